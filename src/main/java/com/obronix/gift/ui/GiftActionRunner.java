/*
 * Performs one of five side effects, chosen by kind, on the target and argument stored at
 * construction, and returns Unit in every case. Kinds 0 and 1 hand the argument to a one-argument
 * callback, 2 posts an event and finishes an activity, 3 asks an ad service to preload for a
 * settings screen, and any other kind reports a notification result over a JS bridge.
 */
package com.obronix.gift.ui;

import app.navigation.AdsModuleService;
import app.gift.GiftUser;

import com.synomex.common.eventbus.EventBus;
import com.synomex.base.common.eventbus.EventBusMessage;
import com.synomex.base.web.JsBridgeMethod;
import com.synomex.feature.main.ui.phone.AreaCodeActivity;
import com.synomex.feature.main.ui.setting.SettingActivity;
import com.synomex.feature.web.JSBridge;
import com.synomex.feature.web.model.JsSystemNotifyResp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GiftActionRunner implements Function0 {
    // Selects which action this callback performs.
    public final int kind;
    /**
     * Its type depends on kind: a Function1, a List, an AdsModuleService or a JsSystemNotifyResp;
     * argument pairs with it likewise.
     */
    public final Object target;
    public final Object argument;

    public GiftActionRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Object arg = argument;
        Object tgt = target;

        switch (kind) {
            case 0:
                ((Function1) tgt).invoke((GiftUser) arg);
                return Unit.INSTANCE;

            case 1:
                ((Function1) tgt).invoke((String) arg);
                return Unit.INSTANCE;

            case 2:
                // Only element 0 of the list becomes the message; an empty list throws
                // IndexOutOfBoundsException before the activity is finished.
                EventBus.post(new EventBusMessage((String) ((List) tgt).get(0)));
                ((AreaCodeActivity) arg).finish();
                return Unit.INSTANCE;

            case 3:
                int flag = SettingActivity.SCREEN_FLAG;
                ((AdsModuleService) tgt).preloadAd((SettingActivity) arg);
                return Unit.INSTANCE;

            default:
                JsSystemNotifyResp resp = (JsSystemNotifyResp) tgt;
                // Both flags are set true before serialising, so the JSON sent always reports
                // success with notifications open.
                resp.setSuccess(true);
                resp.setSystemNotifyOpen(true);

                JsBridgeMethod.OpenAuthSystemNotify method = JsBridgeMethod.OpenAuthSystemNotify.INSTANCE;
                String json = resp.toJson();
                ((JSBridge) arg).send(method, json);
                return Unit.INSTANCE;
        }
    }
}
