package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * STAND-IN for the SDK's API server (Config.baseUrl) and stats server (Config.statsUrl), which
 * can't be had here. Not the real servers: a small JDK HTTP server on 127.0.0.1 that
 * - takes POST /sync/6?...&signature=..., checks the signature as RestChannel makes it
 *   (HMAC-SHA1 of path-with-query plus body, key = the client secret as URL-safe Base64,
 *   URL-safe unpadded Base64) and answers 403 when it does not match;
 * - prints each message it receives (type and payload);
 * - answers {"result":"OK","syncver":n,"messages":[...]} with the messages it was given (a JSON
 *   array, from the file named at its start or from deliver()), each delivered once, then none;
 * - takes POST /asi (the stats posts), prints them and answers 200; other paths get 404.
 * Run: java stubs/ApiStub.java PORT SECRET [MESSAGES.json]
 */
public class ApiStub {
    private final HttpServer server;
    private final String secret;
    private final List<String> pending = new ArrayList<>();
    private long syncver = 0;
    /** Each message the SDK sent, as its JSON text, in order. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());
    /** Each stats packet the SDK posted, as its JSON text. */
    public final List<String> stats = Collections.synchronizedList(new ArrayList<>());

    public ApiStub(int port, String secret) throws IOException {
        this.secret = secret;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        ApiStub stub = new ApiStub(Integer.parseInt(args[0]), args[1]);
        if (args.length > 2) stub.deliver(new String(Files.readAllBytes(Paths.get(args[2])), StandardCharsets.UTF_8));
        System.out.println("API stand-in listening on " + stub.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Queues the messages of a JSON array for the next sync. */
    public synchronized void deliver(String messagesJson) {
        pending.addAll(splitArray(messagesJson));
    }

    private void handle(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = ex.getRequestURI().getRawPath();
        String query = ex.getRequestURI().getRawQuery();
        if (path.equals("/asi")) {
            System.out.println("stats <- " + body);
            stats.add(body);
            answer(ex, 200, "{\"result\":\"OK\"}");
        } else if (path.startsWith("/sync/") && query != null && query.contains("&signature=")) {
            int at = query.lastIndexOf("&signature=");
            String signed = path + "?" + query.substring(0, at);
            if (!sign(signed + body).equals(query.substring(at + "&signature=".length()))) {
                System.out.println("sync refused: bad signature");
                answer(ex, 403, "{\"result\":\"SIG\"}");
                return;
            }
            int messagesAt = body.indexOf("\"messages\"");
            for (String message : splitArray(messagesAt < 0 ? "[]" : body.substring(body.indexOf('[', messagesAt)))) {
                System.out.println("sync <- " + message);
                received.add(message);
            }
            String reply;
            synchronized (this) {
                reply = "{\"result\":\"OK\",\"syncver\":" + (++syncver) + ",\"messages\":[" + String.join(",", pending) + "]}";
                pending.clear();
            }
            System.out.println("sync -> " + reply);
            answer(ex, 200, reply);
        } else {
            answer(ex, 404, "{\"result\":\"NOTFOUND\"}");
        }
    }

    private String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(Base64.getUrlDecoder().decode(secret), "HmacSHA1"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }

    private static void answer(HttpExchange ex, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The top-level elements of a JSON array, as text. */
    static List<String> splitArray(String json) {
        List<String> items = new ArrayList<>();
        int depth = 0, start = -1;
        boolean inString = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                if (c == '\\') i++;
                else if (c == '"') inString = false;
            } else if (c == '"') {
                inString = true;
            } else if (c == '[' || c == '{') {
                if (depth++ == 1) start = i;
            } else if (c == ']' || c == '}') {
                if (--depth == 1 && start >= 0) {
                    items.add(json.substring(start, i + 1));
                    start = -1;
                }
                if (depth == 0) break;
            }
        }
        return items;
    }
}
