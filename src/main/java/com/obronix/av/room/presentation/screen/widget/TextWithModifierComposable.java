/*
 * Replays a LoadImage call. The stored text, modifier and alpha are passed back with the Composer
 * given to invoke, followed by the adjusted renderFlags and the mode.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextWithModifierComposable implements Function2 {

    public final String text;
    public final Modifier modifier;
    public final float alpha;
    public final int renderFlags;
    /**
     * mode is passed unchanged as LoadImage's last argument. Only renderFlags gets its lowest bit
     * set and goes through updateChangedFlags.
     */
    public final int mode;

    public TextWithModifierComposable(
        String str, 
        Modifier modifier,
        float alpha, 
        int renderFlags,
        int mode) {
        this.text = str;
        this.modifier = modifier;
        this.alpha = alpha;
        this.renderFlags = renderFlags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1_c = (Composer) p1;
        ((Integer) p2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(renderFlags | 1);
        RemoteImageKt.LoadImage(text, modifier, alpha, p1_c, changed, mode);
        return Unit.INSTANCE;
    }
}
