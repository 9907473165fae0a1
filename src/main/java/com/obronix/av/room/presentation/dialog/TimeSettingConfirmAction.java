/*
 * Confirms the KickTimeOption currently selected in a list held in state, reporting the stored id
 * and that option's value to a two-argument callback and then signalling completion.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.obronix.av.room.model.KickTimeOption;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimeSettingConfirmAction implements Function0 {
    public final Function2 callback;
    public final long id;
    public final Function0 onDone;
    public final MutableState items;
    public final MutableIntState index;

    public TimeSettingConfirmAction(Function2 callback, long id, Function0 onDone, MutableState items, MutableIntState index) {
        this.callback = callback;
        this.id = id;
        this.onDone = onDone;
        this.items = items;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Does nothing, not even onDone, when the list is empty or the index lies outside 0 to
        // size - 1; e.g. index 3 with three options is skipped.
        if (!((List) this.items.getValue()).isEmpty() && this.index.getIntValue() >= 0 && this.index.getIntValue() < ((List) this.items.getValue()).size()) {
            KickTimeOption kickTimeOption = (KickTimeOption) ((List) this.items.getValue()).get(this.index.getIntValue());
            this.callback.invoke(Long.valueOf(this.id), kickTimeOption.getValue());
            // onDone runs only after the callback has received the value.
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
