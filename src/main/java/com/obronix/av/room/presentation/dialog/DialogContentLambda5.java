/*
 * Replays one of two composables from a stored content object. Kind 0 shows a dialog title from a
 * String, and any other kind shows a search history list from a SearchViewModel. The changed mask
 * is derived once, before the switch, and both branches share it.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.search.user.SearchScreenKt;
import com.synomex.feature.search.user.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda5 implements Function2 {
    public final Object content;
    public final int changed;
    public final int kind;

    /**
     * Arguments arrive as changed, kind, content. The type of content must match the kind, or
     * invoke throws ClassCastException.
     */
    public DialogContentLambda5(int changed, int kind, Object content) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                String str = (String) this.content;
                CylaRaDialogContent.DialogTitle(str, composer, k);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SearchScreenKt.HistoryList((SearchViewModel) this.content, composer2, k);
                return Unit.INSTANCE;
        }
    }
}
