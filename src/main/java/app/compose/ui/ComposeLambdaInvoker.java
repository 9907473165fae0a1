/*
 * Holds a receiver, an argument and a changed mask, and when invoked with a Composer and an
 * Integer calls one of two composables chosen by kind. Kind 0 renders AnchorLiveNotifyCard with
 * the receiver as an AnchorLiveNotifyEffect and the argument as a String. Any other kind renders
 * ChatContent with the receiver as a ChatViewModel and the argument as a Modifier.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.im.im.presentation.viewmodel.ChatViewModel;
import com.obronix.im.im.presentation.widget.ChatContentKt;
import com.synomex.base.widget.zalvofen.helper.EffectEntityType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaInvoker implements Function2 {
    public final int kind;
    public final int changed;
    public final Object receiver;
    public final Object argument;

    /**
     * Nothing checks that receiver and argument match kind, so a mismatch surfaces as a
     * ClassCastException only when invoke runs.
     */
    public ComposeLambdaInvoker(Object receiver, int changed, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags;
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).intValue();
                // Both branches OR bit 0 into the stored mask and pass updateChangedFlags of it;
                // the incoming Integer's value is not used.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AnchorNotifyCardKt.AnchorLiveNotifyCard((EffectEntityType.AnchorLiveNotifyEffect) this.receiver, (String) this.argument, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
                // ChatContent takes the flags and composer first and the view model last, unlike
                // the card call.
                ChatContentKt.ChatContent(changedFlags, (Composer) composerArg, (Modifier) this.argument, chatViewModel);
                return Unit.INSTANCE;
        }
    }
}
