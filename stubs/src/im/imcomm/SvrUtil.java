/*
 * Stand-in for the IM server's result-code enum (im.imcomm.SvrUtil, generated from the server's proto,
 * which is nowhere to be had). It names only the two codes that the SSO handshake checks. Their wire
 * numbers are not known, so none is made up: getNumber() answers NOT_KNOWN (Integer.MIN_VALUE, which
 * no result code in the tree takes), and the handshake's auth-fail branch never matches against this
 * stand-in.
 */
package im.imcomm;

public final class SvrUtil {
    private SvrUtil() {
    }

    public enum ResultCode {
        SsoAuthTokenVerifyFail,
        SsoAuthBusinessCallbackFail;

        /** The wire number is not known. */
        public static final int NOT_KNOWN = Integer.MIN_VALUE;

        public int getNumber() {
            return NOT_KNOWN;
        }
    }
}
