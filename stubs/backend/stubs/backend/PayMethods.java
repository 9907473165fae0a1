/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The pay center (proto.paycenter.PayCenterService GetPayCenterInfo) and the pay platform it points
 * the billing SDK at: an HTTP server on 127.0.0.1 that takes the platform's JSON calls
 * (/pplat.PPlatService/ListChannels, ListGoods, Order, UpdateOrderState, Deliver,
 * QuerySubsEntitlements) under the credential GetPayCenterInfo issued to the signed-in caller.
 * Nothing is ever paid here: no store receipt can be verified, so Deliver refuses every purchase,
 * orders stay unpaid and no subscription is entitled.
 */
package stubs.backend;

import app.proto.AppIdInfo;
import app.proto.PayCenterGrpc;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.synomex.protobuf.ChannelCredential;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PayMethods {
    static final String PAY_CENTER = PayCenterGrpc.SERVICE_NAME;

    /** The platform's pay channels: Google Play (paid in the app's store SDK) and a card page (web pay). */
    private static final Object[][] CHANNELS = {
            {2L, "gp", "Google Play"},
            {7L, "card", "Card"},
    };

    /** An order the platform took: who, what, on which channel, and the last state the app reported. */
    static final class Order {
        final String orderId;
        final long uid;
        final long channelId;
        final String productId;
        final int kind;
        volatile String state = "created";

        Order(String orderId, long uid, long channelId, String productId, int kind) {
            this.orderId = orderId;
            this.uid = uid;
            this.channelId = channelId;
            this.productId = productId;
            this.kind = kind;
        }
    }

    private PayMethods() {
    }

    /** Starts the pay platform and adds GetPayCenterInfo; the caller stops the returned server. */
    static HttpServer register(BackendServer backend) {
        BackendState state = backend.state();
        Map<String, Long> credentials = new ConcurrentHashMap<>();
        Map<String, Order> orders = backend.payOrders;
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String host = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/pplat.PPlatService/", exchange -> {
            try {
                String method = exchange.getRequestURI().getPath().substring("/pplat.PPlatService/".length());
                Long uid = credentials.get(header(exchange, "pcred"));
                if (uid == null || !String.valueOf(uid).equals(header(exchange, "uid"))) {
                    error(exchange, 401, 16, "invalid pay credential");
                    return;
                }
                JSONObject req = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                switch (method) {
                    case "ListChannels": {
                        JSONArray channels = new JSONArray();
                        for (Object[] c : CHANNELS) {
                            channels.put(new JSONObject().put("channelId", c[0]).put("methodId", c[1]).put("name", c[2]));
                        }
                        json(exchange, new JSONObject().put("channels", channels));
                        break;
                    }
                    case "ListGoods": {
                        JSONArray wanted = req.optJSONObject("filter") == null ? null
                                : req.getJSONObject("filter").optJSONArray("categories");
                        JSONArray goods = new JSONArray();
                        List<BackendState.Goods> all = state.goods;
                        for (int i = 0; i < all.size(); i++) {
                            BackendState.Goods g = all.get(i);
                            int category = category(g);
                            if (!inFilter(wanted, category)) continue;
                            goods.put(new JSONObject()
                                    .put("goodsId", i + 1)
                                    .put("channelProductId", g.goodsId)
                                    .put("desc", g.vipDays > 0 ? g.vipDays + " days VIP" : g.diamonds > 0 ? g.diamonds + " diamonds" : g.coins + " coins")
                                    .put("priceDesc", g.price)
                                    .put("discountCurrencyCode", g.currency)
                                    .put("catagory", category)
                                    .put("units", g.diamonds > 0 ? g.diamonds : g.coins + g.bonus));
                        }
                        json(exchange, new JSONObject().put("goods", goods));
                        break;
                    }
                    case "Order": {
                        long channelId = req.optLong("channelId");
                        String orderId = "ord-" + UUID.randomUUID();
                        Order order = new Order(orderId, uid, channelId, req.optString("productId"), req.optInt("kind"));
                        orders.put(orderId, order);
                        JSONObject rsp = new JSONObject().put("orderId", orderId);
                        if (channelId == 0 || channelId == 2 || channelId == 5) {
                            // the store SDK pays it; the purchase carries this as its account id
                            rsp.put("tokenInfo", "acct-" + uid);
                        } else {
                            rsp.put("prepUrl", host + "/pay/" + orderId);
                        }
                        json(exchange, rsp);
                        break;
                    }
                    case "UpdateOrderState": {
                        Order order = orders.get(req.optString("orderId"));
                        if (order == null || order.uid != uid) {
                            error(exchange, 404, 5, "no such order");
                            return;
                        }
                        order.state = "failed " + req.optString("code") + ": " + req.optString("msg");
                        json(exchange, new JSONObject().put("orderId", order.orderId));
                        break;
                    }
                    case "Deliver":
                        // A store receipt can't be verified here: nothing is delivered.
                        error(exchange, 400, 9, "purchase not verified");
                        break;
                    case "QuerySubsEntitlements":
                        json(exchange, new JSONObject().put("entitles", new JSONArray()));
                        break;
                    default:
                        error(exchange, 404, 12, "unknown method " + method);
                }
            } catch (JSONException e) {
                error(exchange, 400, 3, "bad request: " + e.getMessage());
            } finally {
                exchange.close();
            }
        });
        // The web pay page of a card order: it takes no payment.
        http.createContext("/pay/", exchange -> {
            try {
                Order order = orders.get(exchange.getRequestURI().getPath().substring("/pay/".length()));
                byte[] page = ("<html><body>" + (order == null ? "no such order" : "order " + order.orderId + ": " + order.state)
                        + "</body></html>").getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(order == null ? 404 : 200, page.length);
                exchange.getResponseBody().write(page);
            } finally {
                exchange.close();
            }
        });
        http.start();

        // The caller gets a credential of its own for the platform; a caller not signed in gets an error head.
        backend.unary(PAY_CENTER, "GetPayCenterInfo", AppIdInfo.getDefaultInstance(), ChannelCredential.getDefaultInstance(), request -> {
            BackendState.User user = backend.caller();
            if (user == null) {
                return new Wire.Out().message(ChannelCredential.RSP_HEAD_FIELD_NUMBER, BackendServer.head(401, "not signed in"));
            }
            String pcred = "pcred-" + user.uid + "-" + UUID.randomUUID();
            credentials.put(pcred, user.uid);
            return new Wire.Out()
                    .message(ChannelCredential.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .string(ChannelCredential.HOST_FIELD_NUMBER, host)
                    .string(ChannelCredential.PCRED_FIELD_NUMBER, pcred)
                    .int32(ChannelCredential.EXPIRE_TIME_FIELD_NUMBER, (int) (System.currentTimeMillis() / 1000 + 3600));
        });
        return http;
    }

    /** Coin packs are category 0, VIP packs category 4, diamond packs category 3. */
    private static int category(BackendState.Goods g) {
        return g.vipDays > 0 ? 4 : g.diamonds > 0 ? 3 : 0;
    }

    private static boolean inFilter(JSONArray wanted, int category) throws JSONException {
        if (wanted == null || wanted.length() == 0) return true;
        for (int i = 0; i < wanted.length(); i++) {
            if (wanted.getInt(i) == category) return true;
        }
        return false;
    }

    private static String header(HttpExchange exchange, String key) {
        return exchange.getRequestHeaders().getFirst("Grpc-Metadata-" + key);
    }

    private static void json(HttpExchange exchange, JSONObject body) throws IOException {
        reply(exchange, 200, body.toString());
    }

    private static void error(HttpExchange exchange, int status, int code, String message) throws IOException {
        try {
            reply(exchange, status, new JSONObject().put("code", code).put("message", message).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
