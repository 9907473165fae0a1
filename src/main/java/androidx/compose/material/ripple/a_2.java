/*
 * Runnable that, when run, hands its stored target to one of two static actions, chosen by the
 * kind code fixed at construction.
 */
package androidx.compose.material.ripple;

import com.appsflyer.internal.AFd1bSDK;

public final class a_2 implements Runnable {
    public final int a;
    public final Object b;

    public a_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    // Runs the action that belongs to the kind given at construction.
    @Override
    public final void run() {
        switch (a) {
            case 0:
                RippleHostView.a((RippleHostView) b);
                return;
            // Every kind other than 0 lands here, so b must then be an AFd1bSDK or the cast
            // throws.
            default:
                AFd1bSDK.b((AFd1bSDK) b);
                return;
        }
    }
}
