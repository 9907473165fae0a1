/*
 * Function0 over one MutableState: mode 0 stores false, mode 1 returns the length of the state's
 * String value, and any other mode stores true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateToggleAction implements Function0 {
	public final int mode;
	public final MutableState state;

	public StateToggleAction(MutableState state, int mode) {
		this.mode = mode;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		switch (this.mode) {
			case 0:
				this.state.setValue(Boolean.FALSE);
				return Unit.INSTANCE;
			case 1:
				// In this mode the state must hold a non-null String; "abc" returns 3.
				return Integer.valueOf(((String) this.state.getValue()).length());
			default: {
				this.state.setValue(true);
				return Unit.INSTANCE;
			}
		}
	}
}
