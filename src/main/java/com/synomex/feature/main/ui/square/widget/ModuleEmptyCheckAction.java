/*
 * Function0 callback that asks the view model for a tab's video list when that tab has no modules
 * yet and its load state is not 3.
 */
package com.synomex.feature.main.ui.square.widget;

import com.obronix.grpc.model.video.ModuleAoBinding;
import com.synomex.feature.main.ui.square.SquareViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ModuleEmptyCheckAction implements Function0 {
    public final int tabId;
    public final SquareViewModel viewModel;

    public ModuleEmptyCheckAction(int tabId, SquareViewModel viewModel) {
        this.viewModel = viewModel;
        this.tabId = tabId;
    }

    @Override
    public Object invoke() {
        MutableStateFlow<List<ModuleAoBinding>> flow = viewModel.tabModuleFlows.get(tabId);
        List<ModuleAoBinding> moduleList = flow != null ? flow.getValue() : null;
        // A missing flow and an empty list are treated alike: both count as having no modules.
        if (moduleList == null || moduleList.isEmpty()) {
            MutableStateFlow<Integer> stateFlow = viewModel.tabLoadStateFlows.get(tabId);
            // A missing load-state flow also allows the request, and only a state of exactly 3
            // blocks it. For example, an empty list with state 1 calls getTabVideoList(tabId,
            // false).
            if (stateFlow == null || ((Number) stateFlow.getValue()).intValue() != 3) {
                viewModel.getTabVideoList(tabId, false);
            }
        }
        return Unit.INSTANCE;
    }
}
