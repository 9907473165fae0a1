/*
 * Adapts a Kotlin Function1 to DoubleUnaryOperator by boxing the double argument, invoking the
 * function, and unboxing its Number result.
 */
package androidx.compose.ui.graphics;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class P_2 implements DoubleUnaryOperator {
    public final Function1 a;

    public P_2(Function1 function) {
        this.a = function;
    }

    @Override
    public final double applyAsDouble(double d) {
        // Reads the helper's field, which makes sure its class is initialized.
        int verification = ColorSpaceVerificationHelper.a;
        Double valueOf;
        valueOf = Double.valueOf(d);
        // Throws ClassCastException on a non-Number result and NullPointerException on null.
        return ((Number) this.a.invoke(valueOf)).doubleValue();
    }
}
