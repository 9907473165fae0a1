/*
 * Restart body for SocialListScreenKt.LiveRoomItem that stores every argument from the first call
 * and passes them back unchanged. Only $$default is turned into the Composer's change flags, by
 * setting bit 0 and calling updateChangedFlags. The Integer argument of invoke is unboxed and
 * otherwise ignored.
 */
package com.synomex.feature.main.ui.social;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.room.convert.RoomItemUiModel;

import com.obronix.grpc.model.room.RoomListTagsCfgBinding;
import com.obronix.stat.mtd.LiveChatroomEnterSource;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SocialListWithTagsContent implements Function2 {
    /**
     * This value is forwarded unchanged as LiveRoomItem's second argument and is not the flag word
     * that goes through updateChangedFlags.
     */
    public final int $$changed;
    public final int $$changed1;
    /**
     * This is the only value turned into change flags, so a $$default of 4 becomes 5 before
     * updateChangedFlags.
     */
    public final int $$default;
    public final List $items;
    public final RoomItemUiModel $listState;
    public final RoomListTagsCfgBinding $tagsConfig;
    public final SocialSquareViewModel $viewModel;
    public final int enterRoomSource;
    public final LiveChatroomEnterSource enterSource;

    /**
     * Parameter order differs from field order: i11 fills $$changed, i13 fills $$changed1 and the
     * last int, i14, fills $$default. All three are plain ints, so callers must keep their
     * positions.
     */
    public SocialListWithTagsContent(RoomItemUiModel roomItemUiModel, int i11, List list, SocialSquareViewModel socialSquareViewModel, int i12, RoomListTagsCfgBinding roomListTagsCfgBinding, int i13, LiveChatroomEnterSource liveChatroomEnterSource, int i14) {
        this.$listState = roomItemUiModel;
        this.$$changed = i11;
        this.$items = list;
        this.$viewModel = socialSquareViewModel;
        this.enterRoomSource = i12;
        this.$tagsConfig = roomListTagsCfgBinding;
        this.$$changed1 = i13;
        this.enterSource = liveChatroomEnterSource;
        this.$$default = i14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int a11 = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
        SocialListScreenKt.LiveRoomItem(this.$listState, this.$$changed, this.$items, this.$viewModel, this.enterRoomSource, this.$tagsConfig, this.$$changed1, this.enterSource, composer, a11);
        return Unit.INSTANCE;
    }
}
