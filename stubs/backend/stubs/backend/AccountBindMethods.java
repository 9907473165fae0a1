/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * Binding an account to the signed-in user: GetVerifyCode issues a six-digit code for an account
 * id (a phone number "971-5012345"), as an SMS would, and BindAccount binds that account to the
 * caller when its verify_token is the code issued for it (the code is used up); another code is
 * refused (kInvalidReq) and binds nothing. A provider account (Facebook, Google, TikTok) binds with
 * the provider's token instead (AccountLoginMethods checks it), unless another user holds it. The caller's
 * first bound account answers into_set_page from the user's state, as LoginAccount's new user. The codes and bound accounts are a state of this
 * server's own; tests read them through AccountBindMethods.state(backend).
 * AccountInfo answers the caller's bound accounts (each one it can log in with). LogoutAccount
 * signs the caller's device out of its account: the device gets a new guest account, as a
 * device's first SignIn makes it, and the caller's tokens stop working.
 */
package stubs.backend;

import app.proto.EmptyMessage5;
import app.proto.SendVerifyCodeRequest;
import com.synomex.base.grpc.model.RetCodeBinding;
import com.synomex.protobuf.AccountInfo;
import com.synomex.protobuf.AccountVerifyRsp;
import com.synomex.protobuf.BindAccountRequest;
import com.synomex.protobuf.DeviceInfoRequest;
import com.synomex.protobuf.LoginResponse2;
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
        /** Account id -> its account type (2 phone, 4 Google, 7 email ...), as bound. */
        final Map<String, Integer> types = new LinkedHashMap<>();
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

        /** Test's own call: binds [accountId] of [type] to [uid], as a BindAccount with its code does. */
        public synchronized void bind(long uid, int type, String accountId) {
            List<String> accounts = bound.computeIfAbsent(uid, k -> new ArrayList<>());
            if (!accounts.contains(accountId)) accounts.add(accountId);
            types.put(accountId, type);
        }

        /** The user [accountId] is bound to, or null. */
        public synchronized Long owner(String accountId) {
            for (Map.Entry<Long, List<String>> e : bound.entrySet()) {
                if (e.getValue().contains(accountId)) return e.getKey();
            }
            return null;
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
            int type = request.getMessage(BindAccountRequest.ACCOUNT_INFO_FIELD_NUMBER).getInt(AccountInfo.ACCOUNT_TYPE_FIELD_NUMBER);
            // A provider account sent without its id (the bind page's Google icon) is the one its token names.
            String[] named = code.split(":", 3);
            if (accountId.isEmpty() && named.length == 3 && named[1].equals(AccountLoginMethods.provider(type))) {
                accountId = named[1] + "-" + named[2];
            }
            boolean first;
            synchronized (binds) {
                if (AccountLoginMethods.provider(type) != null) {
                    // A provider account: its token is checked as LoginAccount checks it, and an
                    // account already bound to another user is refused.
                    if (!AccountLoginMethods.tokenValid(type, accountId, code)) {
                        return new Wire.Out().message(LoginResponse.RSP_HEAD_FIELD_NUMBER,
                                BackendServer.head(RetCodeBinding.kInvalidReq.getValue(), "provider token not valid"));
                    }
                    Long owner = binds.owner(accountId);
                    if (owner != null && owner != user.uid) {
                        return new Wire.Out().message(LoginResponse.RSP_HEAD_FIELD_NUMBER,
                                BackendServer.head(RetCodeBinding.kInvalidReq.getValue(), "account bound to another user"));
                    }
                } else if (accountId.isEmpty() || code.isEmpty() || !code.equals(binds.codes.get(accountId))) {
                    return new Wire.Out().message(LoginResponse.RSP_HEAD_FIELD_NUMBER,
                            BackendServer.head(RetCodeBinding.kInvalidReq.getValue(), "wrong verify code"));
                }
                binds.codes.remove(accountId);
                first = binds.bound(user.uid).isEmpty();
                binds.bind(user.uid, request.getMessage(BindAccountRequest.ACCOUNT_INFO_FIELD_NUMBER)
                        .getInt(AccountInfo.ACCOUNT_TYPE_FIELD_NUMBER), accountId);
            }
            String[] tokens = backend.state().issueTokens(user.uid);
            Wire.Out reply = new Wire.Out()
                    .message(LoginResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int64(LoginResponse.UID_FIELD_NUMBER, user.uid)
                    .string(LoginResponse.TOKEN_FIELD_NUMBER, tokens[0])
                    .message(LoginResponse.USER_INFO_FIELD_NUMBER, UserMethods.userInfo(user))
                    .message(LoginResponse.ACCESS_TOKEN_FIELD_NUMBER, UserMethods.token(tokens[0], ACCESS_SECS))
                    .message(LoginResponse.REFRESH_TOKEN_FIELD_NUMBER, UserMethods.token(tokens[1], REFRESH_SECS));
            // The guest's first bound account makes it an account: its onboarding pages, as LoginAccount's new user.
            return first ? reply.message(LoginResponse.INTO_SET_PAGE_FIELD_NUMBER, AccountLoginMethods.intoSetPage(user)) : reply;
        });

        backend.unary(SERVICE, "AccountInfo", EmptyMessage5.getDefaultInstance(), AccountVerifyRsp.getDefaultInstance(), request -> {
            BackendState.User user = backend.caller();
            if (user == null) {
                return new Wire.Out().message(AccountVerifyRsp.RSP_HEAD_FIELD_NUMBER,
                        BackendServer.head(RetCodeBinding.kInvalidToken.getValue(), "not signed in"));
            }
            Wire.Out out = new Wire.Out().message(AccountVerifyRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
            synchronized (binds) {
                for (String accountId : binds.bound(user.uid)) {
                    int type = binds.types.getOrDefault(accountId, 0);
                    Wire.Out account = new Wire.Out().int32(AccountInfo.ACCOUNT_TYPE_FIELD_NUMBER, type)
                            .string(AccountInfo.ACCOUNT_ID_FIELD_NUMBER, accountId);
                    if (type == 7) account.string(AccountInfo.ACCOUNT_EMAIL_FIELD_NUMBER, accountId);
                    out.message(AccountVerifyRsp.ACCOUNT_INFO_FIELD_NUMBER, account);
                    out.message(AccountVerifyRsp.LOGIN_ACCOUNT_FIELD_NUMBER, account);
                }
            }
            return out;
        });

        backend.unary(SERVICE, "LogoutAccount", DeviceInfoRequest.getDefaultInstance(), LoginResponse2.getDefaultInstance(), request -> {
            BackendState.User user = backend.caller();
            String device = BackendServer.CALLER_DEVICE.get();
            if (user == null || device == null || device.isEmpty()) {
                return new Wire.Out().message(LoginResponse2.RSP_HEAD_FIELD_NUMBER,
                        BackendServer.head(RetCodeBinding.kInvalidToken.getValue(), "not signed in"));
            }
            BackendState state = backend.state();
            BackendState.User guest;
            synchronized (state) {
                state.accessTokens.values().removeIf(uid -> uid == user.uid);
                state.refreshTokens.values().removeIf(uid -> uid == user.uid);
                state.devices.remove(device);
                guest = state.signIn(device, request.getString(DeviceInfoRequest.DEVICE_LANG_FIELD_NUMBER),
                        request.getString(DeviceInfoRequest.DEVICE_REGION_FIELD_NUMBER));
            }
            String[] tokens = state.issueTokens(guest.uid);
            return new Wire.Out()
                    .message(LoginResponse2.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int64(LoginResponse2.UID_FIELD_NUMBER, guest.uid)
                    .message(LoginResponse2.USER_INFO_FIELD_NUMBER, UserMethods.userInfo(guest))
                    .message(LoginResponse2.ACCESS_TOKEN_FIELD_NUMBER, UserMethods.token(tokens[0], ACCESS_SECS))
                    .message(LoginResponse2.REFRESH_TOKEN_FIELD_NUMBER, UserMethods.token(tokens[1], REFRESH_SECS));
        });
    }
}
