/*
 * Binds one ModuleItemBinding and its index to a two-argument callback so that it can be fired
 * later as a no-argument Function0.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import com.obronix.grpc.model.video.ModuleItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModuleItemTapAction
implements Function0 {
    public final Function2 onClick;
    public final ModuleItemBinding moduleItem;
    public final int index;

    public ModuleItemTapAction(Function2 onClick, ModuleItemBinding moduleItem, int index) {
        this.onClick = onClick;
        this.moduleItem = moduleItem;
        this.index = index;
    }

    public Object invoke() {
        // Whatever onClick returns is dropped; invoke always returns Unit.INSTANCE.
        this.onClick.invoke(this.moduleItem, this.index);
        return Unit.INSTANCE;
    }
}
