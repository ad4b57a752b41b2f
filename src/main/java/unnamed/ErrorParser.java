package unnamed;

import com.google.gson.Gson;
import com.solnonex.xts.data.models.BaseResponse;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Reads a failed REST call: the server's error envelope (code and description) from the body of
 * an HTTP error, or else a plain message.
 */
public class ErrorParser {

    private final Throwable throwable;

    public ErrorParser(Throwable throwable) {
        this.throwable = throwable;
    }

    /** The error envelope of an HTTP error, or null when there is none (no body, not JSON, no code). */
    public BaseResponse<Object> getErrorResponse() {
        if (!(throwable instanceof HttpException)) return null;
        Response<?> response = ((HttpException) throwable).response();
        ResponseBody body = response == null ? null : response.errorBody();
        if (body == null) return null;
        try {
            BaseResponse<Object> parsed = new Gson().fromJson(body.string(), BaseResponse.class);
            return parsed == null || parsed.getCode().isEmpty() ? null : parsed;
        } catch (Exception e) {
            return null;
        }
    }

    public String getErrorMessage() {
        if (throwable == null) return "";
        return throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
    }
}
