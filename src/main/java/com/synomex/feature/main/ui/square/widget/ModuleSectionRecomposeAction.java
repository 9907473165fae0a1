/*
 * Callback that Compose invokes with a Composer to run SquareWidgets.ModuleSection again. It
 * reuses the modifier, title, module type, item list, click callback and content lambda captured
 * from the original call, together with that call's changed flags. Nothing is recomputed here, so
 * any change to these inputs needs a new instance.
 */
package com.synomex.feature.main.ui.square.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.video.ModuleTypeBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModuleSectionRecomposeAction implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final ModuleTypeBinding moduleType;
    public final List items;
    public final Function0 onClick;
    public final Function2 content;
    /**
     * Holds the flags from the original call, not from any later recomposition.
     */
    public final int changedFlags;

    public ModuleSectionRecomposeAction(
            Modifier modifier,
            String title,
            ModuleTypeBinding moduleType,
            List items,
            Function0 onClick,
            Function2 content,
            int changedFlags
    ) {
        this.modifier = modifier;
        this.title = title;
        this.moduleType = moduleType;
        this.items = items;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int i = ((Integer) changed).intValue();
        // ORs 1 into the stored flags and passes them through updateChangedFlags, so ModuleSection
        // receives adjusted flags rather than the stored ones.
        SquareWidgets.ModuleSection(
                modifier,
                title,
                moduleType,
                items,
                onClick,
                content,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
