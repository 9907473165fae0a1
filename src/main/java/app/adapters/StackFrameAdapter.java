/*
 * Implements several library callback interfaces in one class, and the variant field picks the
 * direction of the Bundle conversion in apply. parse reads a JSON thread entry with a name, an
 * importance and a frames array into an r_2, and it fails when any of the three is absent. c
 * computes a piecewise-quadratic curve over the input fraction. The remaining methods and static
 * helpers are stateless string and composer utilities.
 */
package app.adapters;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.camera.camera2.internal.V0_2;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.fragment.app.Fragment;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.recyclerview.widget.RecyclerView;

import appinfo.AppInfoCollector;

import com.obronix.av.room.presentation.dialog.ComposeUtils;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.common.base.Function;
import com.google.firebase.crashlytics.internal.model.r_2;
import com.mbridge.msdk.foundation.tools.t0_2;
import com.ss.mediakit.medialoader.AVMDLLog;
import com.ss.mediakit.net.AVMDLDNSParser;

import java.io.IOException;
import java.util.List;

import parsing.ReportJsonTransform;

public final class StackFrameAdapter implements FeatureManager.Callback, Easing, Function,
        DrmSessionManager.DrmSessionReference, AppInfoCollector.FieldProvider, AVMDLLog.LogMessageSupplier,
        ReportJsonTransform.ObjectParser {
    /**
     * 6 makes apply rebuild a Tracks.Group from a Bundle, and every other value turns a TrackGroup
     * into a Bundle.
     */
    public final int variant;

    public StackFrameAdapter(int variant) {
        this.variant = variant;
    }

    /**
     * Passes value, together with what the shared controller's d returns, to t0_2.a.
     */
    public static int toPixels(float value) {
        return t0_2.a(com.mbridge.msdk.foundation.controller.c_2.n().d(), value);
    }

    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        builder.append(view.exceptionLabel());
        return builder.toString();
    }

    /**
     * The fragment is appended through its toString, and a null fragment becomes "null".
     */
    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String joinThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Appends in the order first, second, index, suffix, so "a", "b", 2, ")" add "ab2)".
     */
    public static void appendWithIndex(int index, String first, String second, String suffix, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        builder.append(index);
        builder.append(suffix);
    }

    /**
     * Calls X four times with the flags in argument order.
     */
    public static void recordBooleans(ComposerImpl composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.X(first);
        composer.X(second);
        composer.X(third);
        composer.X(fourth);
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        reader.beginObject();
        String name = null;
        // Bit 0 marks that importance was read, because an int that defaults to 0 cannot show
        // whether the key was present.
        byte setFlags = 0;
        int importance = 0;
        List frames = null;
        while (reader.hasNext()) {
            String key = reader.nextName();
            switch (key) {
                case "frames":
                    // Each array element is parsed by a V0_2 element parser.
                    frames = ReportJsonTransform.parseArray(reader, new V0_2());
                    if (frames == null) {
                        throw new NullPointerException("Null frames");
                    }
                    continue;
                case "name":
                    name = reader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    continue;
                case "importance":
                    importance = reader.nextInt();
                    setFlags |= 1;
                    continue;
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        // Any missing field is named in the error. For example, an object with only name and
        // frames reports " importance".
        if (setFlags == 1 && name != null && frames != null) {
            return new r_2(importance, name, frames);
        }
        StringBuilder missing = new StringBuilder();
        if (name == null) {
            missing.append(" name");
        }
        if ((setFlags & 1) == 0) {
            missing.append(" importance");
        }
        if (frames == null) {
            missing.append(" frames");
        }
        throw new IllegalStateException(ComposeUtils.concat("Missing required properties:", missing));
    }

    @Override
    public void onCompleted(boolean z) {
        InstrumentManager.c(z);
    }

    @Override
    public Object apply(Object obj) {
        // Input of the wrong type for the chosen branch fails with ClassCastException.
        switch (variant) {
            case 6:
                return Tracks.Group.fromBundle((Bundle) obj);
            default:
                return ((TrackGroup) obj).toBundle();
        }
    }

    // Bounce-out easing curve
    @Override
    public float c(float fraction) {
        // Touches EasingFunctionsKt so its class is initialised
        int easingInit = EasingFunctionsKt.a;
        // The segments split at 4/11, 8/11 and 10/11, and 7.5625 is 121/16. For example, 0.5 falls
        // in the second segment: shifted is -0.04545, its square times 7.5625 is 0.015625, and
        // adding 0.75 gives 0.765625. Inputs of 4/11 and 1 both give 1, while inputs above 1 land
        // in the last segment and exceed 1.
        float result;
        if (fraction < 0.36363637F) {
            result = 7.5625F * fraction * fraction;
        } else {
            float curve;
            float offset;
            if (fraction < 0.72727275F) {
                float shifted = fraction - 0.54545456F;
                curve = 7.5625F * shifted * shifted;
                offset = 0.75F;
            } else if (fraction < 0.90909094F) {
                float shifted = fraction - 0.8181818F;
                curve = 7.5625F * shifted * shifted;
                offset = 0.9375F;
            } else {
                float shifted = fraction - 0.95454544F;
                curve = 7.5625F * shifted * shifted;
                offset = 0.984375F;
            }
            result = curve + offset;
        }
        return result;
    }

    @Override
    public String provide(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // The minimum SDK is returned as a decimal string, and an empty string stands for missing
        // application info.
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public String get() {
        // Returns whatever AVMDLDNSParser.Y produces as the log message.
        return AVMDLDNSParser.Y();
    }

    @Override
    public void release() {
        // Forwards to the static b of DrmSessionReference and holds nothing of its own to release.
        DrmSessionManager.DrmSessionReference.b();
    }
}
