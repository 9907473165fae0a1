/*
 * Holds the eight view models and the changed mask of a MainPageScreen call. invoke casts its
 * first argument to Composer, ignores the second and calls MainPageScreen again with the same
 * view-model instances. A restart therefore works against the objects the first call received, not
 * fresh ones. The field order matches the call, so adding a view model needs a field, a
 * constructor parameter and an argument, each in the same position.
 */
package com.synomex.feature.main.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.im.im.presentation.viewmodel.MessageListViewModel;
import com.synomex.feature.collect.CollectViewModel;
import com.synomex.feature.main.ui.foryou.ForYouViewModel;
import com.synomex.feature.main.ui.history.HistoryWatchViewModel;
import com.synomex.feature.main.ui.me.MeViewModel;
import com.synomex.feature.main.ui.reclive.MainRecLiveDialogViewModel;
import com.synomex.feature.main.ui.square.SquareViewModel;
import com.synomex.feature.main.vm.MainUIViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes MainPageScreenKt.MainPageScreen with the captured view models.
public final class MainPageTertiaryContent implements Function2 {
	/**
	 * Passed first to MainPageScreen, and the other view models follow in field order.
	 */
	public final MainUIViewModel mainViewModel;
	public final SquareViewModel squareViewModel;
	public final MeViewModel meViewModel;
	public final MessageListViewModel messageListViewModel;
	public final HistoryWatchViewModel historyWatchViewModel;
	public final CollectViewModel collectViewModel;
	public final ForYouViewModel forYouViewModel;
	public final MainRecLiveDialogViewModel recLiveDialogViewModel;
	/**
	 * Changed mask from the call being restarted; only the combined value is kept.
	 */
	public final int changedSum;

	public MainPageTertiaryContent(MainUIViewModel mainViewModel, SquareViewModel squareViewModel, MeViewModel meViewModel,
								   MessageListViewModel messageListViewModel, HistoryWatchViewModel historyWatchViewModel,
								   CollectViewModel collectViewModel, ForYouViewModel forYouViewModel,
								   MainRecLiveDialogViewModel recLiveDialogViewModel, int changedSum) {
		this.mainViewModel = mainViewModel;
		this.squareViewModel = squareViewModel;
		this.meViewModel = meViewModel;
		this.messageListViewModel = messageListViewModel;
		this.historyWatchViewModel = historyWatchViewModel;
		this.collectViewModel = collectViewModel;
		this.forYouViewModel = forYouViewModel;
		this.recLiveDialogViewModel = recLiveDialogViewModel;
		this.changedSum = changedSum;
	}

	@Override
	public final Object invoke(Object arg1, Object arg2) {
		Composer composer = (Composer) arg1;
		// OR-ing 1 forces the lowest bit on before updateChangedFlags, so a stored 8 becomes 9.
		int changed = RecomposeScopeImplKt.updateChangedFlags(changedSum | 1);
		MainPageScreenKt.MainPageScreen(
				mainViewModel,
				squareViewModel,
				meViewModel,
				messageListViewModel,
				historyWatchViewModel,
				collectViewModel,
				forYouViewModel,
				recLiveDialogViewModel,
				composer,
				changed);

		return Unit.INSTANCE;
	}
}
