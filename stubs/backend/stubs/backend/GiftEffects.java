/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The gifts' effect packages, as the app's resource download fetches them (a zip it unpacks and reads
 * animation_android.json from): served over HTTP on 127.0.0.1 at /effects/<giftId>.zip for each gift of
 * gift-seed.json that has an "animation" (the package's animation_android.json), and for each car of its cars
 * and each entry slip of its slips (by the car's or slip's id). The zip holds that file and,
 * for each item it names, a placeholder file (no effect art can be had; the app's SVGA stand-in reads none).
 * One server per JVM, on daemon threads; a gift's effectFid is its package's URL.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class GiftEffects {
    private static HttpServer server;
    private static GiftMethods.Seed seed;

    private GiftEffects() {
    }

    /** The URL of the gift's effect package, or "" when the gift has none. */
    static synchronized String url(GiftMethods.Seed from, GiftMethods.Gift gift) {
        if (gift.animation == null) return "";
        seed = from;
        if (server == null) server = start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/effects/" + gift.id + ".zip";
    }

    private static HttpServer start() {
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "gift-effects");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/effects/", exchange -> {
            try {
                String name = exchange.getRequestURI().getPath().substring("/effects/".length());
                byte[] body = null;
                if (name.endsWith(".zip")) {
                    try {
                        body = pack(Integer.parseInt(name.substring(0, name.length() - 4)));
                    } catch (NumberFormatException ignored) {
                        // not a gift id: 404
                    }
                }
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                if (body != null) {
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                }
            } finally {
                exchange.close();
            }
        });
        http.start();
        return http;
    }

    private static synchronized byte[] pack(int giftId) throws IOException {
        GiftMethods.Gift gift = null;
        for (GiftMethods.Tab tab : seed.giftTabs) {
            for (GiftMethods.Gift g : tab.gifts) if (g.id == giftId) gift = g;
        }
        for (GiftMethods.Car c : seed.cars) if (c.car.id == giftId) gift = c.car;
        for (GiftMethods.Car c : seed.slips) if (c.car.id == giftId) gift = c.car;
        if (gift == null || gift.animation == null) return null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("animation_android.json"));
            zip.write(gift.animation.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            JsonArray items = gift.animation.getAsJsonArray("animation_list");
            if (items != null) {
                for (JsonElement item : items) {
                    JsonElement file = item.isJsonObject() ? ((JsonObject) item).get("name") : null;
                    if (file == null) continue;
                    zip.putNextEntry(new ZipEntry(file.getAsString()));
                    zip.write(("placeholder effect art for gift " + giftId).getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
            }
        }
        return bytes.toByteArray();
    }
}
