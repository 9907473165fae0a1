/*
 * Replays one EffectTabContent call with the stored tab state, item list, enabled flag, selection
 * callback and done callback. It supplies the Composer given to invoke and a flag word derived
 * from changed.
 */
package com.obronix.av.sense.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.beauty.model.TabItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IxmeTroEffectPanelListLambda implements Function2 {
    public final TabItem state;
    public final List items;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function0 onDone;
    public final int changed;

    /**
     * The parameters arrive in the same order that EffectTabContent receives them: state, items,
     * enabled, onSelect, onDone.
     */
    public IxmeTroEffectPanelListLambda(TabItem state, List items, boolean enabled, Function1 onSelect, Function0 onDone, int changed) {
        this.state = state;
        this.items = items;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changedFlags = this.changed;
        // The Integer passed to invoke is discarded after its null check. Only changed, with bit 0
        // forced on, decides the flag word.
        int a = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function1 onSelect = this.onSelect;
        Function0 onDone = this.onDone;
        IxmeTroEffectPannelKt.EffectTabContent(state, items, enabled, onSelect, onDone, composer, a);
        return Unit.INSTANCE;
    }
}
