/*
 * Handles a newly selected picture index. The Integer argument is unboxed and passed to
 * onIndexChanged synchronously. Then a PictureShowActivityKt$PictureShowScreen$3$1$1$1 coroutine,
 * built from listState and the same index, is launched on scope.
 */
package com.synomex.base.picture;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.c_2;

public final class PictureIndexCallback implements Function1 {
    public final Function1 onIndexChanged;

    public final c_2 scope;

    public final LazyListState listState;

    public PictureIndexCallback(Function1 function1, c_2 coroutineScope, LazyListState lazyListState) { this.onIndexChanged = function1; this.scope = coroutineScope; this.listState = lazyListState; }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Integer argument throws here, before either step runs.
        int iIntValue = ((Integer) obj).intValue();
        this.onIndexChanged.invoke(Integer.valueOf(iIntValue));
        PictureShowActivityKt$PictureShowScreen$3$1$1$1 pictureShowActivityKt$PictureShowScreen$3$1$1$1 = new PictureShowActivityKt$PictureShowScreen$3$1$1$1(this.listState, iIntValue, null);
        // EmptyCoroutineContext adds nothing to the scope's own context. launch returns without
        // waiting, so onIndexChanged has always finished before the coroutine body starts.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, pictureShowActivityKt$PictureShowScreen$3$1$1$1);
        return Unit.INSTANCE;
    }
}
