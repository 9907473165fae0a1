/*
 * A no-argument callback that runs one of two dismiss flows, chosen by the constructor and
 * recorded in kind. The popup flow passes the stored PopupAction to onDismiss and then hides the
 * PopupState by setting visible to false. The banner flow first runs the click callback and then
 * passes the BannerItem's route to onDismiss.
 */
package com.synomex.base.widget.compose.popup;

import com.synomex.common.widget.banner.BannerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissAction implements Function0 {
    public final int kind;
    public final Object action;
    public final Function1 onDismiss;
    public final Object state;

    // ✅ 支持两种调用模式
    public DismissAction(Function1 onDismiss, PopupAction action, PopupState state) {
        this.kind = 0;
        this.onDismiss = onDismiss;
        this.action = action;
        this.state = state;
    }

    public DismissAction(Function0 onClick, Function1 onDismissed, BannerItem item) {
        this.kind = 1;
        this.action = onClick;
        this.onDismiss = onDismissed;
        this.state = item;
    }

    @Override
    public final Object invoke() {
        // kind is 0 only from the PopupAction constructor. Every other value takes the banner
        // branch, and the BannerItem constructor sets it to 1.
        switch (this.kind) {
            case 0:
                // PopupState 版本
                this.onDismiss.invoke((PopupAction) action);
                ((PopupState) state).visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // BannerItem 版本
                ((Function0) action).invoke();
                String route = ((BannerItem) state).route;
                this.onDismiss.invoke(route);
                return Unit.INSTANCE;
        }
    }
}
