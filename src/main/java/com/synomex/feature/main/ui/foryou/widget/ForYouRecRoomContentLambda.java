/*
 * Recompose callback for ForYouRoomWidget.ForYouRoomContent. It captures a room card's index,
 * profile, selected flag and selection state, along with the view model, the recommended-room info
 * and the full room list. On each invoke it calls ForYouRoomContent again with them and the
 * supplied composer. The selection MutableState is the caller's own object, so a write made by
 * either side is seen by the other.
 */
package com.synomex.feature.main.ui.foryou.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.RecRoomInfoBinding;
import com.obronix.grpc.model.room.RoomProfileBinding;
import com.synomex.feature.main.ui.foryou.ForYouViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForYouRecRoomContentLambda implements Function2 {
    public final RecRoomInfoBinding $recRoomInfo;
    public final ForYouViewModel $forYouViewModel;
    public final int $index;
    public final boolean $isSelected;
    public final MutableState $selectedState;
    public final int $$changed;
    public final RoomProfileBinding $roomProfile;
    public final List $rooms;

    /**
     * Constructor order is index, profile, selected flag, selection state, view model, rec room
     * info, rooms, changed mask. The fields are declared in a different order, so match them by
     * name.
     */
    public ForYouRecRoomContentLambda(int i, RoomProfileBinding roomProfileBinding, boolean z, MutableState mutableState, ForYouViewModel forYouViewModel, RecRoomInfoBinding recRoomInfoBinding, List list, int i2) {
        this.$index = i;
        this.$roomProfile = roomProfileBinding;
        this.$isSelected = z;
        this.$selectedState = mutableState;
        this.$forYouViewModel = forYouViewModel;
        this.$recRoomInfo = recRoomInfoBinding;
        this.$rooms = list;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are rebuilt from the saved mask on every invoke, and the int Compose passes in
        // is ignored.
        int $changed$iv$iv = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        RecRoomInfoBinding recRoomInfoBinding = this.$recRoomInfo;
        List list = this.$rooms;
        // Arguments are forwarded in the constructor's order, not the field declaration order.
        ForYouRoomWidget.ForYouRoomContent(this.$index, this.$roomProfile, this.$isSelected, this.$selectedState, this.$forYouViewModel, recRoomInfoBinding, list, composer, $changed$iv$iv);
        return Unit.INSTANCE;
    }
}
