/*
 * Holds a Modifier, a PersistentList and three Function2 slots. When invoked with a Composer, it
 * replays SubscriptionVideoList.ModuleList with them in the order modifier, suffix, body,
 * description, content, and returns Unit. The PersistentList type is the immutable-collections
 * copy that ships inside the Compose runtime package.
 */
package com.synomex.feature.wallet.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PersistentListSectionLambda implements Function2 {
    public final Modifier modifier;
    public final PersistentList suffix;
    public final Function2 body;
    public final Function2 description;
    public final Function2 content;
    public final int $changed;

    public PersistentListSectionLambda(Modifier modifier, PersistentList suffix, Function2 body, Function2 description, Function2 content, int $changed) {
        this.modifier = modifier;
        this.suffix = suffix;
        this.body = body;
        this.description = description;
        this.content = content;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The flags for the call come only from the stored $changed, with bit 0 forced on. The
        // invoke-time int is unboxed and ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        Modifier modifier = this.modifier;
        PersistentList suffix = this.suffix;
        Function2 body = this.body;
        Function2 description = this.description;
        SubscriptionVideoList.ModuleList(modifier, suffix, body, description, this.content, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
