/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The customization page's looks (proto.cart.CartRewardService): GetAvatarList, GetBackgroundList and GetCarList list
 * the seed's looks (every user holds them; host-seed.json has some), each marked in use (1) when it is the caller's;
 * ChangeAvatar, ChangeBackground and ChangeCar put one in use (id 0: none) and keep it in looksInUse; RemoveNewTag is
 * taken. A call with no signed-in caller is refused (1022).
 */
package stubs.backend;

import app.proto.CarRecord;
import app.proto.CartRewardGrpc;
import app.proto.GoodsRewardRequest;
import app.proto.LiveTypeRequest;
import app.proto.UserAvatar;
import app.proto.UserRecord;
import com.synomex.protobuf.AvatarGoods;
import com.synomex.protobuf.AvatarListResponse;
import com.synomex.protobuf.AvatarResponse;
import com.synomex.protobuf.BackgroundItem;
import com.synomex.protobuf.BackgroundListResponse;
import com.synomex.protobuf.BackgroundResponse;
import com.synomex.protobuf.CarInfo;
import com.synomex.protobuf.CarListResponse;
import com.synomex.protobuf.CarResponse;
import com.synomex.protobuf.ResponseHead;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class CustomizationMethods {
    static final int AVATAR = 1;
    static final int BACKGROUND = 2;
    static final int CAR = 3;

    private CustomizationMethods() {
    }

    static void register(BackendServer backend) {
        BackendState state = backend.state();
        String service = CartRewardGrpc.SERVICE_NAME;
        backend.unary(service, "GetAvatarList", LiveTypeRequest.getDefaultInstance(), AvatarListResponse.getDefaultInstance(), request ->
                new Wire.Out().messages(AvatarListResponse.AVATAR_LIST_FIELD_NUMBER, list(backend, AVATAR, (look, using) -> new Wire.Out()
                        .int64(AvatarGoods.AVATAR_ID_FIELD_NUMBER, look.id).string(AvatarGoods.AVATAR_NAME_FIELD_NUMBER, look.name)
                        .string(AvatarGoods.PREVIEW_PICTURE_FIELD_NUMBER, look.picture).int32(AvatarGoods.USE_STATUS_FIELD_NUMBER, using))));
        backend.unary(service, "GetBackgroundList", LiveTypeRequest.getDefaultInstance(), BackgroundListResponse.getDefaultInstance(), request ->
                new Wire.Out().messages(BackgroundListResponse.BG_LIST_FIELD_NUMBER, list(backend, BACKGROUND, (look, using) -> new Wire.Out()
                        .int64(BackgroundItem.ID_FIELD_NUMBER, look.id).string(BackgroundItem.BACKGROUND_NAME_FIELD_NUMBER, look.name)
                        .string(BackgroundItem.BACKGROUND_SQUARE_FIELD_NUMBER, look.picture)
                        .string(BackgroundItem.BACKGROUND_THUMB_FIELD_NUMBER, look.picture).int32(BackgroundItem.USE_STATUS_FIELD_NUMBER, using))));
        backend.unary(service, "GetCarList", LiveTypeRequest.getDefaultInstance(), CarListResponse.getDefaultInstance(), request ->
                new Wire.Out().messages(CarListResponse.CAR_LIST_FIELD_NUMBER, list(backend, CAR, (look, using) -> car(look)
                        .int32(CarInfo.USE_STATUS_FIELD_NUMBER, using))));
        backend.unary(service, "ChangeAvatar", UserAvatar.getDefaultInstance(), AvatarResponse.getDefaultInstance(), request ->
                new Wire.Out().message(AvatarResponse.RSP_HEAD_FIELD_NUMBER, use(backend, AVATAR, request.getLong(UserAvatar.AVATAR_ID_FIELD_NUMBER))));
        backend.unary(service, "ChangeBackground", UserRecord.getDefaultInstance(), BackgroundResponse.defaultInstance(), request ->
                new Wire.Out().message(BackgroundResponse.RSP_HEAD_FIELD_NUMBER, use(backend, BACKGROUND, request.getLong(UserRecord.ID_FIELD_NUMBER))));
        backend.unary(service, "ChangeCar", CarRecord.getDefaultInstance(), CarResponse.getDefaultInstance(), request ->
                new Wire.Out().message(CarResponse.RSP_HEAD_FIELD_NUMBER, use(backend, CAR, request.getLong(CarRecord.CAR_ID_FIELD_NUMBER))));
        backend.unary(service, "RemoveNewTag", GoodsRewardRequest.getDefaultInstance(), ResponseHead.getDefaultInstance(), request ->
                backend.caller() == null ? BackendServer.head(1022, "not signed in") : BackendServer.ok());
    }

    /** A car's item (id, name, picture), as GetCarList and ProfileMethods' GetCarListByPage list it. */
    static Wire.Out car(BackendState.Look look) {
        return new Wire.Out().int64(CarInfo.CAR_ID_FIELD_NUMBER, look.id).string(CarInfo.CAR_NAME_FIELD_NUMBER, look.name)
                .string(CarInfo.PREVIEW_PICTURE_FIELD_NUMBER, look.picture);
    }

    interface Item {
        Wire.Out of(BackendState.Look look, int using);
    }

    private static List<Wire.Out> list(BackendServer backend, int type, Item item) {
        BackendState.User caller = backend.caller();
        List<Wire.Out> items = new ArrayList<>();
        if (caller == null) return items;
        BackendState state = backend.state();
        synchronized (state) {
            long inUse = state.looksInUse.getOrDefault(caller.uid, new HashMap<>()).getOrDefault(type, 0L);
            for (BackendState.Look look : state.looks) {
                if (look.type == type) items.add(item.of(look, look.id == inUse ? 1 : 0));
            }
        }
        return items;
    }

    private static Wire.Out use(BackendServer backend, int type, long id) {
        BackendState.User caller = backend.caller();
        if (caller == null) return BackendServer.head(1022, "not signed in");
        BackendState state = backend.state();
        synchronized (state) {
            state.looksInUse.computeIfAbsent(caller.uid, uid -> new HashMap<>()).put(type, id);
        }
        return BackendServer.ok();
    }
}
