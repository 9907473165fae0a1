/*
 * Three-argument holder that serves three unrelated callback interfaces, each casting the same
 * three fields differently. The Activity callback and the log-message supplier forward all fields
 * to static helpers. The future resolver schedules renderer setup on a DualSurfaceProcessor and
 * returns a label for the future.
 */
package androidx.camera.core.processing.concurrent;

import android.app.Activity;

import androidx.camera.core.DynamicRange;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.impl.d2_2;
import com.applovin.impl.l;
import com.applovin.impl.sdk.j;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;
import com.ss.mediakit.medialoader.AVMDLLog;
import com.ss.mediakit.net.AVMDLDNSInfo;
import com.ss.mediakit.net.IPCache;

import java.util.Map;

public final class b_2 implements CallbackToFutureAdapter.Resolver, com.applovin.impl.d.b_2, AVMDLLog.LogMessageSupplier {
    public final Object a;
    public final Object b;
    public final Object c;

    public b_2(Object obj, Object obj2, Object obj3) {
        this.a = obj;
        this.b = obj2;
        this.c = obj3;
    }

    @Override
    public void a(Activity activity) {
        l.b((com.applovin.impl.j) this.a, (d2_2) this.b, (j) this.c, (MaxDebuggerWaterfallSegmentsActivity) activity);
    }

    @Override
    public String get() {
        return IPCache.b((String) this.a, (AVMDLDNSInfo) this.b, (AVMDLDNSInfo) this.c);
    }

    @Override
    public Object a(CallbackToFutureAdapter.Completer completer) {
        DualSurfaceProcessor dualSurfaceProcessor = (DualSurfaceProcessor) this.a;
        dualSurfaceProcessor.e(new e_2(dualSurfaceProcessor, (DynamicRange) this.b, (Map) this.c, completer), new androidx.camera.core.processing.c_2());
        // The string returned by a resolver only labels the future in its description; it is not
        // the future's result.
        return "Init GlRenderer";
    }
}
