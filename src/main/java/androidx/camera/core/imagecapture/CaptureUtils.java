/*
 * Collects small static helpers for strings, hashes and logging, and also acts as a function that
 * turns a StreamKey into a Bundle and as a factory for new FileTestStorage objects.
 */
package androidx.camera.core.imagecapture;

import androidx.compose.ui.text.TextStyle;
import androidx.media3.common.StreamKey;
import androidx.test.internal.platform.ServiceLoaderWrapper;
import androidx.test.platform.io.FileTestStorage;

import com.google.common.base.f_2;
import com.synomex.base.db.mkv.AccountManager;
import com.ss.ttvideoengine.configcenter.IEngineConfig;
import com.ss.ttvideoengine.log.IVideoEventLogger;

import java.util.List;

public final class CaptureUtils implements f_2, ServiceLoaderWrapper.Factory {
    public static int accountNameLength(AccountManager accountManager) {
        // getClass() serves only to throw NullPointerException on a null argument. The length
        // comes from a static access token, not from this instance.
        accountManager.getClass();
        return AccountManager.getAccessToken().length();
    }

    public static int combineHash(int i, int i2, TextStyle textStyle) {
        // The text style's hash is added first and then multiplied. For example, with hash 10, i =
        // 3 and i2 = 31, the result is (10 + 3) * 31 = 403. Large values wrap around as int
        // overflow.
        return (textStyle.hashCode() + i) * i2;
    }

    public static String appendListWithSuffix(StringBuilder sb, List list, String str) {
        // The list is written with its own toString. The return value is the whole builder,
        // including text that was already in it.
        sb.append(list);
        sb.append(str);
        return sb.toString();
    }

    public static void addConfigFeature(IEngineConfig iEngineConfig, int i, IVideoEventLogger iVideoEventLogger, String str) {
        // Reads integer option i from the config and records it under the feature name str.
        iVideoEventLogger.addFeature(str, iEngineConfig.getIntOption(i));
    }

    public static void appendClassName(Class cls, StringBuilder sb, String str) {
        sb.append(cls.getName());
        sb.append(str);
    }

    @Override // com.google.common.base.f_2
    public Object apply_2(Object obj) {
        // The input must be a StreamKey, or the cast throws.
        return ((StreamKey) obj).toBundle();
    }

    @Override // androidx.test.internal.platform.ServiceLoaderWrapper.Factory
    public Object a() {
        // Each call builds a new storage object, and nothing is cached.
        return new FileTestStorage();
    }
}
