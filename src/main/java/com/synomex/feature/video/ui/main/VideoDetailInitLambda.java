/*
 * Each call launches VideoDetailV2Fragment$initViews$5$1$1$1 for the captured fragment on that
 * fragment's lifecycle scope and returns Unit without waiting. The coroutine is cancelled when the
 * fragment's lifecycle is destroyed.
 */
package com.synomex.feature.video.ui.main;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoDetailInitLambda implements Function0 {
    public final VideoDetailV2Fragment $fragment;

    public VideoDetailInitLambda(final VideoDetailV2Fragment $fragment) {
        this.$fragment = $fragment;
    }

    @Override
    public final Object invoke() {
        final VideoDetailV2Fragment fragment = this.$fragment;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new VideoDetailV2Fragment$initViews$5$1$1$1(fragment, null));
        return Unit.INSTANCE;
    }
}
