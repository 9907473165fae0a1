/*
 * Stand-in for the IM server's result-code enum (im.imcomm.SvrUtil, generated from the server's proto,
 * which is nowhere to be had). It names only the two codes that the SSO handshake checks. Their wire
 * numbers are not known: the ones here are this build's, and the stand-in long-connection server
 * (stubs/backend, SsoServer) answers a refused handshake with the same, so the handshake's auth-fail
 * branch is reached. No result code in the tree takes these numbers.
 */
package im.imcomm;

public final class SvrUtil {
    private SvrUtil() {
    }

    public enum ResultCode {
        /** The token is not one the server issued. */
        SsoAuthTokenVerifyFail(310101),
        /** The token is valid but the business side refused the sign-in (another uid's token). */
        SsoAuthBusinessCallbackFail(310102);

        private final int number;

        ResultCode(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }
}
