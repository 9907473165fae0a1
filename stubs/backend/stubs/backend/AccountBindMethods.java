/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * Binding an account to the signed-in user: GetVerifyCode issues a six-digit code for an account
 * id (a phone number "971-5012345"), as an SMS would, and BindAccount binds that account to the
 * caller when its verify_token is the code issued for it (the code is used up); another code is
 * refused (kInvalidReq) and binds nothing. The codes and bound accounts are a state of this
 * server's own; tests read them through AccountBindMethods.state(backend).
 */
package stubs.backend;

import app.proto.SendVerifyCodeRequest;
import com.synomex.base.grpc.model.RetCodeBinding;
import com.synomex.protobuf.AccountInfo;
import com.synomex.protobuf.BindAccountRequest;
import com.synomex.protobuf.LoginResponse;
import com.synomex.protobuf.VerifyCodeTtlRsp;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class AccountBindMethods {
    static final String SERVICE = UserMethods.SERVICE;
    private static final int CODE_TTL_SECS = 60;
    private static final int ACCESS_SECS = 7 * 24 * 3600;
    private static final int REFRESH_SECS = 30 * 24 * 3600;
    private static final Map<BackendServer, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    /** The codes issued and the accounts bound on one server. */
    public static final class State {
        final Map<String, String> codes = new LinkedHashMap<>();
        final Map<Long, List<String>> bound = new LinkedHashMap<>();
        private final SecureRandom random = new SecureRandom();

        synchronized String issue(String accountId) {
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(accountId, code);
            return code;
        }

        /** The code last issued for [accountId], or null. */
        public synchronized String code(String accountId) {
            return codes.get(accountId);
        }

        /** The account ids bound to [uid], in bind order. */
        public synchronized List<String> bound(long uid) {
            return new ArrayList<>(bound.getOrDefault(uid, Collections.emptyList()));
        }
    }

    private AccountBindMethods() {
    }

    public static State state(BackendServer backend) {
        return STATES.computeIfAbsent(backend, k -> new State());
    }

    static void register(BackendServer backend) {
        State binds = state(backend);

        backend.unary(SERVICE, "GetVerifyCode", SendVerifyCodeRequest.getDefaultInstance(), VerifyCodeTtlRsp.getDefaultInstance(), request -> {
            String accountId = request.getString(SendVerifyCodeRequest.ACCOUNT_ID_FIELD_NUMBER);
            if (accountId.isEmpty()) {
                return new Wire.Out().message(VerifyCodeTtlRsp.RSP_HEAD_FIELD_NUMBER,
                        BackendServer.head(RetCodeBinding.kInvalidReq.getValue(), "no account id"));
            }
            binds.issue(accountId);
            return new Wire.Out()
                    .message(VerifyCodeTtlRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int32(VerifyCodeTtlRsp.VERIFY_CODE_TTL_FIELD_NUMBER, CODE_TTL_SECS);
        });

        backend.unary(SERVICE, "BindAccount", BindAccountRequest.getDefaultInstance(), LoginResponse.getDefaultInstance(), request -> {
            BackendState.User user = backend.caller();
            if (user == null) {
                return new Wire.Out().message(LoginResponse.RSP_HEAD_FIELD_NUMBER,
                        BackendServer.head(RetCodeBinding.kInvalidToken.getValue(), "not signed in"));
            }
            String accountId = request.getMessage(BindAccountRequest.ACCOUNT_INFO_FIELD_NUMBER)
                    .getString(AccountInfo.ACCOUNT_ID_FIELD_NUMBER);
            String code = request.getString(BindAccountRequest.VERIFY_TOKEN_FIELD_NUMBER);
            synchronized (binds) {
                if (accountId.isEmpty() || code.isEmpty() || !code.equals(binds.codes.get(accountId))) {
                    return new Wire.Out().message(LoginResponse.RSP_HEAD_FIELD_NUMBER,
                            BackendServer.head(RetCodeBinding.kInvalidReq.getValue(), "wrong verify code"));
                }
                binds.codes.remove(accountId);
                List<String> accounts = binds.bound.computeIfAbsent(user.uid, k -> new ArrayList<>());
                if (!accounts.contains(accountId)) accounts.add(accountId);
            }
            String[] tokens = backend.state().issueTokens(user.uid);
            return new Wire.Out()
                    .message(LoginResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int64(LoginResponse.UID_FIELD_NUMBER, user.uid)
                    .string(LoginResponse.TOKEN_FIELD_NUMBER, tokens[0])
                    .message(LoginResponse.USER_INFO_FIELD_NUMBER, UserMethods.userInfo(user))
                    .message(LoginResponse.ACCESS_TOKEN_FIELD_NUMBER, UserMethods.token(tokens[0], ACCESS_SECS))
                    .message(LoginResponse.REFRESH_TOKEN_FIELD_NUMBER, UserMethods.token(tokens[1], REFRESH_SECS));
        });
    }
}
