/*
 * Stores one untyped payload and a flag word. On invoke it passes the payload to one of two
 * composables, together with the Composer and the flag word with bit 0 set. Both branches touch
 * the Integer argument without using its value, which throws NullPointerException if it is null.
 */
package com.obronix.av.sense.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.activity.CylaRaActivity;
import com.obronix.im.im.model.ChatMessageInfo;
import com.obronix.im.information.InformationComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for two composables. kind 0 selects MultiSeatIxmeTroEffectDialog and any other
 * value selects ChatPushNotify.
 */
public final class SwitchableDialogLambda implements Function2 {
    public final int kind;
    public final Object payload;
    public final int changedFlags;

    /**
     * The constructor takes changedFlags first and kind second, which differs from the field
     * order.
     */
    public SwitchableDialogLambda(int changedFlags, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        Integer num = (Integer) o1;
        switch (kind) {
            case 0: {
                num.getClass();
                int a = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // payload must be an CylaRaActivity.ViewModels for kind 0, otherwise
                // ClassCastException.
                MultiSeatIxmeTroEffectDialogKt.MultiSeatIxmeTroEffectDialog((CylaRaActivity.ViewModels) payload, composer, a);
                return Unit.INSTANCE;
            }
            default: {
                // For any kind other than 0, the payload is cast to ChatMessageInfo, so a payload
                // of another type throws ClassCastException on the next line.
                num.intValue();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                InformationComposables.ChatPushNotify((ChatMessageInfo) payload, composer, a2);
                return Unit.INSTANCE;
            }
        }
    }
}
