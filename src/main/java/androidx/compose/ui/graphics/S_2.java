package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class S_2 implements DoubleFunction {
    public final ColorSpace a;

    public S_2(ColorSpace colorSpace) {
        this.a = colorSpace;
    }

    /**
     * Encodes linear values; a non-RGB color space throws ClassCastException.
     */
    @Override
    public final double b(double d) {
        // Reads the helper's field, which makes sure its class is initialized.
        int verification = ColorSpaceVerificationHelper.a;
        return ((ColorSpace.Rgb) this.a).getOetf().applyAsDouble(d);
    }
}
