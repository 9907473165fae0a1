// Stand-in for the TTSDK configuration (not served): a copy of what its builder holds.
package vodsdk;

import android.content.Context;
import com.pandora.ttlicense2.LicenseManager;

public class VodSdkConfig {
    public final Context context;
    public final String licenseUri, appId, appName, appVersion, appChannel;
    public final CacheConfig cacheConfig;
    public final LicenseManager.Callback licenseCallback;
    public final DefaultLogger logger;

    public VodSdkConfig(Builder b) {
        context = b.context; licenseUri = b.licenseUri; appId = b.appId; appName = b.appName;
        appVersion = b.appVersion; appChannel = b.appChannel; cacheConfig = b.cacheConfig;
        licenseCallback = b.licenseCallback; logger = b.logger;
    }

    public static class Builder {
        public Context context;
        public String licenseUri, appId, appName, appVersion, appChannel;
        public CacheConfig cacheConfig;
        public LicenseManager.Callback licenseCallback;
        public DefaultLogger logger;
    }
}
