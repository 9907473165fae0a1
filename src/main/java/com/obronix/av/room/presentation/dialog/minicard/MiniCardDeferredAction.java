/*
 * Packs one of four deferred tasks and up to two captured objects into a Function0, with the task
 * selected by kind. Each branch casts first and second to the type it needs, so a mismatched pair
 * throws ClassCastException only when invoked. Kind 0 chains two callbacks. Kind 1 requests camera
 * and microphone permission for a PrepareLiveViewModel. Kind 2 opens a link item in the web
 * screen. Any other kind bumps a long counter and stamps the time.
 */
package com.obronix.av.room.presentation.dialog.minicard;

import app.pay.panel.PrepareLiveNavigationAction;
import app.tracking.ParamFunction;

import android.content.Context;

import androidx.compose.runtime.MutableLongState;

import com.obronix.account.widget.AccountDialogAction;
import com.obronix.av.room.RoomPermissions;
import com.obronix.av.room.presentation.viewmodel.PrepareLiveViewModel;
import com.synomex.feature.main.ui.me.MeMenuItem;
import com.synomex.feature.web.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MiniCardDeferredAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MiniCardDeferredAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    ((Function0) first).invoke();
                    ((Function0) second).invoke();
                    // The order is fixed: first runs to completion before second starts, and an
                    // exception from first stops second from running.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PrepareLiveViewModel model = (PrepareLiveViewModel) first;
                    model.showLeakPermission(false);
                    // Three callbacks built from the same model, with kinds 5, 2 and 4, go to
                    // requestCameraAndMicPermission together with second as the Context.
                    // showLeakPermission(false) always runs before the request.
                    PrepareLiveNavigationAction prepareNav = new PrepareLiveNavigationAction(model, 5);
                    AccountDialogAction accountAction = new AccountDialogAction(model, 2);
                    ParamFunction paramFunction = new ParamFunction(model, 4);
                    RoomPermissions.requestCameraAndMicPermission((Context) second, prepareNav, accountAction, paramFunction);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flag = WebViewActivity.d;
                    MeMenuItem.MeLinkItem item = (MeMenuItem.MeLinkItem) second;
                    // Here first must be a Context and second a MeMenuItem.MeLinkItem, whose url
                    // is handed to the default web launcher.
                    WebViewActivity.Launcher.startDefault((Context) first, item.url);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // advance the counter by 10 and remember when it happened
                    MutableLongState state = (MutableLongState) first;
                    // This is a read-then-write on first, so a counter at 30 becomes 40. Second
                    // then receives the epoch milliseconds taken just after that update.
                    state.setLongValue(state.getLongValue() + 10);
                    long currentTimeMillis = System.currentTimeMillis();
                    ((MutableLongState) second).setLongValue(currentTimeMillis);
                    return Unit.INSTANCE;
                }
        }
    }
}
