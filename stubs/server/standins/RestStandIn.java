// Stand-in for the broker's REST API server (the calls of the app's RestApi), over the JDK's
// HttpServer on a loopback port. Every answer is a BaseResponse {code, description, result}; a
// refused call answers with an HTTP error status and a BaseResponse holding the error code.
package standins;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

final class RestStandIn {
    private final Broker broker;
    private final HttpServer server;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    RestStandIn(Broker broker, int port) throws IOException {
        this.broker = broker;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "rest-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    int port() {
        return server.getAddress().getPort();
    }

    void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject response = new JsonObject();
        try {
            Broker.Answer answer = route(exchange);
            response.addProperty("code", answer.code);
            response.addProperty("description", answer.description);
            response.add("result", answer.result);
        } catch (Broker.Refusal refusal) {
            status = refusal.status;
            response.addProperty("code", refusal.code);
            response.addProperty("description", refusal.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            response.addProperty("code", "e-request-0001");
            response.addProperty("description", "Bad request: " + e);
        }
        byte[] bytes = gson.toJson(response).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Broker.Answer route(HttpExchange exchange) {
        String method = exchange.getRequestMethod();
        // The separate market-data API ("marketdata" path) serves the same calls.
        String path = exchange.getRequestURI().getPath().replaceFirst("^/marketdata/", "/");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        if (path.startsWith("/user/groups/") && "DELETE".equals(method)) {
            return broker.deleteGroup(token, Long.parseLong(path.substring("/user/groups/".length())));
        }
        JsonObject body = "GET".equals(method) ? null
                : JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        switch (method + " " + path) {
            case "GET /config/enums":
                return broker.enums(token);
            case "POST /user/session/pin":
                return broker.loginWithPin(body);
            case "GET /user/profile":
                return broker.profile(token, query.get("userID"));
            case "GET /instruments/indexlist":
                return broker.indexList(Integer.parseInt(query.get("exchangeSegment")));
            case "GET /instruments/indexsnapshot":
                return broker.indexSnapshot();
            case "POST /instruments/quotes":
                return broker.quotes(token, body);
            case "POST /instruments/subscription":
                return broker.subscribe(token, body);
            case "DELETE /instruments/subscription":
                return broker.unsubscribe(token, body);
            case "GET /search/instruments":
                return broker.search(token, query.get("searchString"));
            case "GET /search/instrumentsbyid":
                return broker.instrumentById(token, Integer.parseInt(query.get("exchangeSegment")),
                        Long.parseLong(query.get("exchangeInstrumentID")));
            case "GET /alerts":
                return broker.alerts(token);
            case "POST /alerts/index":
            case "POST /alerts/security":
                return broker.saveAlert(token, body, true);
            case "PUT /alerts/index":
            case "PUT /alerts/security":
                return broker.saveAlert(token, body, false);
            case "GET /user/groups":
                return broker.groups(token);
            case "POST /user/groups":
                return broker.saveGroup(token, body, true);
            case "PUT /user/groups":
                return broker.saveGroup(token, body, false);
            default:
                throw new Broker.Refusal(404, "e-request-0002", "No call " + method + " " + path);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }
}
