/*
 * Bundles one of several click handlers, chosen by kind, with two untyped captured values that
 * invoke casts to the types that kind needs. Kinds 0 and 2 pass second to a Function1 held in
 * first; kind 1 opens a user page; kind 3 sets a pair of Boolean states; any other kind opens a
 * web page. A wrong pairing of kind and values fails with ClassCastException only when invoke
 * runs.
 */
package com.obronix.av.room.music.widget;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.api.MeModuleService;
import com.obronix.av.room.model.ObservablePkRanksItems;
import com.obronix.av.room.music.AudioMusicPlayListActivity;
import com.obronix.av.room.presentation.dialog.minicard.CylaRaUserDialogData;
import com.synomex.feature.main.ui.me.MeMenu;
import com.synomex.feature.web.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import link.LinkBuilder;

public final class MusicWidgetClickAction implements Function0 {
    public final int kind;

    public final Object first;

    public final Object second;

    public MusicWidgetClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 0:
                ((Function1) first).invoke((AudioMusicPlayListActivity.Operation) second);
                return Unit.INSTANCE;
            case 1:
                // Builds a user-page link from the uid of the dialog user in second and asks the
                // me-module service to open it with the Context in first.
                MeModuleService service = MeModuleService.Companion.get();
                String userPage = LinkBuilder.INSTANCE.userPage(((CylaRaUserDialogData) second).user.getUid());
                MeModuleService.DefaultImpls.openUserPage(service, (Context) first, userPage);
                return Unit.INSTANCE;
            case 2:
                ((Function1) first).invoke((ObservablePkRanksItems) second);
                return Unit.INSTANCE;
            case 3:
                // The first state must hold a non-null Boolean, since its value is unboxed before
                // the test.
                MutableState state = (MutableState) first;
                // Only switch over when the first state is not already set
                if (!(Boolean) state.getValue()) {
                    state.setValue(Boolean.TRUE);
                    ((MutableState) second).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                // Kinds 4 and above all land here and open the menu item's url in a web view
                // activity.
                MeMenu.MeMenuItem item = (MeMenu.MeMenuItem) second;
                WebViewActivity.Companion.start((Context) first, item.url);
                return Unit.INSTANCE;
        }
    }

}
