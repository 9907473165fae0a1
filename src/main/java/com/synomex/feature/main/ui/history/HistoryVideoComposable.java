/*
 * Shares one restart function between two composables, and each constructor fixes which one runs.
 * The VideoInfoBinding constructor sets variant 0 for HistoryFloatWidgetKt.showVideoCover. The
 * RecLivePageItemData constructor sets variant 1 for VideoRecLiveScreenKt.RecLivePageItem. The
 * fields data, action and target serve both variants, so their types depend on the variant and
 * invoke casts them back to match.
 */
package com.synomex.feature.main.ui.history;

import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.video.VideoInfoBinding;
import com.synomex.feature.video.data.PageListDataExtend;
import com.synomex.feature.video.ui.main.reclive.VideoRecLiveScreenKt;
import com.synomex.feature.video.ui.main.reclive.VideoRecLiveViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HistoryVideoComposable
        implements Function2 {
    // Selects which composable this shared lambda class renders.
    public final int variant;
    public final Parcelable data;
    public final Function0 action;
    /**
     * Variant 0 stores a second Function0 here, and variant 1 stores a VideoRecLiveViewModel.
     */
    public final Object target;
    public final int changedFlags;

    /**
     * Both Function0 arguments go to showVideoCover in order, the first as action and the second
     * as target.
     */
    public HistoryVideoComposable(VideoInfoBinding videoInfoBinding, Function0 function0, Function0 function02, int n) {
        this.variant = 0;
        this.data = videoInfoBinding;
        this.action = function0;
        this.target = function02;
        this.changedFlags = n;
    }

    /**
     * The arguments map to data, target and then action, and reach RecLivePageItem in that same
     * order.
     */
    public HistoryVideoComposable(PageListDataExtend.RecLivePageItemData recLivePageItemData, VideoRecLiveViewModel videoRecLiveViewModel, Function0 function0, int n) {
        this.variant = 1;
        this.data = recLivePageItemData;
        this.target = videoRecLiveViewModel;
        this.action = function0;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p0;
                p1 = (Integer) p1;
                ((Integer) p1).intValue();
                HistoryFloatWidgetKt.showVideoCover((VideoInfoBinding) this.data, this.action, (Function0) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
        // Only variant 1 reaches here, since the constructors set no other value.
        Composer composer = (Composer) p0;
        p1 = (Integer) p1;
        p1.getClass();
        VideoRecLiveScreenKt.RecLivePageItem((PageListDataExtend.RecLivePageItemData) this.data, (VideoRecLiveViewModel) this.target, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
