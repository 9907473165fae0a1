/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * SvrConfig.SvrConfig GetOssSignature and the object store it signs for: the reply's json is the
 * app's OssAccessInfo (host, dir, accessid, policy, signature, expire), with the host an HTTP server
 * on 127.0.0.1 that takes the app's multipart form post (key, policy, OSSAccessKeyId, signature,
 * file) under that signature and serves the stored object back on GET host/key.
 */
package stubs.backend;

import app.proto.GetOssSignatureRequest;
import app.proto.JsonMessage;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class OssMethods {
    static final String SVR_CONFIG = "SvrConfig.SvrConfig";

    private OssMethods() {
    }

    /** Starts the object store and adds GetOssSignature; the caller stops the returned server. */
    static HttpServer register(BackendServer backend) {
        Map<String, byte[]> objects = new ConcurrentHashMap<>();
        Map<String, String> signatures = new ConcurrentHashMap<>();
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", exchange -> {
            try {
                if ("POST".equals(exchange.getRequestMethod())) {
                    Map<String, byte[]> form = parts(exchange);
                    String accessId = text(form.get("OSSAccessKeyId"));
                    String key = text(form.get("key"));
                    // only a post under a signature this server gave out is stored
                    if (key == null || form.get("file") == null || accessId == null
                            || !accessId.equals(signatures.get(text(form.get("signature"))))) {
                        reply(exchange, 403, new byte[0]);
                        return;
                    }
                    objects.put(key, form.get("file"));
                    reply(exchange, 200, new byte[0]);
                } else {
                    byte[] object = objects.get(exchange.getRequestURI().getPath().substring(1));
                    reply(exchange, object == null ? 404 : 200, object == null ? new byte[0] : object);
                }
            } finally {
                exchange.close();
            }
        });
        http.start();
        String host = "http://127.0.0.1:" + http.getAddress().getPort() + "/";

        backend.unary(SVR_CONFIG, "GetOssSignature", GetOssSignatureRequest.getDefaultInstance(), JsonMessage.getDefaultInstance(), request -> {
            String category = request.getString(GetOssSignatureRequest.CATEGORY_FIELD_NUMBER);
            String signature = UUID.randomUUID().toString();
            String accessId = "stand-in-" + category;
            signatures.put(signature, accessId);
            long expire = System.currentTimeMillis() / 1000 + 3600;
            String json = "{\"host\":\"" + host + "\",\"dir\":\"" + category + "/\",\"expire\":" + expire
                    + ",\"signature\":\"" + signature + "\",\"policy\":\"stand-in\",\"accessid\":\"" + accessId + "\"}";
            return new Wire.Out().string(JsonMessage.JSON_FIELD_NUMBER, json);
        });
        return http;
    }

    private static String text(byte[] value) {
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** The multipart/form-data fields of a post, by name. */
    private static Map<String, byte[]> parts(HttpExchange exchange) throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return parts;
        String boundary = "--" + type.substring(at + "boundary=".length());
        // ISO-8859-1 keeps every byte as one char, so the file part comes back unchanged
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) continue;
            String headers = part.substring(0, headersEnd);
            int name = headers.indexOf("name=\"");
            if (name < 0) continue;
            String field = headers.substring(name + 6, headers.indexOf('"', name + 6));
            String value = part.substring(headersEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            parts.put(field, value.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }
}
