/*
 * Extracts the index name list from a response, returning the result's own list cast to ArrayList,
 * or a new empty list when there is no result.
 */
package unnamed

import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.group.IndexListResponse
import io.reactivex.functions.Function

object IndexListMapper : Function<BaseResponse<IndexListResponse>, ArrayList<String>> {
    override fun apply(it: BaseResponse<IndexListResponse>): ArrayList<String> {
        return if (it.result != null) {
            it.result?.indexList as ArrayList<String>
        } else {
            ArrayList()
        }
    }

}
