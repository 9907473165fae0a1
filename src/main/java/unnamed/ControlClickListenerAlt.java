/*
 * Runs the stored Function0 on every click after reading MicoPlayControlLayer.stableFlags; the
 * View argument is ignored, and the behavior matches ControlClickListener.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ControlClickListenerAlt implements View.OnClickListener {
	public final Function0 onClickAction;

	public ControlClickListenerAlt(Function0 onClickAction) {
		this.onClickAction = onClickAction;
	}

	@Override
	public final void onClick(View view) {
		// touches MicoPlayControlLayer so its class is initialized
		int stableFlags = MicoPlayControlLayer.stableFlags;
		this.onClickAction.invoke();
	}
}
