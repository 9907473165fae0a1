/*
 * Stores every argument of one SearchResultVideoDetailItem call, covering the item, its position,
 * the source id and source, the search keyword, the tag, the paging list and the click handler.
 * Invoking it with a Composer repeats that call. Because all fields are final, every repeat shows
 * the same item at the same index.
 */
package com.synomex.feature.search.video.Page;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.video.VideoInfoBinding;
import com.synomex.feature.search.video.VideoSearchPagingSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoGridContent implements Function2 {
    public final Modifier $modifier;
    public final VideoInfoBinding $data;
    public final String $pageTitle;
    /**
     * Position of the item as given by the caller. It is passed through unchanged and is not
     * checked against the size of pagingItems here.
     */
    public final int $index;
    public final String $sourceId;
    /**
     * Search source passed straight through to SearchResultVideoDetailItem next to sourceId. Both
     * are captured so the repeated call receives the same pair.
     */
    public final VideoSearchPagingSource.VideoSearchSource $source;
    public final String $keyWord;
    public final String $tag;
    public final List $pagingItems;
    public final Function1<VideoInfoBinding, Unit> $onItemClick;
    public final int $$changed;

    public VideoGridContent(Modifier modifier, VideoInfoBinding data, String pageTitle, int index, String sourceId,
                            VideoSearchPagingSource.VideoSearchSource source, String keyWord, String tag, List pagingItems,
                            Function1<VideoInfoBinding, Unit> onItemClick, int changed) {

        this.$modifier = modifier;
        this.$data = data;
        this.$pageTitle = pageTitle;
        this.$index = index;
        this.$sourceId = sourceId;
        this.$source = source;
        this.$keyWord = keyWord;
        this.$tag = tag;
        this.$pagingItems = pagingItems;
        this.$onItemClick = onItemClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Forces bit 0 of the stored flags, so 2 becomes 3. updateChangedFlags then adjusts the
        // result before it reaches the composable.
        int changed = $$changed | 1;
        VideoInfoBinding data = $data;
        List pagingItems = $pagingItems;
        Function1 onItemClick = $onItemClick;
        // Argument order follows SearchResultVideoDetailItem's signature. keyWord comes before tag
        // here, the opposite of the constructor's order in some sibling classes. Since both are
        // Strings, a swap would compile but render the wrong text.
        VideoSearchDetailItemKt
                .SearchResultVideoDetailItem($modifier, data, $pageTitle, $index,
                        $sourceId, $source, $keyWord, $tag, pagingItems,
                        onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed)
                );
        return Unit.INSTANCE;
    }
}
