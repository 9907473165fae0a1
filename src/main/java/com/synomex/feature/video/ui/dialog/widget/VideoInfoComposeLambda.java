/*
 * Repeats VideoInfoColumn.VideoInfoItem for one captured video info at a captured index, on the
 * Composer passed to invoke. The download callback and the hide-download flag go along with it.
 */
package com.synomex.feature.video.ui.dialog.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.video.VideoInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoInfoComposeLambda implements Function2 {
    public final VideoInfoBinding $videoInfo;
    public final boolean $hideDownloadBtn;
    public final int $index;
    public final Function2 $onDownloadClick;
    public final int $$changed;

    /**
     * The constructor takes index and changed mask first, then video info, callback and hide flag.
     * This is not the field order, so callers must follow the parameters.
     */
    public VideoInfoComposeLambda(final int $index, final int $$changed, final VideoInfoBinding $videoInfo, final Function2 $onDownloadClick, final boolean $hideDownloadBtn) {
        this.$videoInfo = $videoInfo;
        this.$hideDownloadBtn = $hideDownloadBtn;
        this.$index = $index;
        this.$onDownloadClick = $onDownloadClick;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The arguments follow VideoInfoItem's own order: index, adjusted changed mask, composer,
        // then video info, download callback and hide flag.
        VideoInfoColumn.VideoInfoItem(this.$index, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), composer, this.$videoInfo, this.$onDownloadClick, this.$hideDownloadBtn);
        return Unit.INSTANCE;
    }
}
