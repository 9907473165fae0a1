/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * proto.user_svr.UserService: the calls of the start (SignIn, RefreshUserToken, GetConfig) and
 * of the profile (GetUserInfo, SetUserInfo, GetUserBalance), and the server events (AdEventReport).
 */
package stubs.backend;

import app.proto.AdEventReportReq;
import app.proto.GetUserBalanceRequest;
import app.proto.MultiKeyRequest;
import app.proto.QueryUidRequest;
import app.proto.RefreshTokenRequest;
import app.proto.UserServiceGrpc;
import com.obronix.grpc.model.RetCodeBinding;
import com.synomex.protobuf.AdEventReportRsp;
import com.synomex.protobuf.AssetBalance;
import com.synomex.protobuf.AvatarPhotoWall;
import com.synomex.protobuf.BalanceResponse;
import com.synomex.protobuf.DeviceInfoRequest2;
import com.synomex.protobuf.LoginResponse3;
import com.synomex.protobuf.LoginTokenMessage;
import com.synomex.protobuf.MultiValueResponse;
import com.synomex.protobuf.RoomPhotoWallUpdate;
import com.synomex.protobuf.TokenInfo;
import com.synomex.protobuf.UserInfo;
import com.synomex.protobuf.UserInfoExtResponse;
import com.synomex.protobuf.UserInfoResponse2;
import com.synomex.protobuf.VipInfo;
import java.util.LinkedHashMap;
import java.util.Map;

final class UserMethods {
    static final String SERVICE = UserServiceGrpc.SERVICE_NAME;
    private static final int ACCESS_SECS = 7 * 24 * 3600;
    private static final int REFRESH_SECS = 30 * 24 * 3600;

    private UserMethods() {
    }

    static void register(BackendServer backend) {
        BackendState state = backend.state();

        backend.unary(SERVICE, "SignIn", DeviceInfoRequest2.getInstance(), LoginResponse3.getDefaultInstance(), request -> {
            String device = BackendServer.CALLER_DEVICE.get();
            if (device == null || device.isEmpty()) device = request.getString(DeviceInfoRequest2.DEVICE_TOKEN_FIELD_NUMBER);
            if (device.isEmpty()) {
                return new Wire.Out().message(LoginResponse3.RSP_HEAD_FIELD_NUMBER,
                        BackendServer.head(RetCodeBinding.kInvalidReq.getValue(), "no device id"));
            }
            boolean isNew;
            BackendState.User user;
            synchronized (state) {
                isNew = !state.devices.containsKey(device);
                user = state.signIn(device,
                        request.getString(DeviceInfoRequest2.DEVICE_LANG_FIELD_NUMBER),
                        request.getString(DeviceInfoRequest2.DEVICE_REGION_FIELD_NUMBER));
            }
            String[] tokens = state.issueTokens(user.uid);
            return new Wire.Out()
                    .message(LoginResponse3.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int64(LoginResponse3.UID_FIELD_NUMBER, user.uid)
                    .string(LoginResponse3.TOKEN_FIELD_NUMBER, tokens[0])
                    .message(LoginResponse3.USER_INFO_FIELD_NUMBER, userInfo(user))
                    .bool(LoginResponse3.IS_NEW_FIELD_NUMBER, isNew)
                    .message(LoginResponse3.ACCESS_TOKEN_FIELD_NUMBER, token(tokens[0], ACCESS_SECS))
                    .message(LoginResponse3.REFRESH_TOKEN_FIELD_NUMBER, token(tokens[1], REFRESH_SECS));
        });

        backend.unary(SERVICE, "RefreshUserToken", RefreshTokenRequest.getDefaultInstance(), LoginTokenMessage.getDefaultInstance(), request -> {
            Long uid = state.takeRefreshToken(request.getString(RefreshTokenRequest.REFRESH_TOKEN_FIELD_NUMBER));
            if (uid == null) {
                return new Wire.Out().message(LoginTokenMessage.RSP_HEAD_FIELD_NUMBER,
                        BackendServer.head(RetCodeBinding.kExpiredToken.getValue(), "refresh token unknown or used"));
            }
            String[] tokens = state.issueTokens(uid);
            return new Wire.Out()
                    .message(LoginTokenMessage.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int64(LoginTokenMessage.UID_FIELD_NUMBER, uid)
                    .string(LoginTokenMessage.TOKEN_FIELD_NUMBER, tokens[0])
                    .message(LoginTokenMessage.ACCESS_TOKEN_FIELD_NUMBER, token(tokens[0], ACCESS_SECS))
                    .message(LoginTokenMessage.REFRESH_TOKEN_FIELD_NUMBER, token(tokens[1], REFRESH_SECS));
        });

        backend.unary(SERVICE, "GetUserInfo", QueryUidRequest.getDefaultInstance(), UserInfoResponse2.getDefaultInstance(), request -> {
            long uid = request.getLong(QueryUidRequest.QUERY_UID_FIELD_NUMBER);
            BackendState.User user = uid == 0 ? backend.caller() : state.user(uid);
            if (user == null) {
                return new Wire.Out().message(UserInfoResponse2.RSP_HEAD_FIELD_NUMBER,
                        BackendServer.head(RetCodeBinding.kUserNotFound.getValue(), "no such user"));
            }
            return new Wire.Out()
                    .message(UserInfoResponse2.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .message(UserInfoResponse2.USER_INFO_FIELD_NUMBER, userInfo(user))
                    .message(UserInfoResponse2.EXTRA_USER_INFO_FIELD_NUMBER, photoWall(user));
        });

        backend.unary(SERVICE, "SetUserInfo", RoomPhotoWallUpdate.getDefaultInstance(), UserInfoExtResponse.getDefaultInstance(), request -> {
            BackendState.User user = backend.caller();
            if (user == null) {
                return new Wire.Out().message(UserInfoExtResponse.RSP_HEAD_FIELD_NUMBER,
                        BackendServer.head(RetCodeBinding.kInvalidToken.getValue(), "not signed in"));
            }
            Wire.In value = request.getMessage(RoomPhotoWallUpdate.UPDATED_VALUE_FIELD_NUMBER);
            synchronized (state) {
                for (String field : request.getStrings(RoomPhotoWallUpdate.UPDATED_FIELD_FIELD_NUMBER)) {
                    switch (field) {
                        case "nick_name":
                        case "nickname":
                            if (value.getString(UserInfo.NICKNAME_FIELD_NUMBER).trim().isEmpty()) {
                                return new Wire.Out().message(UserInfoExtResponse.RSP_HEAD_FIELD_NUMBER,
                                        BackendServer.head(RetCodeBinding.kIllegalParameter.getValue(), "empty nickname"));
                            }
                            user.nickname = value.getString(UserInfo.NICKNAME_FIELD_NUMBER); break;
                        case "avatar": user.avatar = value.getString(UserInfo.AVATAR_FIELD_NUMBER); break;
                        case "gender": user.gender = value.getInt(UserInfo.GENDER_FIELD_NUMBER); break;
                        case "birthday": user.birthday = value.getLong(UserInfo.BIRTHDAY_FIELD_NUMBER); break;
                        case "region": user.region = value.getString(UserInfo.REGION_FIELD_NUMBER); break;
                        case "country": user.country = value.getString(UserInfo.COUNTRY_FIELD_NUMBER); break;
                        case "lang": user.lang = value.getString(UserInfo.LANG_FIELD_NUMBER); break;
                        default:
                            return new Wire.Out().message(UserInfoExtResponse.RSP_HEAD_FIELD_NUMBER,
                                    BackendServer.head(RetCodeBinding.kIllegalParameter.getValue(), "unknown field " + field));
                    }
                }
                if (request.has(RoomPhotoWallUpdate.PHOTO_WALL_FIELD_NUMBER)) {
                    user.photoWall = request.getStrings(RoomPhotoWallUpdate.PHOTO_WALL_FIELD_NUMBER);
                }
            }
            return new Wire.Out()
                    .message(UserInfoExtResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .message(UserInfoExtResponse.USER_INFO_FIELD_NUMBER, userInfo(user))
                    .message(UserInfoExtResponse.EXTRA_USER_INFO_FIELD_NUMBER, photoWall(user));
        });

        backend.unary(SERVICE, "GetUserBalance", GetUserBalanceRequest.getDefaultInstance(), BalanceResponse.getDefaultInstance(), request -> {
            BackendState.User user = backend.caller();
            if (user == null) {
                return new Wire.Out().message(BalanceResponse.RSP_HEAD_FIELD_NUMBER,
                        BackendServer.head(RetCodeBinding.kInvalidToken.getValue(), "not signed in"));
            }
            return new Wire.Out()
                    .message(BalanceResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int32(BalanceResponse.BALANCE_FIELD_NUMBER, (int) user.coins)
                    .message(BalanceResponse.BALANCE_INFO_FIELD_NUMBER, balance(user));
        });

        backend.unary(SERVICE, "GetConfig", MultiKeyRequest.getDefaultInstance(), MultiValueResponse.defaultInstance(), request -> {
            String key = request.getString(MultiKeyRequest.KEY_FIELD_NUMBER);
            Map<String, String> values = new LinkedHashMap<>();
            for (String k : request.getStrings(MultiKeyRequest.MULTI_KEYS_FIELD_NUMBER)) {
                values.put(k, state.config.getOrDefault(k, ""));
            }
            return new Wire.Out()
                    .message(MultiValueResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .string(MultiValueResponse.VALUE_FIELD_NUMBER, state.config.getOrDefault(key, ""))
                    .stringMap(MultiValueResponse.MULTI_VALUES_FIELD_NUMBER, values);
        });

        backend.unary(SERVICE, "AdEventReport", AdEventReportReq.getDefaultInstance(), AdEventReportRsp.getDefaultInstance(), request -> {
            state.reportEvent(request.getString(AdEventReportReq.EVENT_NAME_FIELD_NUMBER),
                    request.getStringMap(AdEventReportReq.EVENT_DATA_FIELD_NUMBER));
            return new Wire.Out().message(AdEventReportRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
        });
    }

    static Wire.Out token(String token, int validSecs) {
        return new Wire.Out().string(TokenInfo.TOKEN_FIELD_NUMBER, token).int32(TokenInfo.VALID_SECS_FIELD_NUMBER, validSecs);
    }

    static Wire.Out balance(BackendState.User user) {
        return new Wire.Out()
                .int32(AssetBalance.CURRENT_GOLD_FIELD_NUMBER, (int) user.coins)
                .float64(AssetBalance.GOLD_FIELD_NUMBER, user.coins);
    }

    static Wire.Out photoWall(BackendState.User user) {
        return new Wire.Out().strings(AvatarPhotoWall.PHOTO_WALL_FIELD_NUMBER, user.photoWall);
    }

    static Wire.Out userInfo(BackendState.User user) {
        Wire.Out vip = new Wire.Out()
                .bool(VipInfo.IS_VIP_FIELD_NUMBER, user.vip)
                .int64(VipInfo.VIP_EXPIRE_FIELD_NUMBER, user.vip ? user.vipExpire : 0);
        return new Wire.Out()
                .int64(UserInfo.UID_FIELD_NUMBER, user.uid)
                .string(UserInfo.NICKNAME_FIELD_NUMBER, user.nickname)
                .string(UserInfo.AVATAR_FIELD_NUMBER, user.avatar)
                .message(UserInfo.VIP_INFO_FIELD_NUMBER, vip)
                .string(UserInfo.REGION_FIELD_NUMBER, user.region)
                .string(UserInfo.COUNTRY_FIELD_NUMBER, user.country)
                .int32(UserInfo.BALANCE_FIELD_NUMBER, (int) user.coins)
                .int32(UserInfo.GENDER_FIELD_NUMBER, user.gender)
                .int64(UserInfo.BIRTHDAY_FIELD_NUMBER, user.birthday)
                .int32(UserInfo.USER_STATUS_FIELD_NUMBER, user.status)
                .int64(UserInfo.CREATE_TIME_FIELD_NUMBER, user.createTime)
                .string(UserInfo.LANG_FIELD_NUMBER, user.lang)
                .message(UserInfo.BALANCE_INFO_FIELD_NUMBER, balance(user))
                .string(UserInfo.SHOW_ID_FIELD_NUMBER, String.valueOf(user.uid));
    }
}
