/*
 * Requests the video list for one tab only when that tab has nothing to show and its load state is
 * not 3, which the code treats as success. It looks up the tab's module flow and load-state flow
 * in SquareViewModel by tabIndex. When both conditions hold, it calls getTabVideoList(tabIndex,
 * false).
 */
package com.synomex.feature.main.ui.square;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ModuleDataReloadAction implements Function0 {
    public final SquareViewModel viewModel;
    public final int tabIndex;

    public ModuleDataReloadAction(int tabIndex, SquareViewModel viewModel) {
        this.viewModel = viewModel;
        this.tabIndex = tabIndex;
    }

    @Override
    public Object invoke() {
        SquareViewModel viewModel = this.viewModel;
        MutableStateFlow moduleFlow = viewModel.tabModuleFlows.get(tabIndex);
        // A tab without a module flow counts as having no modules.
        Collection modules = moduleFlow != null ? (Collection) moduleFlow.getValue() : null;
        if (modules == null || modules.isEmpty()) {
            MutableStateFlow loadStateFlow = viewModel.tabLoadStateFlows.get(tabIndex);
            // A tab without a load-state flow counts as 0, so it still reloads. Example: with
            // empty modules, state 3 does nothing, while state 0 triggers getTabVideoList.
            int loadState = loadStateFlow != null ? ((Number) loadStateFlow.getValue()).intValue() : 0;
            boolean isSuccess = loadState == 3;
            if (!isSuccess) {
                viewModel.getTabVideoList(tabIndex, false);
            }
        }
        return Unit.INSTANCE;
    }
}
