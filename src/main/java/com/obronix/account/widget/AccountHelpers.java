/*
 * Holds three unrelated static helpers. One creates a Measurer2 for a density and hands it to the
 * composer, one records an annotation value in a map and builds an options object from an id, and
 * one reports a failure to a callback with a resource string.
 */
package com.obronix.account.widget;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.Measurer2;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbc;
import com.sobot.chat.api.ZhiChiApiImpl;
import com.sobot.chat.utils.ResourceUtils;
import com.sobot.network.http.callback.StringResultCallBack;

import java.util.Collections;
import java.util.HashMap;

public final class AccountHelpers {
    public static Measurer2 createMeasurer(Density density, ComposerImpl composer) {
        // The measurer is returned after being passed to the composer, so the caller holds the
        // same instance the composer received.
        Measurer2 measurer = new Measurer2(density);
        composer.y(measurer);
        return measurer;
    }

    public static zzbc buildCommonOptions(zzbc annotation, HashMap annotations, zzbc value, HashMap extras, int id) {
        // The annotation's type is the key, so a second call with the same annotation type
        // replaces the earlier value.
        annotations.put(annotation.annotationType(), value);
        Collections.unmodifiableMap(new HashMap(extras));
        zzay builder = new zzay();
        builder.zza(id);
        return builder.zzb();
    }

    public static void reportFailure(ZhiChiApiImpl zhiChiApiImpl, StringResultCallBack stringResultCallBack, Exception exc, String resName) {
        stringResultCallBack.onFailure(exc, ResourceUtils.getResString(ZhiChiApiImpl.a(zhiChiApiImpl), resName));
    }
}
