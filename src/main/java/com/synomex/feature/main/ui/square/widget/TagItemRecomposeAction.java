/*
 * Callback that Compose invokes with a Composer to run SquareTagsPanel.TagItem again. It reuses
 * the tag, selected flag, selection callback and changed flags captured from the original call.
 */
package com.synomex.feature.main.ui.square.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.video.TagBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TagItemRecomposeAction implements Function2 {
    public final TagBinding tag;
    public final boolean selected;
    public final Function1 onSelect;
    public final int changedFlags;

    public TagItemRecomposeAction(TagBinding tag, boolean selected, Function1 onSelect, int changedFlags) {
        this.tag = tag;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int i = ((Integer) changed).intValue();
        // ORs 1 into the saved flags and passes them through updateChangedFlags, so TagItem always
        // receives the adjusted form of the flags.
        SquareTagsPanel.TagItem(tag, selected, onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
