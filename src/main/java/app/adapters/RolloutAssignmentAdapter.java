/*
 * Implements several library callback interfaces in one class, and the variant field picks a
 * branch in apply. parse reads a JSON rollout assignment into a w_2.a_2 builder, including a
 * nested rolloutVariant object that must carry both a rolloutId and a variantId. The provider
 * methods report the target SDK version, along with a map holding the build label and the system
 * country. The static helpers are small string, Bundle and composition utilities that keep no
 * state.
 */
package app.adapters;

import buildinfo.AppBuild;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.extractor.DefaultExtractorsFactory;

import appinfo.AppInfoCollector;

import com.obronix.av.room.presentation.dialog.ComposeUtils;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.common.base.Function;
import com.google.firebase.crashlytics.internal.model.w_2;
import com.google.firebase.crashlytics.internal.model.x_2;
import com.mbridge.msdk.setting.h_2;
import com.lanvalix.corelib.CoreLibWrapper;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import libx.android.common.AppInfoUtils;

import parsing.ReportJsonTransform;

public final class RolloutAssignmentAdapter implements FeatureManager.Callback, CoreLibWrapper.LogSetupOptions.AppInfoProvider,
        Function, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, AppInfoCollector.FieldProvider,
        ReportJsonTransform.ObjectParser {
    /**
     * Chooses the conversion in apply: 6 turns a Tracks.Group into a Bundle, and every other value
     * passes a TrackGroup to TrackGroupArray.a.
     */
    public final int variant;

    public RolloutAssignmentAdapter(int variant) {
        this.variant = variant;
    }

    /**
     * Returns a new Bundle holding exactly one string entry.
     */
    public static Bundle newBundleOf(String key, String text) {
        Bundle bundle = new Bundle();
        bundle.putString(key, text);
        return bundle;
    }

    /**
     * The canceller wraps parentScope and is registered with the composer through y before the
     * caller receives it.
     */
    public static CompositionScopedCoroutineScopeCanceller rememberCancellableScope(kotlinx.coroutines.internal.c_2 parentScope, ComposerImpl rememberScope) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(parentScope);
        rememberScope.y(canceller);
        return canceller;
    }

    /**
     * Looks up settings keyed by the value that the shared controller's b returns.
     */
    public static com.mbridge.msdk.setting.g_2 getCampaignSettings(h_2 systemSettings) {
        return systemSettings.d(com.mbridge.msdk.foundation.controller.c_2.n().b());
    }

    /**
     * Appends in order, so "v", 3 and 'x' give "v3x".
     */
    public static String appendIntChar(String type, int val, char suffix) {
        return new StringBuilder(type).append(val).append(suffix).toString();
    }

    /**
     * Calls Key_androidKt.a on each of the five codes in argument order and discards every result.
     */
    public static void checkKeyCodes(int left, int right, int scancode2, int scancode, int scancode3) {
        Key_androidKt.a(left);
        Key_androidKt.a(right);
        Key_androidKt.a(scancode2);
        Key_androidKt.a(scancode);
        Key_androidKt.a(scancode3);
    }

    /**
     * Appends in the order value, first, second, so 7, "a", "b" add "7ab".
     */
    public static void appendLongStrings(long value, String first, String second, StringBuilder builder) {
        builder.append(value);
        builder.append(first);
        builder.append(second);
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        // Fields are written straight onto the builder as their keys arrive, and unknown keys are
        // skipped.
        w_2.a_2 assignment = new w_2.a_2();
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            switch (key) {
                case "parameterKey":
                    {
                        String parameterKey = reader.nextString();
                        if (parameterKey == null) {
                            throw new NullPointerException("Null parameterKey");
                        }
                        assignment.b = parameterKey;
                        continue;
                    }
                case "templateVersion":
                    // JsonReader.nextLong throws NumberFormatException for a non-numeric value.
                    // Bit 0 of e records that templateVersion was present, because the long alone
                    // cannot tell 0 from missing.
                    assignment.d = reader.nextLong();
                    assignment.e |= 1;
                    continue;
                case "rolloutVariant":
                    {
                        // rolloutVariant is a nested object, and its own unknown keys are skipped
                        // the same way as at the outer level.
                        reader.beginObject();
                        String rolloutId = null;
                        String variantId = null;
                        while (reader.hasNext()) {
                            String variantKey = reader.nextName();
                            if (!variantKey.equals("variantId")) {
                                if (!variantKey.equals("rolloutId")) {
                                    reader.skipValue();
                                    continue;
                                }
                                rolloutId = reader.nextString();
                                if (rolloutId == null) {
                                    throw new NullPointerException("Null rolloutId");
                                }
                                continue;
                            }
                            variantId = reader.nextString();
                            if (variantId == null) {
                                throw new NullPointerException("Null variantId");
                            }
                        }
                        reader.endObject();
                        // A rollout variant missing an id aborts the whole parse. For example,
                        // only a rolloutId yields " variantId" in the error list.
                        if (rolloutId != null && variantId != null) {
                            assignment.a = new x_2(rolloutId, variantId);
                            continue;
                        }
                        StringBuilder missing = new StringBuilder();
                        if (rolloutId == null) {
                            missing.append(" rolloutId");
                        }
                        if (variantId == null) {
                            missing.append(" variantId");
                        }
                        throw new IllegalStateException(ComposeUtils.concat("Missing required properties:", missing));
                    }
                case "parameterValue":
                    {
                        String parameterValue = reader.nextString();
                        if (parameterValue == null) {
                            throw new NullPointerException("Null parameterValue");
                        }
                        assignment.c = parameterValue;
                        continue;
                    }
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        // This method does not check that parameterKey, parameterValue or templateVersion
        // appeared; final assembly is left to the builder's a.
        return assignment.a();
    }

    @Override
    public void onCompleted(boolean z) {
        InstrumentManager.b(z);
    }

    @Override
    public Object apply(Object obj) {
        // Any object of the wrong type for the chosen branch fails with ClassCastException.
        switch (variant) {
            case 6:
                return ((Tracks.Group) obj).toBundle();
            default:
                return TrackGroupArray.a((TrackGroup) obj);
        }
    }

    @Override
    public String provide(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // The version is returned as a decimal string, and an empty string stands for missing
        // application info.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public Map<String, String> getAppInfo(Context context) {
        HashMap<String, String> map = new HashMap<>();
        // Joins name, version and build, so a name X, version 1.2 and build 5 give "X_1.2.5".
        map.put("AppInfo", AppBuild.appName + "_" + AppBuild.version + "." + AppBuild.build);
        String sysCountryCode = AppInfoUtils.INSTANCE.getSysCountryCode();
        // A null country code is stored as an empty string so that the map carries no null values.
        map.put("SysCountry", sysCountryCode == null ? "" : sysCountryCode);
        return map;
    }

    @Override
    public Constructor getConstructor() {
        // Supplies the constructor that DefaultExtractorsFactory.c returns.
        return DefaultExtractorsFactory.c();
    }
}
