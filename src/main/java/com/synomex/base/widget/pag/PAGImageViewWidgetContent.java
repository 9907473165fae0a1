/*
 * Replays a PAGImageViewWidget call with the exact arguments it first received, so Compose can run
 * that call again when its scope is invalidated. Every parameter, including the caller's changed
 * and default bit masks, is stored in a final field at construction. invoke passes them back in
 * the same order, together with the Composer it is given. The Integer argument of invoke is
 * ignored.
 */
package com.synomex.base.widget.pag;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.libpag.PAGImageView;

public final class PAGImageViewWidgetContent implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final String path;
    public final boolean loop;
    public final int repeatCount;
    public final boolean autoPlay;
    public final Integer placeholderRes;
    public final long durationMs;
    public final Function1 onLoaded;
    public final Function1 onError;
    public final PAGImageView.PAGImageViewListener listener;
    /**
     * Bit mask of the arguments the original caller reported as changed; invoke sets its low bit
     * before passing it on, which forces the body to run.
     */
    public final int changed;
    /**
     * Bit mask of the optional parameters that were left at their defaults, passed back untouched
     * so the same defaults apply again.
     */
    public final int defaultFlags;

    public PAGImageViewWidgetContent(
            Modifier modifier,
            String path,
            boolean loop,
            int repeatCount,
            boolean autoPlay,
            Integer placeholderRes,
            long durationMs,
            Function1 onLoaded,
            Function1 onError,
            PAGImageView.PAGImageViewListener listener,
            int changed,
            int defaultFlags
    ) {
        this.modifier = modifier;
        this.path = path;
        this.loop = loop;
        this.repeatCount = repeatCount;
        this.autoPlay = autoPlay;
        this.placeholderRes = placeholderRes;
        this.durationMs = durationMs;
        this.onLoaded = onLoaded;
        this.onError = onError;
        this.listener = listener;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        PAGImageViewWidgetKt.PAGImageViewWidget(
                modifier,
                path,
                loop,
                repeatCount,
                autoPlay,
                placeholderRes,
                durationMs,
                onLoaded,
                onError,
                listener,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaultFlags
        );
        return Unit.INSTANCE;
    }
}
