/*
 * Stores every argument of ForYouLiveWidget.ForYouLivePage so the Compose runtime can run that
 * page again as a two-argument function of composer and change mask. The constructor only stores
 * the values. Invoke passes them on unchanged, adding just the composer it receives and a
 * recomputed flags mask.
 */
package com.synomex.feature.main.ui.foryou.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.RecRoomInfoBinding;
import com.obronix.grpc.model.room.RoomProfileBinding;
import com.synomex.feature.main.ui.foryou.ForYouLiveViewModel;
import com.synomex.feature.main.ui.foryou.ForYouViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForYouRoomComposable
        implements Function2 {
    public final ForYouLiveViewModel liveViewModel;
    /**
     * Shared state handed through to ForYouLivePage; this class never reads or writes it.
     */
    public final MutableState state$delegate;
    public final ForYouViewModel forYouViewModel;
    public final RecRoomInfoBinding roomInfo;
    public final int index;
    public final RoomProfileBinding roomProfile;
    public final boolean selected;
    public final int changedFlags;

    public ForYouRoomComposable(int index, RoomProfileBinding roomProfile, boolean selected, MutableState state, ForYouLiveViewModel liveViewModel, ForYouViewModel forYouViewModel, RecRoomInfoBinding roomInfo, int changedFlags) {
        this.index = index;
        this.roomProfile = roomProfile;
        this.selected = selected;
        this.state$delegate = state;
        this.liveViewModel = liveViewModel;
        this.forYouViewModel = forYouViewModel;
        this.roomInfo = roomInfo;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        p1 = (Integer) p1;
        // getClass on the incoming Integer throws NullPointerException if it is null. Its value is
        // otherwise ignored, because the stored changedFlags is used instead.
        p1.getClass();
        // ORs 1 into the stored mask before updateChangedFlags, so a stored mask of 6 becomes 7
        // and a mask of 7 stays 7.
        ForYouLiveWidget.ForYouLivePage(this.index, this.roomProfile, this.selected, this.state$delegate, this.liveViewModel, this.forYouViewModel, this.roomInfo, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
