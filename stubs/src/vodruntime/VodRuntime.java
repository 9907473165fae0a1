// Stand-in for the TTSDK runtime environment (not served): keeps the config; it has no services,
// modules or plugins to start.
package vodruntime;

import vodsdk.VodSdkConfig;

public class VodRuntime {
    public static volatile VodSdkConfig config;
    public static volatile boolean envInitialized;

    public static void initServices() {}
    public static void initModules() {}
    public static void initPlugins() {}
}
