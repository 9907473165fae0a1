/*
 * Captures the arguments of one PeopleSearchDetailItem call and repeats that call when invoked
 * with a Composer. Unlike the neighbouring grid and list holders, it carries no search source and
 * no tag, only the item, title, index, source id, keyword, paging list and click callback.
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

public final class VideoInfoSectionContent implements Function2 {
    public final Modifier $modifier;
    public final VideoInfoBinding $data;
    public final String $pageTitle;
    /**
     * Item position, forwarded as-is to PeopleSearchDetailItem.
     */
    public final int $index;
    public final String $sourceId;
    public final String $keyWord;
    public final List $pagingItems;
    /**
     * Raw Function1 with no type arguments, unlike its siblings. Any callback object fits, and its
     * parameter type is left to PeopleSearchDetailItem.
     */
    public final Function1 $onItemClick;
    public final int $$changed;

    public VideoInfoSectionContent(Modifier modifier, VideoInfoBinding data, String pageTitle, int index, String sourceId, String keyWord, List pagingItems, Function1 onItemClick, int changed) {

        this.$modifier = modifier;
        this.$data = data;
        this.$pageTitle = pageTitle;
        this.$index = index;
        this.$sourceId = sourceId;
        this.$keyWord = keyWord;
        this.$pagingItems = pagingItems;
        this.$onItemClick = onItemClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 (for example 6 becomes 7) before updateChangedFlags. The value passed as
        // invoke's second argument plays no part.
        int changed = $$changed | 1;
        VideoInfoBinding data = $data;
        List pagingItems = $pagingItems;
        Function1 onItemClick = $onItemClick;
        // Composer and flags go last. Every other argument is the one captured at construction, in
        // the callee's parameter order.
        VideoSearchDetailItemKt.PeopleSearchDetailItem($modifier, data, $pageTitle, $index, $sourceId, $keyWord, pagingItems, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed));
        return Unit.INSTANCE;
    }
}
