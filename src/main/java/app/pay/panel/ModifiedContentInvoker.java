/*
 * Captures the arguments of PayPanelKt.payOptionItem so the call can be repeated with a new
 * Composer. invoke needs a non-null Integer as its second argument, derives the changed value from
 * changedFlags with bit 0 set, and passes flags through unchanged as the final argument.
 */
package app.pay.panel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.pay.PayOptionBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentInvoker implements Function2 {
    public final Modifier modifier;
    public final PayOptionBean state;
    public final Function2 header;
    public final Function2 content;
    public final int changedFlags;
    /**
     * Passed after the changed value. changedFlags is the only value altered before the call; this
     * one is not.
     */
    public final int flags;

    public ModifiedContentInvoker(Modifier modifier, PayOptionBean state, Function2 header, Function2 content, int changedFlags, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.header = header;
        this.content = content;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        final int changedValue = RecomposeScopeImplKt.a(this.changedFlags | 1);
        Function2 content = this.content;
        int flags = this.flags;
        PayPanelKt.payOptionItem(modifier, state, header, content, composer, changedValue, flags);
        return Unit.a;
    }
}
