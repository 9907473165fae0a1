/*
 * Each instance captures the nine arguments and the changed mask of one call. invoke casts its
 * first argument to Composer, ignores the second and passes the values in constructor order, so a
 * restart repeats the call with the values of the first one.
 */
package com.synomex.feature.main.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;

import com.synomex.base.common.bean.MainPageType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes {@code MainPageScreenKt.MainBottomBar} with the captured arguments.
 */
public final class MainPageScreenContent implements Function2 {
	public final Modifier modifier;
	/**
	 * Stored by reference, so a restart sees changes made to this SnapshotStateList since
	 * construction.
	 */
	public final SnapshotStateList items;
	public final MainPageType pageType;
	public final boolean isRefreshing;
	public final boolean isEmpty;
	public final int selectedIndex;
	public final Function0 onRetry;
	public final Function1 onTabChange;
	public final Function0 onAction;
	/**
	 * Changed mask of the original call.
	 */
	public final int changedSum;

	public MainPageScreenContent(
			Modifier modifier, SnapshotStateList items, MainPageType pageType, boolean isRefreshing, boolean isEmpty,
			int selectedIndex, Function0 onRetry, Function1 onTabChange, Function0 onAction, int changedSum) {
		super();
		this.modifier = modifier;
		this.items = items;
		this.pageType = pageType;
		this.isRefreshing = isRefreshing;
		this.isEmpty = isEmpty;
		this.selectedIndex = selectedIndex;
		this.onRetry = onRetry;
		this.onTabChange = onTabChange;
		this.onAction = onAction;
		this.changedSum = changedSum;
	}

	@Override
	public final Object invoke(Object v1, Object v2) {
		Composer composer = (Composer) v1;
		// OR-ing 1 forces the lowest bit on before updateChangedFlags, so a stored 4 becomes 5.
		int changed = RecomposeScopeImplKt.updateChangedFlags(changedSum | 1);
		MainPageScreenKt.MainBottomBar(
				modifier, items, pageType, isRefreshing, isEmpty, selectedIndex, onRetry, onTabChange, onAction,
				composer, changed);
		return Unit.INSTANCE;
	}
}
