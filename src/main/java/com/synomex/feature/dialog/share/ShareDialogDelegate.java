/*
 * One Function2 that restarts three different composables, picked by kind, so its four Object
 * fields mean different things per kind. Kind 0 replays ShareDialog.ShareItemList, kind 1
 * FriendPageScreen.showFriendPage, and every other kind
 * LinkPhoneNumberActivity.PhoneTextInputField. Each branch casts the fields to the types its
 * target expects, sets the lowest change-flag bit before updateChangedFlags, and passes the
 * Composer it receives.
 */
package com.synomex.feature.dialog.share;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.main.ui.me.relation.FriendPageScreen;
import com.synomex.feature.main.ui.me.relation.PageType;
import com.synomex.feature.main.ui.me.relation.RelationListViewModel;
import com.synomex.feature.main.ui.phone.LinkPhoneNumberActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShareDialogDelegate implements Function2 {
    public final int kind;
    /**
     * Field names fit kind 0 only: for kind 1, dialog holds Modifier.Companion and modifier a
     * PageType; for other kinds, dialog is the activity, state a MutableState and text a String.
     */
    public final Object dialog;
    public final Object modifier;
    public final Object state;
    public final Object text;
    public final int changedFlags;

    /**
     * Nothing here checks that the fields match kind; a mismatch surfaces as ClassCastException
     * only when invoke runs.
     */
    public ShareDialogDelegate(Object dialog, Object modifier, Object state, Object text, int changedFlags, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.modifier = modifier;
        this.state = state;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object i) {
        // Shared restart lambda; kind selects which composable is recomposed
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) i).intValue();
                int invalidIndex = ShareDialog.INDEX_INVALID;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // For kind 0, state holds the ShareViewModel and text the Function0 callback.
                ShareViewModel viewModel = (ShareViewModel) this.state;
                Function0 callback = (Function0) this.text;
                ((ShareDialog) this.dialog).ShareItemList((Modifier) this.modifier, viewModel, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) i).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RelationListViewModel viewModel = (RelationListViewModel) this.state;
                Function0 callback = (Function0) this.text;
                // Unlike the other branches, flags and composer come first, matching
                // showFriendPage's order; dialog is passed as the modifier and modifier as the
                // page type.
                FriendPageScreen.showFriendPage(changed, composer, (Modifier.Companion) this.dialog, (PageType) this.modifier, viewModel, callback);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1, including negative values, lands here.
            default: {
                Composer composer = (Composer) o;
                ((Integer) i).intValue();
                int reservedFlag = LinkPhoneNumberActivity.RESERVED_FLAG;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MutableState inputState = (MutableState) this.state;
                String phoneText = (String) this.text;
                ((LinkPhoneNumberActivity) this.dialog).PhoneTextInputField((Modifier) this.modifier, inputState, phoneText, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
