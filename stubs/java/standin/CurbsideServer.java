// Stand-in for the curbside-pickup service that o/ApiClient talks to (its real server can't be had): a small HTTP
// server on 127.0.0.1 keeping customers, orders, order events and sites in memory. start() sets the setting
// flybuy.base_url that o/ServiceGenerator reads, so the client's requests come here.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class CurbsideServer {
    private final HttpServer server;
    private JsonObject customer;
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> sites = new ArrayList<>();
    public final List<JsonObject> events = new ArrayList<>();
    private int nextId = 1;

    private CurbsideServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/m/v1/", this::handle);
    }

    public static CurbsideServer start() throws IOException {
        CurbsideServer s = new CurbsideServer();
        s.server.start();
        System.setProperty("flybuy.base_url", s.baseUrl());
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds a site (name, partner identifier) and returns it with its new id. */
    public synchronized JsonObject addSite(String name, String partnerIdentifier) {
        JsonObject site = new JsonObject();
        site.addProperty("id", nextId++);
        site.addProperty("name", name);
        site.addProperty("partner_identifier", partnerIdentifier);
        sites.add(site);
        return site;
    }

    public synchronized List<JsonObject> orders() {
        return new ArrayList<>(orders);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().substring("/m/v1/".length());
        JsonObject data = null;
        if (!method.equals("GET")) {
            JsonElement body = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
            if (body.isJsonObject() && body.getAsJsonObject().get("data") instanceof JsonObject) {
                data = body.getAsJsonObject().getAsJsonObject("data");
            } else {
                send(ex, 422, error("data", "is missing"));
                return;
            }
        }
        if (path.equals("customer") && method.equals("GET")) {
            if (customer == null) send(ex, 404, error("customer", "not found"));
            else send(ex, 200, wrap("customer", customer));
        } else if (path.equals("customer") && method.equals("POST")) {
            customer = new JsonObject();
            customer.addProperty("id", nextId++);
            customer.addProperty("api_token", UUID.randomUUID().toString());
            merge(customer, data);
            send(ex, 201, wrap("customer", customer));
        } else if ((path.equals("customer") || path.equals("customer/sign_up")) && method.equals("PUT")) {
            if (customer == null) {
                send(ex, 404, error("customer", "not found"));
                return;
            }
            if (path.endsWith("sign_up") && (!data.has("email") || !data.has("password"))) {
                send(ex, 422, error("email", "and password are required"));
                return;
            }
            data.remove("password");
            merge(customer, data);
            send(ex, 200, wrap("customer", customer));
        } else if (path.equals("orders") && method.equals("GET")) {
            JsonArray list = new JsonArray();
            orders.forEach(list::add);
            send(ex, 200, wrap("orders", list));
        } else if (path.equals("orders") && method.equals("POST")) {
            JsonObject site = find(sites, "id", data.get("site_id"));
            if (site == null) {
                send(ex, 422, error("site_id", "is not a known site"));
                return;
            }
            JsonObject order = new JsonObject();
            order.addProperty("id", nextId++);
            order.addProperty("redemption_code", UUID.randomUUID().toString().substring(0, 6).toUpperCase());
            order.addProperty("state", "created");
            order.addProperty("customer_state", "created");
            order.addProperty("site_name", site.get("name").getAsString());
            merge(order, data);
            orders.add(order);
            send(ex, 201, wrap("order", order));
        } else if (path.startsWith("orders/") && method.equals("PATCH")) {
            JsonObject order = find(orders, "redemption_code", new com.google.gson.JsonPrimitive(path.substring(7)));
            if (order == null) {
                send(ex, 404, error("order", "not found"));
                return;
            }
            merge(order, data);
            send(ex, 200, wrap("order", order));
        } else if (path.equals("events") && method.equals("POST")) {
            JsonObject order = find(orders, "id", data.get("order_id"));
            if (order == null) {
                send(ex, 404, error("order", "not found"));
                return;
            }
            if (data.has("customer_state")) order.add("customer_state", data.get("customer_state"));
            if (data.has("state")) order.add("state", data.get("state"));
            events.add(data);
            send(ex, 204, null);
        } else if (path.equals("sites") && method.equals("GET")) {
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String q = query.getOrDefault("q", "").toLowerCase();
            int page = Integer.parseInt(query.getOrDefault("page", "1"));
            int per = Integer.parseInt(query.getOrDefault("per", "20"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject site : sites) {
                if (site.get("name").getAsString().toLowerCase().contains(q)) found.add(site);
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * per; i < Math.min(found.size(), page * per); i++) list.add(found.get(i));
            JsonObject pages = new JsonObject();
            pages.addProperty("current", page);
            pages.addProperty("count", (found.size() + per - 1) / per);
            pages.addProperty("pageSize", per);
            JsonObject body = wrap("sites", list);
            body.add("pages", pages);
            send(ex, 200, body);
        } else {
            send(ex, 404, error("path", "not found"));
        }
    }

    private static JsonObject find(List<JsonObject> list, String key, JsonElement value) {
        for (JsonObject o : list) {
            if (value != null && value.equals(o.get(key))) return o;
        }
        return null;
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (!e.getKey().equals("id") && !e.getValue().isJsonNull()) into.add(e.getKey(), e.getValue());
        }
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value.deepCopy());
        return o;
    }

    private static JsonObject error(String key, String message) {
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject errors = new JsonObject();
        errors.add(key, messages);
        return wrap("errors", errors);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new java.util.HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, body == null ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
