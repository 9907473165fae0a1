/*
 * Compose restart lambda that recomposes one of three composables with two captured arguments.
 * Kind 0 calls AudioScoreActionPanel with two Function0 callbacks, kind 1 calls GiftSelection with
 * a SnapshotStateList and a Function1, and any other kind calls MessageListScreen with a Modifier
 * and a Conversation. The Integer argument is dereferenced but not used.
 */
package com.obronix.av.room.presentation.screen.audioScore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;

import app.chat.Conversation;

import com.obronix.av.room.presentation.screen.gift.GiftSelectionKt;
import com.obronix.im.im.presentation.widget.MessageListScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AudioScoreListComposable implements Function2 {
    public final int $kind;
    /**
     * Its type depends on $kind: a Function0, a SnapshotStateList or a Modifier. It is cast only
     * when invoke runs.
     */
    public final Object $first;
    /**
     * Its type depends on $kind: a Function0, a Function1 or a Conversation.
     */
    public final Object $second;
    public final int $$changed;

    /**
     * The constructor order is first argument, flags, kind, second argument, which differs from
     * the field order.
     */
    public AudioScoreListComposable(Object obj, int i2, int i3, Object obj2) {
        this.$kind = i3;
        this.$first = obj;
        this.$second = obj2;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        // The kind selects which composable is recomposed with the captured arguments.
        switch (this.$kind) {
            case 0:
                integer.intValue();
                // The two callbacks keep their captured order, so swapping them at construction
                // would swap the panel's actions.
                AudioScoreScreenKt.AudioScoreActionPanel((Function0) this.$first, (Function0) this.$second, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                integer.getClass();
                GiftSelectionKt.GiftSelection((SnapshotStateList) this.$first, (Function1) this.$second, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                integer.intValue();
                MessageListScreenKt.MessageListScreen((Modifier) this.$first, (Conversation) this.$second, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
