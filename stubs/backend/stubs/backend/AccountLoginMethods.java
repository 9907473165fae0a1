/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * LoginAccount: signing in with a provider account (account type 3 Facebook, 4 Google, 8 TikTok),
 * or with a phone number (2) and the code GetVerifyCode issued for it (AccountBindMethods' state).
 * The provider's token is checked as the provider would check it: the libx.auth stand-in issues
 * "standin:<provider>:<account>" for the oid "<provider>-<account>", and another token is refused
 * (kInvalidReq). A provider account that is bound to a user (AccountBindMethods' state) signs that
 * user in; an unknown one becomes a new user, bound to it, and the reply's into_set_page names the
 * onboarding pages the new user needs. With check_self, an account of another user than the caller
 * signs nobody in: the reply holds only a popup_msg for the user to confirm (a phone: head 95009014),
 * and the app's second call (without check_self) signs in. The caller's device then belongs to the
 * signed-in user (its next SignIn gives that user).
 */
package stubs.backend;

import com.synomex.base.grpc.model.RetCodeBinding;
import com.synomex.protobuf.AccountInfo;
import com.synomex.protobuf.LoginReq;
import com.synomex.protobuf.LoginRsp;
import com.synomex.protobuf.UserAttributes;

public final class AccountLoginMethods {
    private static final int ACCESS_SECS = 7 * 24 * 3600;
    private static final int REFRESH_SECS = 30 * 24 * 3600;

    private AccountLoginMethods() {
    }

    /** The provider's name in the stand-in's tokens for an account type, or null. */
    static String provider(int accountType) {
        switch (accountType) {
            case 3: return "facebook";
            case 4: return "google";
            case 8: return "tiktok";
            default: return null;
        }
    }

    /** The provider's token for [oid] ("<provider>-<account>"), as the libx.auth stand-in issues it. */
    static boolean tokenValid(int accountType, String oid, String token) {
        String provider = provider(accountType);
        return provider != null && oid.startsWith(provider + "-")
                && token.equals("standin:" + provider + ":" + oid.substring(provider.length() + 1));
    }

    /** The onboarding pages (IntoSetPageBinding) that [user] needs: the avatar page while it has no nickname or
     *  avatar, the gender page while no gender or birthday. */
    static Wire.Out intoSetPage(BackendState.User user) {
        return new Wire.Out()
                .bool(UserAttributes.NAME_AVATAR_FIELD_NUMBER, user.nickname.isEmpty() || user.avatar.isEmpty())
                .bool(UserAttributes.SEX_AGE_FIELD_NUMBER, user.gender == 0 || user.birthday == 0);
    }

    static void register(BackendServer backend) {
        AccountBindMethods.State binds = AccountBindMethods.state(backend);
        BackendState state = backend.state();

        backend.unary(UserMethods.SERVICE, "LoginAccount", LoginReq.defaultInstance(), LoginRsp.getDefaultInstance(), request -> {
            Wire.In account = request.getMessage(LoginReq.ACCOUNT_INFO_FIELD_NUMBER);
            int type = account.getInt(AccountInfo.ACCOUNT_TYPE_FIELD_NUMBER);
            String oid = account.getString(AccountInfo.ACCOUNT_ID_FIELD_NUMBER);
            String provider = provider(type);
            String token = request.getString(LoginReq.VERIFY_TOKEN_FIELD_NUMBER);
            BackendState.User caller = backend.caller();
            String device = BackendServer.CALLER_DEVICE.get();
            BackendState.User user;
            Wire.Out intoSetPage = null;
            synchronized (binds) {
                // A phone number (2) signs in with the code GetVerifyCode issued for it.
                boolean phone = type == 2 && token.equals(binds.code(oid));
                if (!phone && !tokenValid(type, oid, token)) {
                    return new Wire.Out().message(LoginRsp.RSP_HEAD_FIELD_NUMBER,
                            BackendServer.head(RetCodeBinding.kInvalidReq.getValue(), "provider token not valid"));
                }
                Long owner = binds.owner(oid);
                if (owner != null && caller != null && owner != caller.uid
                        && request.getBool(LoginReq.CHECK_SELF_FIELD_NUMBER)) {
                    if (phone) {
                        // The phone page's word to ask again without check_self (the code is kept for it).
                        return new Wire.Out().message(LoginRsp.RSP_HEAD_FIELD_NUMBER,
                                BackendServer.head(95009014, "This number belongs to the user " + owner));
                    }
                    return new Wire.Out()
                            .message(LoginRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                            .string(LoginRsp.POPUP_MSG_FIELD_NUMBER, "This " + provider
                                    + " account belongs to the user " + owner + ". Sign in to that account?");
                }
                if (phone) binds.codes.remove(oid);
                if (owner == null) {
                    // A new user, made as a first SignIn makes one, under the account's own key.
                    user = state.signIn("account:" + oid, request.getString(LoginReq.DEVICE_LANG_FIELD_NUMBER),
                            request.getString(LoginReq.DEVICE_REGION_FIELD_NUMBER));
                    binds.bind(user.uid, type, oid);
                    intoSetPage = intoSetPage(user);
                } else {
                    user = state.user(owner);
                }
            }
            if (device != null && !device.isEmpty()) {
                synchronized (state) {
                    state.devices.put(device, user.uid);
                }
            }
            String[] tokens = state.issueTokens(user.uid);
            Wire.Out reply = new Wire.Out()
                    .message(LoginRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int64(LoginRsp.UID_FIELD_NUMBER, user.uid)
                    .message(LoginRsp.USER_INFO_FIELD_NUMBER, UserMethods.userInfo(user))
                    .message(LoginRsp.ACCESS_TOKEN_FIELD_NUMBER, UserMethods.token(tokens[0], ACCESS_SECS))
                    .message(LoginRsp.REFRESH_TOKEN_FIELD_NUMBER, UserMethods.token(tokens[1], REFRESH_SECS));
            return intoSetPage == null ? reply : reply.message(LoginRsp.INTO_SET_PAGE_FIELD_NUMBER, intoSetPage);
        });
    }
}
