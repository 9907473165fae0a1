/*
 * Holds the arguments of one ComposeWebViewKt.ComposeWebView call so Compose can restart it. It
 * stores a URL, a loading-indicator switch, a close callback and five single-argument callbacks
 * for page events. invoke passes them back in constructor order, followed by the composer and the
 * rebuilt changed flags. There is no defaults mask.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsItemContent implements Function2 {

    public final Modifier modifier;

    /**
     * Page address forwarded unchanged; no parsing or checks happen here.
     */
    public final String url;

    /**
     * Forwarded flag that controls whether ComposeWebView shows its loading state.
     */
    public final boolean showLoading;

    /**
     * Page-event callbacks, all Function1. ComposeWebView decides when each fires and with what
     * value.
     */
    public final Function1 onPageStarted;

    public final Function1 onPageFinished;

    /**
     * Only zero-argument callback, fourth among the handlers in the call.
     */
    public final Function0 onClose;

    public final Function1 onTitleChanged;

    public final Function1 onProgressChanged;

    public final Function1 onUrlChanged;

    public final int changed;

    /**
     * The order here must match ComposeWebView's parameter order, because invoke forwards the
     * values positionally.
     */
    public SettingsItemContent(Modifier modifier, String url, boolean showLoading, Function1 onPageStarted, Function1 onPageFinished, Function0 onClose, Function1 onTitleChanged, Function1 onProgressChanged, Function1 onUrlChanged, int changed) {
        this.modifier = modifier;
        this.url = url;
        this.showLoading = showLoading;
        this.onPageStarted = onPageStarted;
        this.onPageFinished = onPageFinished;
        this.onClose = onClose;
        this.onTitleChanged = onTitleChanged;
        this.onProgressChanged = onProgressChanged;
        this.onUrlChanged = onUrlChanged;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 forces the restart; the result is the only mask ComposeWebView receives.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1 onProgressChanged = this.onProgressChanged;
        Function1 onUrlChanged = this.onUrlChanged;
        ComposeWebViewKt.ComposeWebView(this.modifier, this.url, this.showLoading, this.onPageStarted, this.onPageFinished, this.onClose, this.onTitleChanged, onProgressChanged, onUrlChanged, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
