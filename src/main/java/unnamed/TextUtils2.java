/*
 * Collects small static helpers for building strings, converting timeouts and logging, together
 * with one-line implementations of three interfaces. apply_2 turns a Bundle into a track-selection
 * override and create delegates component creation to TransportRegistrar.b. The helpers keep no
 * state, so calls can come in any order.
 */
package unnamed;

import android.os.Bundle;

import androidx.camera.video.internal.encoder.OutputConfig;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.applovin.impl.o4_2;
import com.google.firebase.datatransport.TransportRegistrar;
import com.mbridge.msdk.foundation.tools.o0_2;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;

import l3.ComponentFactory;
import l3.ComponentResolver;

public final class TextUtils2 implements OutputConfig, com.google.common.base.f_2, ComponentFactory {
	public static ParcelableSnapshotMutableState rememberState(int i, ComposerImpl composerImpl) {
		// The state is created from i, handed to composerImpl.y, and the same instance is
		// returned.
		ParcelableSnapshotMutableState state = SnapshotStateKt.h(i);
		composerImpl.y(state);
		return state;
	}

	public static o4_2 buildTimeoutOption(String key, long duration, TimeUnit timeUnit) {
		// The duration is converted to milliseconds before it is passed as the value for key; 2
		// SECONDS becomes 2000.
		return o4_2.a(key, Long.valueOf(timeUnit.toMillis(duration)));
	}


	/**
	 * Returns the builder itself rather than a String, so callers can keep appending.
	 */
	public static StringBuilder buildStringBuilder(long value, String prefix, String suffix) {
		StringBuilder sb = new StringBuilder(prefix);
		sb.append(value);
		sb.append(suffix);
		return sb;
	}

	public static void emitComposable(int value, Composer composer, int key, Function2 function2) {
		composer.y(value);
		composer.c(key, function2);
	}

	/**
	 * ("w=", 3, ",h=", 4, "") produces "w=3,h=4".
	 */
	public static String concatFields(String head, int value1, String sep, int value2, String tail) {
		StringBuilder sb = new StringBuilder(head);
		sb.append(value1);
		sb.append(sep);
		sb.append(value2);
		sb.append(tail);
		return sb.toString();
	}

	public static void logDebug(int i, String prefix, String tag) {
		StringBuilder sb = new StringBuilder(prefix);
		sb.append(i);
		TTVideoEngineLog.d(tag, sb.toString());
	}

	public static void logError(String prefix, String tag, Throwable th) {
		StringBuilder sb = new StringBuilder(prefix);
		// StringBuilder.append(Object) uses String.valueOf, so a null Throwable shows up as "null"
		// in the message.
		sb.append(th);
		o0_2.b(tag, sb.toString());
	}

	@Override
	public final Object apply_2(Object object) {
		return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) object);
	}

	@Override
	public final Object create(ComponentResolver componentResolver) {
		return TransportRegistrar.b(componentResolver);
	}
}
