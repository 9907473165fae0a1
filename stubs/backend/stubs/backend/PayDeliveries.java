/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The pay platform's delivery, as a test's own call (nothing is ever paid here: the store answers
 * unpaid and the platform stand-in refuses delivery). A delivery changes the user's state at the
 * server first, then tells the user over the long connection: an AppBizNotify (biz 1001) whose content
 * is a TransactionResult (code 0, the order, the quantity and the balance after it); classify "201"
 * for coins, "202" for VIP.
 */
package stubs.backend;

import app.proto.TransactionResult;

public final class PayDeliveries {
    static final int APP_BIZ_NOTIFY = 1001;

    private PayDeliveries() {
    }

    /** Test's own call: [coins] delivered to the user for [orderId]; returns the notify's seq. */
    public static long deliverCoins(BackendServer backend, long uid, String orderId, long coins) {
        long balance;
        synchronized (backend.state()) {
            BackendState.User user = backend.state().user(uid);
            user.coins += coins;
            balance = user.coins;
        }
        return backend.state().im.pushSysNotify(uid, APP_BIZ_NOTIFY, "201", result(orderId, (int) coins, balance));
    }

    /** Test's own call: VIP for [days] delivered to the user for [orderId]; returns the notify's seq. */
    public static long deliverVip(BackendServer backend, long uid, String orderId, int days) {
        backend.state().grantVip(uid, java.time.Instant.now().getEpochSecond() + days * 86_400L);
        long balance = backend.gifts().coins(uid);
        return backend.state().im.pushSysNotify(uid, APP_BIZ_NOTIFY, "202", result(orderId, days, balance));
    }

    private static byte[] result(String orderId, int quantity, long balance) {
        return new PbOut()
                .int32(TransactionResult.CODE_FIELD_NUMBER, 0)
                .string(TransactionResult.WAKA_ORDER_ID_FIELD_NUMBER, orderId)
                .int32(TransactionResult.QUANTITY_FIELD_NUMBER, quantity)
                .int64(TransactionResult.BALANCE_FIELD_NUMBER, balance)
                .int64(TransactionResult.TS_FIELD_NUMBER, java.time.Instant.now().toEpochMilli())
                .toBytes();
    }
}
