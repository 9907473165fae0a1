// Stand-in for the Volcengine TTSDK licence manager (not served by any registry). No licence can be
// loaded or checked here: every licence load fails and checkSDKAuth refuses (answers 0, never 1),
// so the app's own check (VodConfig) keeps the TT engine off and falls back to ExoPlayer.
package com.pandora.ttlicense2;

import android.content.Context;

public class LicenseManager {
    public static final int AUTH_REFUSED = 0;
    private static final LicenseManager INSTANCE = new LicenseManager();

    public interface Callback {
        void onLicenseLoadSuccess(String licenseUri, String licenseId);
        void onLicenseLoadError(String licenseUri, Exception e, boolean retryAble);
        void onLicenseLoadRetry(String licenseUri);
        void onLicenseUpdateSuccess(String licenseUri, String licenseId);
        void onLicenseUpdateError(String licenseUri, Exception e, boolean retryAble);
        void onLicenseUpdateRetry(String licenseUri);
    }

    public static void init(Context context) {}

    public static LicenseManager getInstance() { return INSTANCE; }

    public void addLicense(String licenseUri, Callback callback) {
        if (callback != null) callback.onLicenseLoadError(licenseUri, new IllegalStateException("no licence in the stand-in SDK"), false);
    }

    public int checkSDKAuth(String feature) { return AUTH_REFUSED; }
}
