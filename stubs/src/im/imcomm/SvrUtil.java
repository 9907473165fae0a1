/*
 * Stand-in for the IM server's result-code enum (im.imcomm.SvrUtil, generated from the server's
 * proto, which is not in the tree). Only the two codes the SSO handshake checks are here; their
 * numbers are this stand-in's own.
 */
package im.imcomm;

public final class SvrUtil {
    private SvrUtil() {
    }

    public enum ResultCode {
        SsoAuthTokenVerifyFail(10001),
        SsoAuthBusinessCallbackFail(10002);

        private final int number;

        ResultCode(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }
}
