/*
 * Holds an id, name, ModuleTypeBinding, item list and content slot. On invoke it replays
 * SubscriptionVideoList.GridModule with them on the Composer passed as the first argument, then
 * returns Unit.
 */
package com.synomex.feature.wallet.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.video.ModuleTypeBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModuleTypeBindingLambda implements Function2 {
    public final long id;
    public final String name;
    public final ModuleTypeBinding bind;
    public final List item;
    public final Function2 content;
    public final int $changed;

    public ModuleTypeBindingLambda(long id, String name, ModuleTypeBinding bind, List item, Function2 content, int $changed) {
        this.id = id;
        this.name = name;
        this.bind = bind;
        this.item = item;
        this.content = content;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Only the stored $changed, with bit 0 set, feeds updateChangedFlags. The second invoke
        // argument is unboxed and then dropped, so a non-Integer there throws ClassCastException.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        SubscriptionVideoList.GridModule(this.id, this.name, this.bind, this.item, this.content, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
