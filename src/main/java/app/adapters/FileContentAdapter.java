/*
 * Gathers several unrelated single-purpose callbacks and static helpers into one stateless class,
 * so its methods can be called in any order. Most methods forward straight to a library call. The
 * main logic is parse, which reads a JSON object holding a filename and base64-encoded contents
 * and builds a g_2 from the two values. parse skips unknown keys and fails when either field is
 * absent.
 */
package app.adapters;

import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.obronix.av.room.presentation.dialog.ComposeUtils;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.gms.measurement.internal.zzio;
import com.google.common.base.Function;
import com.mbridge.msdk.foundation.tools.o0_2;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.Unit;

import parsing.ReportJsonTransform;

public final class FileContentAdapter implements FeatureManager.Callback, TextInclusionStrategy, Function,
        DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ReportJsonTransform.ObjectParser {
    /**
     * Boolean.hashCode yields 1231 for true and 1237 for false. For example, plus 5, times 31 and
     * true give (1231 + 5) * 31 = 38316. Large inputs overflow and wrap without any error.
     */
    public static int combineHash(int plus, int times, boolean isEnabled) {
        return (Boolean.hashCode(isEnabled) + plus) * times;
    }

    /**
     * Builds the snapshot state with the policy returned by SnapshotStateKt.i and registers it
     * with the composer through y. The caller gets back that same instance.
     */
    public static ParcelableSnapshotMutableState rememberMutableState(Unit value, ComposerImpl rememberScope) {
        ParcelableSnapshotMutableState state = SnapshotStateKt.g(value, SnapshotStateKt.i());
        rememberScope.y(state);
        return state;
    }

    public static String appendChar(String type, char val) {
        return new StringBuilder(type).append(val).toString();
    }

    public static void logInfo(zzio loggerInfo, String message) {
        loggerInfo.zzaW().zzk().zza(message);
    }

    /**
     * A null uriOrNull is appended by StringBuilder as the text "null" rather than failing.
     */
    public static void reportEvent(String eventName, String uriOrNull, String requestId) {
        o0_2.a(requestId, new StringBuilder(eventName).append(uriOrNull).toString());
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        reader.beginObject();
        String filename = null;
        byte[] contents = null;
        while (reader.hasNext()) {
            String key = reader.nextName();
            // Keys other than filename and contents are skipped. If a key repeats, the last value
            // read wins.
            if (!key.equals("filename")) {
                if (!key.equals("contents")) {
                    reader.skipValue();
                    continue;
                }
                // Android Base64.decode throws IllegalArgumentException on malformed input.
                // NO_WRAP matches text that has no line breaks.
                contents = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                if (contents == null) {
                    throw new NullPointerException("Null contents");
                }
                continue;
            }
            filename = reader.nextString();
            if (filename == null) {
                throw new NullPointerException("Null filename");
            }
        }
        reader.endObject();
        // Both fields must have been seen. Otherwise each absent one is listed with a leading
        // space, so an object with only a filename reports " contents".
        if (filename != null && contents != null) {
            return new com.google.firebase.crashlytics.internal.model.g_2(filename, contents);
        }
        StringBuilder missing = new StringBuilder();
        if (filename == null) {
            missing.append(" filename");
        }
        if (contents == null) {
            missing.append(" contents");
        }
        throw new IllegalStateException(ComposeUtils.concat("Missing required properties:", missing));
    }

    @Override
    public void onCompleted(boolean isEnabled) {
        InstrumentManager.a(isEnabled);
    }

    @Override
    public Object apply(Object obj) {
        // Input that is not a Bundle fails with ClassCastException.
        return TrackSelectionOverride.fromBundle((Bundle) obj);
    }

    @Override
    public boolean b(Rect other, Rect bounds) {
        // Touches the companion so its class is initialised
        TextInclusionStrategy.Companion companion = TextInclusionStrategy.Companion.a;
        return bounds.a(other.d());
    }

    @Override
    public Constructor getConstructor() {
        return DefaultExtractorsFactory.b();
    }
}
