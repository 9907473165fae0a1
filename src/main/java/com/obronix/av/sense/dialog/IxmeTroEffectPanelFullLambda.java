/*
 * Stores the 21 values of one IxmeTroEffectPanelContent call, namely two modifiers, five booleans,
 * a model, a tab item, seven lists and five callbacks, plus three flag words. invoke replays that
 * call with the Composer it receives. All fields are final, so each run passes the same references
 * in the same positions. Only the first flag word gets its lowest bit set; the other two go
 * through updateChangedFlags as they were stored.
 */
package com.obronix.av.sense.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.beauty.model.BaseEffectUiModel;
import app.beauty.model.TabItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for IxmeTroEffectPanelContent. It holds every argument of that call, including
 * three int flag words.
 */
public final class IxmeTroEffectPanelFullLambda implements Function2 {
    public final Modifier modifier;
    public final Modifier contentModifier;
    public final boolean isExpanded;
    public final boolean isLoading;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final BaseEffectUiModel item;
    public final TabItem state;
    /**
     * The seven List fields share one raw type, so nothing at compile time ties each list to its
     * role. Only the matching positions in the constructor and in invoke keep them apart.
     */
    public final List items;
    public final List sections;
    public final List tags;
    public final List options;
    public final List actions;
    public final List extras;
    public final List footers;
    public final Function1 onItemClick;
    public final Function1 onStateChange;
    public final Function2 onAction;
    public final Function2 onLongAction;
    public final Function0 onDismiss;
    /**
     * Three flag words are kept because the target call takes three trailing ints. changed,
     * changed1 and changed2 map, in that order, to a, a2 and a3 in invoke.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * The order of the arguments must match IxmeTroEffectPanelContent. Adjacent Lists and
     * Function2 values of the same type would compile if swapped but land in the wrong slots.
     */
    public IxmeTroEffectPanelFullLambda(Modifier modifier, Modifier contentModifier, boolean isExpanded, boolean isLoading, boolean isSelected, boolean isEnabled, boolean isVisible, BaseEffectUiModel item, TabItem state, List items, List sections, List tags, List options, List actions, List extras, List footers, Function1 onItemClick, Function1 onStateChange, Function2 onAction, Function2 onLongAction, Function0 onDismiss, int changed, int changed1, int changed2) {
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.isExpanded = isExpanded;
        this.isLoading = isLoading;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.item = item;
        this.state = state;
        this.items = items;
        this.sections = sections;
        this.tags = tags;
        this.options = options;
        this.actions = actions;
        this.extras = extras;
        this.footers = footers;
        this.onItemClick = onItemClick;
        this.onStateChange = onStateChange;
        this.onAction = onAction;
        this.onLongAction = onLongAction;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The Integer argument only goes through a cast and a null check. Its value has no effect
        // on the call.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changedFlags = this.changed;
        // Bit 0 is forced on the first word only. For example, changed = 6 becomes 7 before
        // updateChangedFlags, while changed1 = 6 goes into updateChangedFlags as 6.
        int a = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int a3 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        Function2 onLongAction = this.onLongAction;
        Function0 onDismiss = this.onDismiss;
        // The arguments are passed by position in the constructor's order. The Composer comes
        // right after onDismiss, and the three derived words follow it.
        IxmeTroEffectPannelKt.IxmeTroEffectPanelContent(modifier, contentModifier, isExpanded, isLoading, isSelected, isEnabled, isVisible, item, state, items, sections, tags, this.options, actions, extras, footers, onItemClick, onStateChange, onAction, onLongAction, onDismiss, composer,
                a, a2, a3);
        return Unit.INSTANCE;
    }
}
