// Stand-in for the TTSDK's feature flags (not served): AppLog (ByteDance analytics) is not in the build.
package vodflags;

public class FeatureFlags {
    public static boolean isAppLogAvailable() { return false; }
}
