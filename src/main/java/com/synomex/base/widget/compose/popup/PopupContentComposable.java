/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * Composer and an Integer. The constructor picks the target: the PopupAction constructor sets kind
 * 0 and renders PopupComposablesKt.PopupItemRow, and the view-model constructor sets kind 1 and
 * renders SocialTitleBarKt.SocialTitleBar. The shared fields first, second, value and callback are
 * cast back to the types that constructor stored, so kind and field contents must stay in step.
 */
package com.synomex.base.widget.compose.popup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.main.ui.social.room.ChatRoomViewModel;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;
import com.synomex.feature.main.ui.social.widgets.SocialTitleBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PopupContentComposable implements Function2 {
    public final int kind;
    public final int value;
    public final Object first;
    public final Object second;
    public final Function1 callback;
    public final int changed;

    /**
     * Here value carries the row's int argument, and first and second hold the action and the
     * popup state in that order.
     */
    public PopupContentComposable(int i, PopupAction popupAction, PopupState popupState, Function1 function1, int i2) {
        this.kind = 0;
        this.value = i;
        this.first = popupAction;
        this.second = popupState;
        this.callback = function1;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // In both branches the changed flags get their lowest bit set and are normalized
                // by updateChangedFlags. The second invoke argument is only checked for null and
                // for being an Integer.
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PopupComposablesKt.PopupItemRow(this.value, (PopupAction) this.first, (PopupState) this.second, this.callback, composer, a);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SocialTitleBarKt.SocialTitleBar((SocialSquareViewModel) this.first, (ChatRoomViewModel) this.second, this.value, this.callback, composer2, a2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Here first and second hold the two view models in the order SocialTitleBar takes them, and
     * value is its int argument.
     */
    public PopupContentComposable(SocialSquareViewModel socialSquareViewModel, ChatRoomViewModel chatRoomViewModel, int i, Function1 function1, int i2) {
        this.kind = 1;
        this.first = socialSquareViewModel;
        this.second = chatRoomViewModel;
        this.value = i;
        this.callback = function1;
        this.changed = i2;
    }
}
