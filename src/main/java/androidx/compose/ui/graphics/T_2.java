package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class T_2 implements DoubleFunction {
    public final ColorSpace a;

    public T_2(ColorSpace colorSpace) {
        this.a = colorSpace;
    }

    /**
     * Decodes to linear values; a non-RGB color space throws ClassCastException.
     */
    @Override
    public final double b(double d) {
        // Reads the helper's field, which makes sure its class is initialized.
        int verification = ColorSpaceVerificationHelper.a;
        return ((ColorSpace.Rgb) this.a).getEotf().applyAsDouble(d);
    }
}
