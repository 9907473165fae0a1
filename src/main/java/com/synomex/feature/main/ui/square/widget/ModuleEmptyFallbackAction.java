/*
 * Function0 callback that requests the captured tab's video list from the view model whenever that
 * tab shows no modules, unless its load state equals 3.
 */
package com.synomex.feature.main.ui.square.widget;

import com.obronix.grpc.model.video.ModuleAoBinding;
import com.synomex.feature.main.ui.square.SquareViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ModuleEmptyFallbackAction implements Function0 {
    public final int tabId;
    public final SquareViewModel viewModel;

    public ModuleEmptyFallbackAction(int tabId, SquareViewModel viewModel) {
        this.viewModel = viewModel;
        this.tabId = tabId;
    }

    @Override
    public Object invoke() {
        MutableStateFlow<List<ModuleAoBinding>> flow = viewModel.tabModuleFlows.get(tabId);
        List<ModuleAoBinding> moduleList = flow != null ? flow.getValue() : null;
        // Both a tab with no flow entry and a flow holding an empty list reach the load-state
        // check.
        if (moduleList == null || moduleList.isEmpty()) {
            MutableStateFlow<Integer> stateFlow = viewModel.tabLoadStateFlows.get(tabId);
            // With no load-state flow, the request is made. With one, any state except 3 requests;
            // for example, state 0 leads to getTabVideoList(tabId, false).
            if (stateFlow == null || ((Number) stateFlow.getValue()).intValue() != 3) {
                viewModel.getTabVideoList(tabId, false);
            }
        }
        return Unit.INSTANCE;
    }
}
