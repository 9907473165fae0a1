/*
 * Consumer of a TransformationInfo that posts one p task per map entry through Threads.c. For each
 * OutConfig key it subtracts the key's c value from the info's b value, negates the difference
 * when the key's g flag is set, maps it through TransformUtils.h and hands the result and -1 to a
 * task with that entry's SurfaceEdge.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.impl.utils.TransformUtils;
import androidx.camera.core.processing.util.OutConfig;
import androidx.core.util.Consumer;

import java.util.Map;
import java.util.Set;

public final class x_2 implements Consumer {
    public final Map a;

    public x_2(Map map) {
        this.a = map;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceRequest.TransformationInfo transformationInfo = (SurfaceRequest.TransformationInfo) obj;
        for (Map.Entry entry : (Set<Map.Entry>) this.a.entrySet()) {
            int delta = transformationInfo.b() - ((OutConfig) entry.getKey()).c();
            if (((OutConfig) entry.getKey()).g()) {
                // Example: an info value of 90 and a config value of 270 give -180, which becomes
                // 180 when the flag is set, before TransformUtils.h is applied.
                delta = -delta;
            }
            int transformed = TransformUtils.h(delta);
            SurfaceEdge value = (SurfaceEdge) entry.getValue();
            // An empty map posts no tasks.
            Threads.c(new p(value, transformed, -1));
        }
    }
}
