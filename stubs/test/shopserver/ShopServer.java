/*
 * Stand-in for the shop server behind http.Urls: an HTTP server on a loopback port, with its tokens
 * and shops in memory.
 */
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ShopServer {
    public final Set<String> tokens = ConcurrentHashMap.newKeySet();
    public final Map<Integer, JSONObject> shops = new ConcurrentHashMap<>();
    private final HttpServer server;
    private int nextId = 1;

    public ShopServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String request = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        JSONObject body = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        body = body == null ? new JSONObject() : body;
        JSONObject answer = new JSONObject();
        int code = 201;
        if (request.equals("POST /api/session")) {
            if (missing(body, "username", "password")) {
                code = 400;
            } else {
                answer.put("token", UUID.randomUUID().toString());
                tokens.add(answer.getString("token"));
            }
        } else if (request.equals("POST /api/shops") || request.startsWith("PUT /api/shops/")) {
            Integer id = request.startsWith("POST") ? null : parseId(request.substring(15));
            if (!tokens.contains(String.valueOf(body.getString("token")))) {
                code = 401;
            } else if (id != null && !shops.containsKey(id)) {
                code = 404;
            } else if (missing(body, "name", "province", "address", "contact", "phone", "radius")) {
                code = 400;
            } else {
                id = id == null ? nextId++ : id;
                body.remove("token");
                body.put("id", id);
                shops.put(id, body);
                System.out.println("shop server stored " + body);
                answer.put("id", id);
            }
        } else {
            code = 404;
        }
        byte[] bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static boolean missing(JSONObject body, String... keys) {
        for (String key : keys) {
            if (body.getString(key) == null || body.getString(key).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private static Integer parseId(String id) {
        try {
            return Integer.valueOf(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
