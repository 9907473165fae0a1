/*
 * Restart lambda for a Compose call: it keeps every argument of MainPageScreenKt.MainPageList and,
 * when invoked with a Composer, calls it again with the same values in the same order. The second
 * argument is ignored.
 */
package com.synomex.feature.main.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.base.common.bean.MainPageType;
import com.synomex.feature.main.vm.MainPageItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposes MainPageScreenKt.MainPageList with the captured arguments.
public final class MainPageListContent implements Function2 {
	public final MainPageItem viewModel;
	/**
	 * Holds the modifier passed first to the constructor.
	 */
	public final Modifier composeUtils;
	public final MainPageType pageType;
	/**
	 * Changed mask from the original call, reused on each restart.
	 */
	public final int changedSum;
	public final Function1 callback;
	public final Function2 content;
	public final boolean isLoading;
	public final int selectedIndex;
	public final Function0 onRetry;

	public MainPageListContent(Modifier modifier, MainPageItem viewModel, MainPageType pageType, boolean isLoading,
							   int selectedIndex, Function1 callback, Function0 onRetry, Function2 content, int changedSum) {
		composeUtils = modifier;
		this.viewModel = viewModel;
		this.pageType = pageType;
		this.isLoading = isLoading;
		this.selectedIndex = selectedIndex;
		this.callback = callback;
		this.onRetry = onRetry;
		this.content = content;
		this.changedSum = changedSum;
	}

	@Override
	public final Object invoke(Object arg1, Object arg2) {
		Composer composer = (Composer) arg1;
		// OR-ing 1 forces the lowest bit on before updateChangedFlags, so a stored 6 becomes 7 and
		// a stored 7 stays 7.
		int changed = RecomposeScopeImplKt.updateChangedFlags(changedSum | 1);
		MainPageScreenKt.MainPageList(
				composeUtils,
				viewModel,
				pageType,
				isLoading,
				selectedIndex,
				callback,
				onRetry,
				content,
				composer,
				changed);
		return Unit.INSTANCE;
	}
}
