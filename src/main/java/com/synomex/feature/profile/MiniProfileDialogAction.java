/*
 * One restart lambda shared by two dialogs. kind, fixed by the constructor used, selects whether
 * invoke replays MiniProfileDialog.FollowActionRow or ForYouGuideDialog.GuideContent. Both paths
 * refresh the captured flags with the force bit and pass the current composer. firstValue and
 * secondValue are untyped, so they can hold click callbacks in one case and strings in the other.
 */
package com.synomex.feature.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.base.widget.AppBaseDialogFragment;
import com.synomex.feature.video.ui.guide.ForYouGuideDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MiniProfileDialogAction implements Function2 {

    /**
     * kind is 0 for the MiniProfileDialog constructor and 1 for the ForYouGuideDialog one; no
     * other value is ever assigned.
     */
    public final int kind;
    public final AppBaseDialogFragment owner;
    public final Modifier modifier;
    public final int index;
    /**
     * Holds a Function0 when kind is 0 and a String when kind is 1; invoke casts it according to
     * kind.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final int changedFlags;

    public MiniProfileDialogAction(MiniProfileDialog owner, Modifier modifier, int index, Function0 firstValue, Function0 secondValue, int changedFlags) {
        this.kind = 0;
        this.owner = owner;
        this.modifier = modifier;
        this.index = index;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.changedFlags = changedFlags;
    }

    public MiniProfileDialogAction(ForYouGuideDialog owner, String firstValue, String secondValue, Modifier modifier, int index, int changedFlags) {
        this.kind = 1;
        this.owner = owner;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.modifier = modifier;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object secondValue = this.secondValue;
        Object firstValue = this.firstValue;
        AppBaseDialogFragment owner = this.owner;
        int changedFlags = this.changedFlags;
        // Any kind other than 0 takes the default branch, so a GuideContent replay relies on owner
        // being a ForYouGuideDialog.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((MiniProfileDialog) owner).FollowActionRow(this.modifier, this.index, (Function0) firstValue, (Function0) secondValue, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((ForYouGuideDialog) owner).GuideContent(this.index, updatedFlags, composer, this.modifier, (String) firstValue, (String) secondValue);
                return Unit.INSTANCE;
            }
        }
    }

}
