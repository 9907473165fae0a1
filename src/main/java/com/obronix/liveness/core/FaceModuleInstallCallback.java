/*
 * Function1 adapter that casts each argument to ModuleInstallResponse and forwards it, with the
 * channel captured at construction, to
 * FaceModuleManager$installFaceModuleFlow$1.onModuleInstallResponse; every call uses that same
 * channel.
 */
package com.obronix.liveness.core;

import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import kotlin.jvm.functions.Function1;

public final class FaceModuleInstallCallback implements Function1 {
    public final kotlinx.coroutines.channels.q_2 $channel$inlined;

    public FaceModuleInstallCallback(kotlinx.coroutines.channels.q_2 channel) {
        this.$channel$inlined = channel;
    }

    @Override
    public final Object invoke(Object obj) {
        return FaceModuleManager$installFaceModuleFlow$1.onModuleInstallResponse(this.$channel$inlined, (ModuleInstallResponse) obj);
    }
}
