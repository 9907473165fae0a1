/*
 * Stateless helpers. The static methods either emit a spacer and read a string resource in one
 * Compose step, or join strings with an int. The instance methods let an instance act as a Guava
 * Function over an Extractor and as a FeatureManager.Callback, and each forwards straight to a
 * single static method.
 */
package androidx.camera.core.impl.utils;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.media3.exoplayer.MediaExtractorCompat;
import androidx.media3.extractor.Extractor;

import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.common.base.Function;

public final class a_2
        implements Function, FeatureManager.Callback {
    /**
     * A spacer sized by SizeKt.h(companion, f) is emitted through composerImpl first. Then the
     * string resource with id n is read through composerImpl2 and returned, and the spacer itself
     * is not returned.
     */
    public static String a(Modifier.Companion companion, float f, ComposerImpl composerImpl, int n, ComposerImpl composerImpl2) {
        SpacerKt.a(composerImpl, SizeKt.h(companion, f));
        return StringResources_androidKt.b(composerImpl2, n);
    }

    public static String b(String string, String string2, String string3) {
        return string + string2 + string3;
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending; for example c("a",
     * 3, "b", "c", "d") holds "a3bcd".
     */
    public static StringBuilder c(String string, int n, String string2, String string3, String string4) {
        return new StringBuilder(string).append(n).append(string2).append(string3).append(string4);
    }

    /**
     * Same idea with the int in fourth place: d("x", "y", "z", 7, "!") holds "xyz7!".
     */
    public static StringBuilder d(String string, String string2, String string3, int n, String string4) {
        return new StringBuilder(string).append(string2).append(string3).append(n).append(string4);
    }

    @Override
    public Object apply(Object object) {
        return MediaExtractorCompat.a((Extractor)object);
    }

    @Override
    public void onCompleted(boolean z) {
        AppEventsManager$start$1.d(z);
    }
}
