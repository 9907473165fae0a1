/*
 * Replays a call to MenuDialogKt.MenuDialog when invoked with a Composer and an Integer. It passes
 * the list, item content, item action and the select, confirm and cancel callbacks captured at
 * construction. The second argument is only checked for null and type.
 */
package com.synomex.base.widget.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.MenuItemAction;
import app.function.MenuItemContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogListComposable implements Function2 {
    public final List list;
    public final MenuItemContent itemContent;
    public final MenuItemAction itemAction;
    public final Function1 onSelect;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int changed;

    public DialogListComposable(List list, MenuItemContent itemContent, MenuItemAction itemAction, Function1 onSelect, Function0 onConfirm, Function0 onCancel, int i) {
        this.list = list;
        this.itemContent = itemContent;
        this.itemAction = itemAction;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit forces the call under Compose's changed-flag convention, and
        // updateChangedFlags normalizes the flags. The same list reference is passed on every
        // invoke.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MenuDialogKt.MenuDialog(this.list, this.itemContent, this.itemAction, this.onSelect, this.onConfirm, this.onCancel, composer, a);
        return Unit.INSTANCE;
    }
}
