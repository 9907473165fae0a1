/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The wallet's calls beside the pay centre: SvrConfig.VideoSvrConfig GetCoinsTaskPopUp, the task-gold
 * pop-up that a screen shows when it is left (scene "1": the wallet), from seed.json's "popUps" by scene.
 * A scene with no pop-up answers an empty item (no image), which the app shows nothing for.
 *
 * PayCenterService GetSubscribeGoodsList for the subscription centre (source 3): seed.json's VIP goods
 * (vipDays) as subscription plans on the pay platform's two channels, Google Play (official: the app
 * lists a plan there only with the store's product details) and the card channel (third party, a
 * web pay page), the card channel being the default. Other sources (the wallet's section) get none.
 *
 * Buying VIP with coins: UserService GetPreferentialDialog answers the buy-VIP offer (dialog type 4, a
 * BuyVipDialog: the year's price before and after the discount and the offer's countdown, from
 * seed.json's config "vip_offer_*") to a user who is not VIP, and no dialog (type 0) to a VIP.
 * PayCenterService BuyVIP (vip_type 1, a year) takes the offer's price from the caller's coins and makes
 * the caller VIP for "vip_offer_days"; with too few coins it answers 1101 and the balance, and nothing
 * changes. The coins come only from a test's own call (GiftMethods.setCoins).
 */
package stubs.backend;

import app.proto.AppSource;
import app.proto.EmptyMessage5;
import com.synomex.protobuf.BuyVIPRequest;
import com.synomex.protobuf.BuyVIPResponse;
import com.synomex.protobuf.BuyVipDialog;
import com.synomex.protobuf.GetPreferentialDialogResponse;
import com.synomex.protobuf.VipInfo;
import app.proto.SceneInfo;
import com.synomex.protobuf.ChannelSubscribeRsp;
import com.synomex.protobuf.GoodsInfo2;
import com.synomex.protobuf.GoodsItem2;
import com.synomex.protobuf.TagInfo;
import java.util.ArrayList;
import java.util.List;
import com.synomex.protobuf.PopUpResponse;
import com.synomex.protobuf.PopupInfo;

final class WalletMethods {
    private WalletMethods() {
    }

    static void register(BackendServer backend) {
        BackendState state = backend.state();
        registerVipBuy(backend);
        backend.unary(SvrConfigMethods.VIDEO_SVR_CONFIG, "GetCoinsTaskPopUp", SceneInfo.getDefaultInstance(), PopUpResponse.getDefaultInstance(), request -> {
            String scene = request.getString(SceneInfo.SCENE_FIELD_NUMBER);
            Wire.Out rsp = new Wire.Out().message(PopUpResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
            for (BackendState.PopUp p : state.popUps) {
                if (p.scene.equals(scene)) {
                    return rsp.message(PopUpResponse.POP_UP_FIELD_NUMBER, new Wire.Out()
                            .string(PopupInfo.ID_FIELD_NUMBER, p.id)
                            .string(PopupInfo.IMG_URL_FIELD_NUMBER, p.imgUrl)
                            .string(PopupInfo.ACTION_URL_FIELD_NUMBER, p.actionUrl)
                            .string(PopupInfo.BUTTON_FIELD_NUMBER, p.button));
                }
            }
            return rsp;
        });
        backend.unary(PayMethods.PAY_CENTER, "GetSubscribeGoodsList", AppSource.getDefaultInstance(), ChannelSubscribeRsp.getDefaultInstance(), request -> {
            Wire.Out rsp = new Wire.Out().message(ChannelSubscribeRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
            if (request.getInt(AppSource.SOURCE_FIELD_NUMBER) != 3) return rsp;
            List<Wire.Out> channels = new ArrayList<>();
            channels.add(subscribeChannel(state, "2", 1, "gp", "Google Play"));
            channels.add(subscribeChannel(state, "7", 2, "card", "Card"));
            return rsp.messages(ChannelSubscribeRsp.CHANNEL_SUBSCRIBE_LIST_FIELD_NUMBER, channels)
                    .string(ChannelSubscribeRsp.DEFAULT_CHANNEL_ID_FIELD_NUMBER, "7");
        });
    }

    /** GetPreferentialDialog and BuyVIP: the buy-VIP offer and its purchase with coins (see the top). */
    static void registerVipBuy(BackendServer backend) {
        BackendState state = backend.state();
        backend.unary(UserMethods.SERVICE, "GetPreferentialDialog", EmptyMessage5.getDefaultInstance(), GetPreferentialDialogResponse.getDefaultInstance(), request -> {
            BackendState.User caller = backend.caller();
            Wire.Out rsp = new Wire.Out().message(GetPreferentialDialogResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
            if (caller == null || caller.vip) return rsp.int32(GetPreferentialDialogResponse.DIALOG_TYPE_FIELD_NUMBER, 0);
            int price = offer(state, "current_coin");
            return rsp.int32(GetPreferentialDialogResponse.DIALOG_TYPE_FIELD_NUMBER, 4)
                    .message(GetPreferentialDialogResponse.DIALOG_FIELD_NUMBER, new Wire.Out()
                            .int32(BuyVipDialog.COST_COIN_FIELD_NUMBER, price)
                            .int32(BuyVipDialog.ORIGIN_COIN_FIELD_NUMBER, offer(state, "origin_coin"))
                            .int32(BuyVipDialog.CURRENT_COIN_FIELD_NUMBER, price)
                            .int64(BuyVipDialog.COUNTDOWN_FIELD_NUMBER, offer(state, "countdown")));
        });
        backend.unary(PayMethods.PAY_CENTER, "BuyVIP", BuyVIPRequest.getDefaultInstance(), BuyVIPResponse.getDefaultInstance(), request -> {
            BackendState.User caller = backend.caller();
            if (caller == null) return new Wire.Out().message(BuyVIPResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.head(401, "not signed in"));
            if (request.getInt(BuyVIPRequest.VIP_TYPE_FIELD_NUMBER) != 1) {
                return new Wire.Out().message(BuyVIPResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.head(400, "no such VIP type"));
            }
            int price = offer(state, "current_coin");
            synchronized (state) {
                if (caller.coins < price) {
                    return new Wire.Out()
                            .message(BuyVIPResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.head(GiftMethods.NOT_ENOUGH, "balance not enough"))
                            .int32(BuyVIPResponse.BALANCE_FIELD_NUMBER, (int) caller.coins);
                }
                caller.coins -= price;
                caller.vip = true;
                caller.vipExpire = Math.max(caller.vipExpire, System.currentTimeMillis() / 1000) + offer(state, "days") * 86400L;
                return new Wire.Out()
                        .message(BuyVIPResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                        .message(BuyVIPResponse.VIP_INFO_FIELD_NUMBER, new Wire.Out()
                                .bool(VipInfo.IS_VIP_FIELD_NUMBER, true)
                                .int64(VipInfo.VIP_EXPIRE_FIELD_NUMBER, caller.vipExpire))
                        .int32(BuyVIPResponse.BALANCE_FIELD_NUMBER, (int) caller.coins);
            }
        });
    }

    private static int offer(BackendState state, String key) {
        return Integer.parseInt(state.config.getOrDefault("vip_offer_" + key, "0"));
    }

    /** One channel of the subscription list (type 1 official, 2 third party) with the seed's VIP plans. */
    private static Wire.Out subscribeChannel(BackendState state, String id, int type, String methodId, String methodName) {
        List<Wire.Out> plans = new ArrayList<>();
        for (BackendState.Goods g : state.goods) {
            if (g.vipDays <= 0) continue;
            plans.add(new Wire.Out()
                    .string(GoodsItem2.ID_FIELD_NUMBER, g.goodsId)
                    .string(GoodsItem2.NAME_FIELD_NUMBER, g.vipDays + " days VIP")
                    .string(GoodsItem2.DESC_FIELD_NUMBER, g.vipDays + " days VIP")
                    .int32(GoodsItem2.TYPE_FIELD_NUMBER, 1)
                    .string(GoodsItem2.PRICE_FIELD_NUMBER, g.price)
                    .string(GoodsItem2.CURRENCY_FIELD_NUMBER, g.currency)
                    .string(GoodsItem2.PRODUCT_ID_FIELD_NUMBER, g.goodsId)
                    .int32(GoodsItem2.PRODUCT_TYPE_FIELD_NUMBER, 1));
        }
        return new Wire.Out()
                .string(GoodsInfo2.ID_FIELD_NUMBER, id)
                .int32(GoodsInfo2.TYPE_FIELD_NUMBER, type)
                .messages(GoodsInfo2.CHANNEL_METHOD_LIST_FIELD_NUMBER, List.of(new Wire.Out()
                        .string(TagInfo.ID_FIELD_NUMBER, methodId)
                        .string(TagInfo.NAME_FIELD_NUMBER, methodName)
                        .string(TagInfo.DESC_FIELD_NUMBER, methodName)))
                .messages(GoodsInfo2.SUBSCRIBE_GOODS_FIELD_NUMBER, plans);
    }
}
