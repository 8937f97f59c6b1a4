// Stand-in for the outside image/tag server that ImageCompressor calls through ApiClient: loopback only.
package app.client.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.client.core.common.AdRequest;

/**
 * Answers every call with the items it received: one per form field or query value (its text) and one per
 * uploaded file (its size in bytes), as {list: [{value: ...}, ...]} under the keys the app's parsers read.
 */
public final class UploadServer implements AutoCloseable {
    private final HttpServer server;

    public UploadServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** The base URL to put into the app's settings. */
    public String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        byte[] reply;
        int status = 200;
        try {
            List<String> values = new ArrayList<>();
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    values.add(URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8));
                }
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("boundary=")) {
                readParts(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1),
                        "--" + type.substring(type.indexOf("boundary=") + 9), values);
            }
            JSONArray items = new JSONArray();
            for (String value : values) {
                items.put(new JSONObject().put(AdRequest.keyOf(""), value));
            }
            reply = new JSONObject().put(AdRequest.keyOf(""), items).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException | RuntimeException e) {
            status = 400;
            reply = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    // The body is read as ISO-8859-1 so that each char is one byte.
    private static void readParts(String body, String boundary, List<String> values) {
        String[] parts = body.split(java.util.regex.Pattern.quote(boundary));
        for (int i = 1; i < parts.length; i++) {
            int start = parts[i].indexOf("\r\n\r\n");
            if (start < 0) {
                continue;
            }
            String head = parts[i].substring(0, start);
            String content = parts[i].substring(start + 4, Math.max(start + 4, parts[i].length() - 2));
            values.add(head.contains("filename=") ? String.valueOf(content.length())
                    : new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
