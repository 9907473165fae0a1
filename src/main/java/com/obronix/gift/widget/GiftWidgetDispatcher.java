/*
 * One restart lambda serves five unrelated composables. kind chooses which one invoke calls, and
 * the three Object fields are cast to that composable's parameter types. Cases 0 to 3 call
 * DancingGift, HistoryList, EmailTextInputField and SubtitleItemRow, and any other kind falls to
 * alertDialogPreview. Every branch sets the force bit on the captured flags and passes them
 * through updateChangedFlags before the call.
 */
package com.obronix.gift.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import com.synomex.feature.collect.CollectComposeKt;
import com.synomex.feature.collect.CollectViewModel;
import com.synomex.feature.main.ui.email.EmailBoundPageKt;
import com.synomex.feature.main.ui.email.EmailBoundViewModel;
import com.synomex.feature.video.data.SubtitlesItem;
import com.synomex.feature.video.ui.dialog.VideoDialogs;

import app.dialog.AlertDialogKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GiftWidgetDispatcher implements Function2 {

    // Selects which composable this lambda re-invokes
    public final int kind;

    /**
     * Meaning depends on kind: a Modifier for 0 and 2, a List for 1, a SubtitlesItem for 3 and a
     * String otherwise.
     */
    public final Object first;

    /**
     * A DancingGift for 0, a CollectViewModel for 1, an EmailBoundViewModel for 2, and a String
     * for 3 and the default.
     */
    public final Object second;

    /**
     * A Function0 for 0 and the default, a CollectState for 1, a FocusRequester for 2 and a
     * Function2 for 3.
     */
    public final Object third;

    public final int changed;

    /**
     * kind is the last constructor argument, though its field is set first. Mismatched types
     * surface as a ClassCastException only when invoke runs.
     */
    public GiftWidgetDispatcher(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (kind) {

            case 0: {
                integer.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DancingGiftView.DancingGift((Modifier) this.first, (DancingGift) this.second, (Function0) this.third, composer, flags);
                return Unit.INSTANCE;
            }

            case 1: {
                integer.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CollectComposeKt.HistoryList((List) this.first, (CollectViewModel) this.second, (CollectViewModel.CollectState) this.third, composer, flags);
                return Unit.INSTANCE;
            }

            case 2: {
                integer.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EmailBoundPageKt.EmailTextInputField((Modifier) this.first, (EmailBoundViewModel) this.second, (FocusRequester) this.third, composer, flags);
                return Unit.INSTANCE;
            }

            case 3: {
                integer.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = (String) this.second;
                Function2 content = (Function2) this.third;
                VideoDialogs.SubtitleItemRow((SubtitlesItem) this.first, str, content, composer, flags);
                return Unit.INSTANCE;
            }

            // Covers kind 4 and any other value outside 0 to 3, such as -1.
            default: {
                integer.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String content2 = (String) this.second;
                Function0 onConfirm = (Function0) this.third;
                AlertDialogKt.alertDialogPreview((String) this.first, content2, onConfirm, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
