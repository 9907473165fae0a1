/*
 * Holds the full argument list of one SearchVideoDetailItem call, including the paging list and
 * the click callback, and repeats that call whenever it is invoked with a Composer. Every field is
 * final and set only in the constructor. Each repeat therefore renders the same data, title, tag,
 * keyword and hot-tag flag that were captured. The only input taken from invoke is the Composer.
 */
package com.synomex.feature.search.video.Page;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.video.VideoInfoBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoCardContent implements Function2 {
    public final Modifier $modifier;
    public final VideoInfoBinding $data;
    public final String $pageTitle;
    public final String $tag;
    public final String $keyWord;
    public final boolean $showHotTagEntry;
    public final List $pagingItems;
    public final Function1<VideoInfoBinding, Unit> $onItemClick;
    /**
     * Change flags from the first call. Only this value, not the Integer handed to invoke, decides
     * the flags of the repeated call.
     */
    public final int $$changed;

    public VideoCardContent(Modifier modifier, VideoInfoBinding data, String pageTitle, String tag, String keyWord, boolean showHotTagEntry, List pagingItems, Function1 onItemClick, int changed) {

        this.$modifier = modifier;
        this.$data = data;
        this.$pageTitle = pageTitle;
        this.$tag = tag;
        this.$keyWord = keyWord;
        this.$showHotTagEntry = showHotTagEntry;
        this.$pagingItems = pagingItems;
        this.$onItemClick = onItemClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing in 1 turns an even value such as 8 into 9 and leaves an odd one unchanged.
        int changed = $$changed | 1;
        VideoInfoBinding data = $data;
        List pagingItems = $pagingItems;
        Function1 onItemClick = $onItemClick;
        // The arguments must stay in SearchVideoDetailItem's parameter order, with the Composer
        // second to last and the flags last. Reordering the captured fields here would silently
        // swap same-typed strings such as pageTitle, tag and keyWord.
        VideoSearchDetailItemKt.SearchVideoDetailItem($modifier, data, $pageTitle, $tag, $keyWord,
                $showHotTagEntry, pagingItems, onItemClick, $composer, RecomposeScopeImplKt.updateChangedFlags(changed));
        return Unit.INSTANCE;
    }
}
