package policyserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the policy server, which can't be had: POST api/getPolicyInfo with the form fields umengid
 * and channelId answers code 200 and obj.pageUrl for a page of its table, else code 404.
 * Run: java stubs/java/policyserver/PolicyServer.java [port, 8080 by default]
 */
public class PolicyServer {

    private static final Map<String, String> PAGES = Map.of(
            "chaod.vnoasd.voasdq", "privacy/chaod.vnoasd.voasdq.html",
            "chaod.vnoasd.voasdq.UserRule", "agreement/chaod.vnoasd.voasdq.html");

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/getPolicyInfo", PolicyServer::answer);
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = URLDecoder.decode(pair, StandardCharsets.UTF_8).split("=", 2);
            form.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        String page = PAGES.get(form.getOrDefault("umengid", ""));
        String answer = page != null && form.containsKey("channelId")
                ? "{\"code\":200,\"obj\":{\"pageUrl\":\"" + page + "\"}}" : "{\"code\":404}";
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
