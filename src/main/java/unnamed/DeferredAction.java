/*
 * Runnable that performs one of several fixed actions on its stored target, selected by kind. The
 * target must have the type that its kind casts to, or run throws ClassCastException.
 */
package unnamed;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;

public final class DeferredAction implements Runnable {
	public final Object target;
	public final int kind;

	public DeferredAction(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		Object target = this.target;
		switch (this.kind) {
			case 0:
				// touches MicoPlayControlLayer so its class is initialized
				int stableFlags = MicoPlayControlLayer.stableFlags;
				((MicoPlayControlLayer) target).setVisibility(4);
				break;
			case 1: {
				Carousel carousel = (Carousel) target;
				MotionLayout motionLayout = carousel.q;
				int i = carousel.D;
				// The same duration is set on the layout and passed with the chosen transition
				// target: v when C is below p, otherwise w.
				motionLayout.setTransitionDuration(i);
				if (carousel.C < carousel.p) {
					carousel.q.y(carousel.v, i);
				} else {
					carousel.q.y(carousel.w, i);
				}
				break;
			}
			case 2:
				((com.google.android.material.textfield.d) target).t(true);
				break;
			// Every kind other than 0, 1 and 2 marks the DeferredState as ready.
			default:
				((v7.DeferredState) target).ready = true;
				break;
		}
	}
}
