/*
 * Wraps one untyped target so it can serve as four different callbacks. Each method casts target
 * to the type its callback needs and forwards the call. The caller must pass a target of the right
 * type for whichever interface it uses, because a wrong type fails with ClassCastException at call
 * time, not at construction.
 */
package perf.bootstrap;

import android.os.Bundle;

import com.google.firebase.perf.FirebasePerfRegistrar;
import com.ss.mediakit.fetcher.AVMDLURLFetcherBridge;
import com.ss.mediakit.medialoader.AVMDLLog;
import com.ss.ttvideoengine.strategy.StrategyManager1;
import com.ss.ttvideoengine.strategy.preload.PreloadListener;

import events.BundleHandler;
import lifecycle.ComponentFactory;
import lifecycle.ComponentResolver;
import lifecycle.TypeKeyHelper;
import relay.BundleRelay;

public final class PerfListenerAdapter implements ComponentFactory, AVMDLLog.LogMessageSupplier, PreloadListener, BundleHandler {

    /**
     * Kept untyped so one class can serve every callback; only the method actually called decides
     * which cast applies.
     */
    public final Object target;

    public PerfListenerAdapter(Object target) {
        this.target = target;
    }

    /* Delegates for ComponentFactory */
    @Override
    public Object create(ComponentResolver componentResolver) {
        return FirebasePerfRegistrar.b((TypeKeyHelper) target, componentResolver);
    }

    /* Delegates for LogMessageSupplier */
    @Override
    public String get() {
        return AVMDLURLFetcherBridge.b((AVMDLURLFetcherBridge) target);
    }

    /* Delegates for PreloadListener */
    @Override
    public void onResult(int i, String str) {
        // Forwards the preload result code and message unchanged, along with the target.
        StrategyManager1.a((StrategyManager1) target, i, str);
    }

    /* Delegates for BundleHandler */
    @Override
    public void handle(Bundle bundle) {
        ((BundleRelay)target).delegate.deliver(bundle);
    }
}
