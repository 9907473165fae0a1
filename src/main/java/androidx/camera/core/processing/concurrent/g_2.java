/*
 * Function3 that builds a DualSurfaceProcessor from a DynamicRange and two LayoutSettings, cast
 * from its three arguments in that order.
 */
package androidx.camera.core.processing.concurrent;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.LayoutSettings;

import app.function.Function3;

public final class g_2 implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return new DualSurfaceProcessor((DynamicRange) obj, (LayoutSettings) obj2, (LayoutSettings) obj3);
    }
}
