package stubs.backend;

/**
 * The shell's backend state (issue 26): a user's status as GetUserInfo and SignIn report it (an
 * account banned by the server). No RPC sets it: a test's own call does, as an operator would.
 */
public final class ShellMethods {
    private ShellMethods() {}

    /** Sets the user's UserInfo.user_status (UserStatusBinding value, e.g. ST_BANNED_APP). */
    public static void setUserStatus(BackendServer backend, long uid, int status) {
        BackendState state = backend.state();
        synchronized (state) {
            state.user(uid).status = status;
        }
    }
}
