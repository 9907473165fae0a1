/*
 * Gathers small static helpers for hashing, string joining and building values, plus callback
 * methods: one turns a bundle into a timeline window, one tells a player listener its first frame
 * rendered, and one passes a completion flag to FacebookSdk.f.
 */
package androidx.compose.animation;

import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ListenerSet;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzbi;
import com.google.common.base.Function;

import encoding.FieldSpec;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class c_2 implements ListenerSet.Event, Function, FeatureManager.Callback {
    public c_2() {
    }

    /**
     * Adds i to the float's hash and multiplies by i2, one step of a combined hash; for f=0f the
     * hash is 0, so i=3, i2=31 gives 93. Overflow wraps.
     */
    public static int a(float f, int i, int i2) {
        return (Float.valueOf(f).hashCode() + i) * i2;
    }

    public static FieldSpec b(int i, FieldSpec.Builder builder) {
        zzbi propertyBuilder = new zzbi();
        propertyBuilder.zza(i);
        builder.withProperty(propertyBuilder.zzb());
        return builder.build();
    }

    public static String c(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    public static void d(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    /**
     * getClass() throws first if the flow is null; only then is l called with obj and the boxed
     * flag.
     */
    public static void e(boolean z, StateFlowImpl stateFlowImpl, Object obj) {
        Boolean value = Boolean.valueOf(z);
        stateFlowImpl.getClass();
        stateFlowImpl.l(obj, value);
    }

    @Override
    public Object apply(Object obj) {
        return Timeline.Window.fromBundle((Bundle) obj);
    }

    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override
    public void onCompleted(boolean z) {
        FacebookSdk.f(z);
    }
}
