/*
 * Forwards each call to onQuery with the captured VideoSearchViewModel and the argument cast to
 * String, returning that result; non-String input throws ClassCastException.
 */
package com.synomex.feature.search.video;

import kotlin.jvm.functions.Function1;

// Передаёт строку запроса вместе с VideoSearchViewModel в listenPaging.
public final class PagingQueryHandler implements Function1<Object, Object> {
    public final VideoSearchViewModel viewModel;
    public PagingQueryHandler(VideoSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public final Object invoke(Object query) {
        return VideoSearchViewModel$listenPaging$1$1.onQuery(viewModel, (String) query);
    }
}
