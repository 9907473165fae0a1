/*
 * Launches UploadManager.handleUploadAppLog in a coroutine on the main dispatcher and returns Unit
 * at once, without waiting for the upload to finish.
 */
package com.synomex;

import com.synomex.base.log.UploadManager;
import com.synomex.base.utils.AppDispatchers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StartupCoroutineAction implements Function0 {

    @Override
    public final Object invoke() {
        // The logs of the crashed run go up to the server.
        BuildersKt.launch(AppDispatchers.main(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> UploadManager.INSTANCE.handleUploadAppLog((Continuation) continuation));
        // The Job returned by launch is dropped, so the caller cannot cancel or await the upload.
        return Unit.INSTANCE;
    }
}
