/*
 * Repeats one of three composable calls, chosen by kind. Each uses one saved value, one saved
 * callback and saved change flags: a top-three rank avatar row, the user search layout, or the
 * video search top bar. The callback is held as the general Kotlin Function type and is cast to
 * Function1 or Function0 where it is used. The value is cast to a list, a view model or an action,
 * so the builder must pair kind with matching objects.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.search.user.SearchLayoutKt;
import com.synomex.feature.search.user.SearchViewModel;
import com.synomex.feature.search.video.VideoSearchTopBar;

import java.util.ArrayList;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListComposableWrapper implements Function2 {

    public final int kind;
    public final Object value;
    public final Function callback;
    public final int changedBits;

    /**
     * The flags come before kind, so the last int chooses the branch.
     */
    public ListComposableWrapper(Object obj, Function function, int i, int i2) {
        this.kind = i2;
        this.value = obj;
        this.callback = function;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // The value must be an ArrayList; any other List type fails this cast.
                OnlineAvatarsKt.TopThreeRankAvatars((ArrayList) this.value, (Function1) this.callback, composer, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // OR-ing in 1 makes the search layout run again instead of skipping.
                SearchLayoutKt.SearchLayout((SearchViewModel) this.value, (Function0) this.callback, composer2, i);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Here the value is itself an action, so both arguments to DrawTopBar are
                // Function0.
                VideoSearchTopBar.DrawTopBar((Function0) this.value, (Function0) this.callback, composer3, i);
                return Unit.INSTANCE;
        }
    }
}
