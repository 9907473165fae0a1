/*
 * Click handler that sets a Boolean state to true when the captured expanded switch is false, and
 * then always runs the callback.
 */
package app.lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0<Unit> {
    /**
     * Copied at construction, so this instance keeps acting on the value it was given.
     */
    public final boolean expanded;
    public final Function0<Unit> callback;
    public final MutableState<Boolean> state;

    public ToggleAction(boolean b, Function0<Unit> cb, MutableState<Boolean> st) {
        expanded = b;
        callback = cb;
        state = st;
    }

    @Override
    public final Unit invoke() {
        if (!expanded) {
            state.setValue(true);
        }
        callback.invoke();
        return Unit.INSTANCE;
    }
}
