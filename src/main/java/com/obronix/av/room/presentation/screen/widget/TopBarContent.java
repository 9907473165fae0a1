/*
 * Replays one of two composables depending on the constructor used. The (Modifier,
 * RoomProfileBinding, boolean, RoomViewModels, int) constructor sets classId 0 and replays
 * LiveRoomTopBar; the (String, boolean, Function1, Modifier, int) constructor sets classId 1 and
 * replays BottomSignView. Both share the same fields, so $author and $publicTimeStamp are Object
 * and are cast back in invoke.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.viewmodels.RoomViewModels;

import com.obronix.grpc.model.room.RoomProfileBinding;
import com.synomex.feature.main.ui.foryou.widget.BottomSignViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopBarContent implements Function2 {
    public final int classId;
    public final Object $author;
    public final boolean $isExpanded;
    /**
     * Holds the RoomViewModels passed on as the controller for classId 0 and the Function1 for
     * classId 1.
     */
    public final Object $publicTimeStamp;
    public final Modifier $callbacks;
    public final int $$changed;

    public TopBarContent(Modifier callbacks, RoomProfileBinding author, boolean isExpanded, RoomViewModels publicTimeStamp, int changed) {
        this.classId = 0;
        this.$callbacks = callbacks;
        this.$author = author;
        this.$isExpanded = isExpanded;
        this.$publicTimeStamp = publicTimeStamp;
        this.$$changed = changed;
    }

    /**
     * Argument order differs from the other constructor: the Modifier comes fourth here, the same
     * position it takes in the BottomSignView call.
     */
    public TopBarContent(String author, boolean isExpanded, Function1 publicTimeStamp, Modifier callbacks, int changed) {
        this.classId = 1;
        this.$author = author;
        this.$isExpanded = isExpanded;
        this.$publicTimeStamp = publicTimeStamp;
        this.$callbacks = callbacks;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (classId) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // Both branches pass the stored mask with bit 0 set; the Integer argument is only
                // cast.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                boolean isExpanded = this.$isExpanded;
                RoomViewModels controller = (RoomViewModels) this.$publicTimeStamp;
                LiveRoomTopBarKt.LiveRoomTopBar(this.$callbacks, (RoomProfileBinding) this.$author, isExpanded, controller, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BottomSignViewKt.BottomSignView((String) this.$author, this.$isExpanded, (Function1) this.$publicTimeStamp, this.$callbacks, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
