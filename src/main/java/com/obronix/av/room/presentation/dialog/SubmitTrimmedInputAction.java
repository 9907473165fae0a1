/*
 * Gathers three text inputs held in `MutableState`s and passes them to a `TripleCallback` when the
 * action runs. The account id and remark are trimmed first, and the name is passed through
 * unchanged.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.MutableState;

import callback.TripleCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SubmitTrimmedInputAction implements Function0 {
    public final MutableState<String> $accountIdInput$delegate;
    public final MutableState $nameInput$delegate;
    public final TripleCallback $onConfirm;
    public final MutableState<String> $remarkInput$delegate;

    public SubmitTrimmedInputAction(TripleCallback onConfirm, MutableState<String> accountIdInput, MutableState<String> remarkInput, MutableState nameInput) {
        this.$onConfirm = onConfirm;
        this.$accountIdInput$delegate = accountIdInput;
        this.$remarkInput$delegate = remarkInput;
        this.$nameInput$delegate = nameInput;
    }

    @Override
    public final Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        // `StringsKt.trim` returns a `CharSequence`, hence the `toString()` calls. Surrounding
        // whitespace is removed, so `"  42 "` reaches the callback as `"42"`. The name value is
        // read raw with no trimming or cast.
        this.$onConfirm.invoke(StringsKt.trim(this.$accountIdInput$delegate.getValue()).toString(), StringsKt.trim(this.$remarkInput$delegate.getValue()).toString(), this.$nameInput$delegate.getValue());
    }
}
