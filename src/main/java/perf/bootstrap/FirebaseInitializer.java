/*
 * Startup listener that looks up HostCacheBucket through f_2 when the app starts. If Firebase is
 * not set up yet, it logs a warning and lets startup go on.
 */
package perf.bootstrap;

import startup.StartupMonitor;
import perf.util.FirebasePerfLogger;

public final class FirebaseInitializer implements StartupMonitor.Listener {
    public static final FirebasePerfLogger logger = FirebasePerfLogger.getInstance();

    @Override
    public final void onStartup() {
        try {
            // Reading this static field forces HostCacheBucket's class initialization before the
            // lookup.
            FirebasePerfLogger firebasePerfLogger = HostCacheBucket.perfLogger;
            HostCacheBucket instance = com.google.firebase.f_2.c().b(HostCacheBucket.class);
        } catch (IllegalStateException illegalStateException) {
            Object[] objArr = new Object[1];
            objArr[0] = illegalStateException;
            logger.warn("FirebaseApp is not initialized. Firebase Performance will not be collecting any performance metrics until initialized. %s", objArr);
        }
    }
}
