/*
 * Click handler that sets a Boolean state to true when the captured CollectState is not collected,
 * and then runs the callback in every case.
 */
package app.lambda;

import androidx.compose.runtime.MutableState;

import com.synomex.feature.video.ui.viewmodel.CollectState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExpandAction implements Function0<Unit> {
    public final CollectState state;
    public final Function0<Unit> callback;
    public final MutableState<Boolean> flagState;

    public ExpandAction(CollectState st, Function0<Unit> cb, MutableState<Boolean> flag) {
        state = st;
        callback = cb;
        flagState = flag;
    }

    @Override
    public final Unit invoke() {
        // This branch only raises the flag. When the item is already collected, the flag is left
        // as it is and is never set back to false.
        if (!state.isCollected()) {
            flagState.setValue(true);
        }
        callback.invoke();
        return Unit.INSTANCE;
    }
}
