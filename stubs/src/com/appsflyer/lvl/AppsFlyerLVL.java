// Stand-in for AppsFlyer's licence-verification library (AppsFlyerLVL, not served), which the AppsFlyer
// SDK calls inside a try: on a device without it the call fails and the SDK goes on; the JVM's verifier
// needs the listener type to load the SDK class that calls it. Refuses every check: the call throws, as it
// does without the library.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        throw new UnsupportedOperationException("licence verification not available");
    }
}
