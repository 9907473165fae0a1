/*
 * Holds small static helpers and several callback methods. The main logic is read, which parses
 * one JSON object into a record with three string fields and rejects an object that lacks any of
 * them. The other methods turn a rect test, a track override, a log message and a completion flag
 * into the result each callback needs.
 */
package androidx.compose.animation;

import android.util.JsonReader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.media3.common.TrackSelectionOverride;

import com.obronix.av.room.presentation.dialog.ComposeUtils;
import com.obronix.grpc.model.RspHeadBinding;
import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.measurement.internal.zzio;
import com.google.common.base.Function;
import com.ss.mediakit.medialoader.AVMDLLog;
import com.ss.mediakit.net.AVMDLDNSParser;

import java.io.IOException;

import serialization.JsonTransform;

public final class e_2 implements TextInclusionStrategy, Function, FeatureManager.Callback, AVMDLLog.LogMessageSupplier, JsonTransform.ObjectParser {
    public e_2() {
    }

    /**
     * Solves f3 = f*f2 + result*f4 for result; for example f=2, f2=3, f3=10, f4=2 gives (10-6)/2 =
     * 2. An f4 of zero gives infinity or NaN.
     */
    public static float c(float f, float f2, float f3, float f4) {
        return (f3 - (f * f2)) / f4;
    }

    /**
     * Passes the new canceller to composer.y and then returns that same instance to the caller.
     */
    public static CompositionScopedCoroutineScopeCanceller d(kotlinx.coroutines.internal.c_2 scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller compositionScopedCoroutineScopeCanceller = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.y(compositionScopedCoroutineScopeCanceller);
        return compositionScopedCoroutineScopeCanceller;
    }

    public static String e(RspHeadBinding rspHeadBinding, String str, String str2) {
        return new StringBuilder(str).append(rspHeadBinding).append(str2).toString();
    }

    public static StringBuilder f(int i, String str, String str2, long j) {
        return new StringBuilder(str).append(j).append(str2).append(i);
    }

    public static void g(zzio zzioVar, String str) {
        zzioVar.zzaW().zze().zza(str);
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String buildId = null;
        String arch = null;
        String libraryName = null;
        // Each value is read as it is met. Unknown keys are skipped whole, nested values included,
        // and a repeated key overwrites the earlier value.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            name.getClass();
            switch (name) {
                case "libraryName":
                    libraryName = jsonReader.nextString();
                    if (libraryName == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    break;
                case "arch":
                    arch = jsonReader.nextString();
                    if (arch == null) {
                        throw new NullPointerException("Null arch");
                    }
                    break;
                case "buildId":
                    buildId = jsonReader.nextString();
                    if (buildId == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Missing keys are found only after the whole object has been read; the constructor takes
        // arch, libraryName, buildId in that order.
        if (arch != null && libraryName != null && buildId != null) {
            return new com.google.firebase.crashlytics.internal.model.d(arch, libraryName, buildId);
        }
        // Names every missing field in the fixed order arch, libraryName, buildId; with only
        // buildId present the message ends with " arch libraryName".
        StringBuilder sb = new StringBuilder();
        if (arch == null) {
            sb.append(" arch");
        }
        if (libraryName == null) {
            sb.append(" libraryName");
        }
        if (buildId == null) {
            sb.append(" buildId");
        }
        throw new IllegalStateException(ComposeUtils.buildMessage("Missing required properties:", sb));
    }

    @Override
    public Object apply(Object obj) {
        return ((TrackSelectionOverride) obj).toBundle();
    }

    /**
     * Inclusion depends only on rect.k applied to the second rect.
     */
    @Override
    public boolean b(Rect rect, Rect rect2) {
        TextInclusionStrategy.Companion companion = TextInclusionStrategy.Companion.a;
        return rect.k(rect2);
    }

    /**
     * The log message text comes from AVMDLDNSParser.X each time it is asked for.
     */
    @Override
    public String get() {
        return AVMDLDNSParser.X();
    }

    @Override
    public void onCompleted(boolean z) {
        FacebookSdk.h(z);
    }
}
