/*
 * Runs one of five unrelated tasks chosen by kind, and each branch casts target to the type it
 * needs. Kind 0 works on a SideSheetBehavior.c_2, 1 records a one-time metric on an AppStartTrace,
 * and 2 calls c on each SurfaceEdge in a SurfaceProcessorNode's map. Kind 3 passes the target to
 * b4_2.q, and any other kind calls notifyDataSetChanged. A target of the wrong type throws
 * ClassCastException.
 */
package app.sidesheet;

import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.customview.widget.ViewDragHelper;

import com.applovin.impl.b4_2;
import com.applovin.impl.z0_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;

import java.util.Iterator;
import java.util.Map;

public final class SideSheetTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SideSheetTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SideSheetBehavior.c_2 settleCallback = (SideSheetBehavior.c_2) this.target;
                // Clears flag b first. Then, while the drag helper's h() is true, it calls the
                // callback's a with its own field a; otherwise it calls x with that field when the
                // behavior's h is 2, and does nothing else.
                settleCallback.b = false;
                SideSheetBehavior sideSheetBehavior = settleCallback.this$0;
                ViewDragHelper viewDragHelper = sideSheetBehavior.i;
                if (viewDragHelper != null && viewDragHelper.h()) {
                    settleCallback.a(settleCallback.a);
                    return;
                } else {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.x(settleCallback.a);
                        return;
                    }
                    return;
                }
            case 1:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // The null check on o makes this run once: the first run creates the Timer and the
                // metric, and later runs do nothing.
                if (appStartTrace.o == null) {
                    appStartTrace.o = new Timer();
                    com.google.firebase.perf.v1.i.b_2 metricBuilder = com.google.firebase.perf.v1.i.c0();
                    metricBuilder.t("_experiment_preDrawFoQ");
                    metricBuilder.r(appStartTrace.b().a);
                    metricBuilder.s(appStartTrace.b().b(appStartTrace.o));
                    com.google.firebase.perf.v1.i metric = metricBuilder.m();
                    com.google.firebase.perf.v1.i.b_2 traceBuilder = appStartTrace.d;
                    traceBuilder.p(metric);
                    appStartTrace.e(traceBuilder);
                    return;
                }
                return;
            case 2:
                Map map = ((SurfaceProcessorNode) this.target).c;
                // A null map makes this branch a no-op.
                if (map != null) {
                    Iterator it = map.values().iterator();
                    while (it.hasNext()) {
                        ((SurfaceEdge) it.next()).c();
                    }
                    return;
                }
                return;
            case 3:
                b4_2.q((b4_2) this.target);
                return;
            // Also reached by any kind above 3 or below 0.
            default:
                ((z0_2) this.target).notifyDataSetChanged();
                return;
        }
    }
}
