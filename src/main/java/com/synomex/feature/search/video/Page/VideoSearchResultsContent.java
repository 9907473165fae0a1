/*
 * Captures the inputs of one VideoSearchList call, namely the modifier, the paging list, the
 * keyword, the tag, the search source and the click callback. It repeats that call when invoked
 * with a Composer. The list composable is where the per-item holders in this package get their
 * data. The paging list and callback captured here are the same objects that VideoSearchList
 * receives on each repeat.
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

public final class VideoSearchResultsContent implements Function2 {
    public final Modifier $modifier;
    /**
     * Raw List holding the paged results. It is handed to VideoSearchList as the same reference,
     * with no copy made.
     */
    public final List $pagingItems;
    public final String $keyWord;
    public final String $tag;
    public final VideoSearchPagingSource.VideoSearchSource $source;
    public final Function1<VideoInfoBinding, Unit> $onItemClick;
    /**
     * Flags from the first call. Only this value shapes the flags of the repeated call.
     */
    public final int $$changed;

    public VideoSearchResultsContent(Modifier modifier, List pagingItems, String keyWord, String tag, VideoSearchPagingSource.VideoSearchSource source,
                                     Function1<VideoInfoBinding, Unit>  onItemClick, int changed) {

        this.$modifier = modifier;
        this.$pagingItems = pagingItems;
        this.$keyWord = keyWord;
        this.$tag = tag;
        this.$source = source;
        this.$onItemClick = onItemClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example a stored 0 becomes 1 here, because bit 0 is always set before
        // updateChangedFlags.
        int changed = $$changed | 1;
        // Each field is read into a local first. The call below uses only these locals and still
        // passes the same captured values.
        Modifier modifier = $modifier;
        List pagingItems = $pagingItems;
        String keyWord = $keyWord;
        String tag = $tag;
        VideoSearchPagingSource.VideoSearchSource source = $source;
        Function1 onItemClick = $onItemClick;
        // Composer and flags come last, after the six captured arguments in VideoSearchList's
        // order.
        VideoSearchListKt.VideoSearchList(modifier,
                pagingItems, keyWord, tag, source, onItemClick,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed));
        return Unit.INSTANCE;
    }
}
