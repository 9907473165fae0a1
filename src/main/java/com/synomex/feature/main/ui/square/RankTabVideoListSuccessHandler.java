/*
 * A success callback bound to one SquareViewModel and tab index. It casts the result to
 * ApiResource.Success and returns what SquareViewModel$getRankTabVideoList$1.onSuccess gives for
 * the model, the index and the result.
 */
package com.synomex.feature.main.ui.square;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class RankTabVideoListSuccessHandler implements Function1 {
    public final SquareViewModel viewModel;
    public final int tabIndex;

    /**
     * The constructor takes tabIndex before viewModel, the opposite of the field order.
     */
    public RankTabVideoListSuccessHandler(int tabIndex, SquareViewModel viewModel) {
        this.viewModel = viewModel;
        this.tabIndex = tabIndex;
    }

    @Override
    public Object invoke(Object p1) {
        return SquareViewModel$getRankTabVideoList$1.onSuccess(this.viewModel, this.tabIndex, (ApiResource.Success) p1);
    }
}
