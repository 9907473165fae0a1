/*
 * Runs as a no-argument Kotlin function that loads data for the current tab's recently-watched
 * module. It picks the tab at the pager index returned by j() and scans that tab's module list in
 * the view model for a recently-watched module. It stores that module's id in the view model's
 * lastCheckTime field. It then launches a coroutine in the view model scope to load module data
 * for that id.
 */
package com.synomex.feature.main.ui.square;

import androidx.compose.foundation.pager.PagerState;
import androidx.lifecycle.ViewModelKt;

import com.obronix.grpc.model.video.ModuleAoBinding;
import com.obronix.grpc.model.video.ModuleTypeBinding;
import com.obronix.grpc.model.video.TabInfoBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecentlyWatchedLoadAction implements Function0 {
    public final ArrayList<TabInfoBinding> tabs;
    public final PagerState pagerState;
    public final SquareViewModel viewModel;

    public RecentlyWatchedLoadAction(
            PagerState pagerState,
            SquareViewModel viewModel,
            ArrayList<TabInfoBinding> tabs
    ) {
        this.tabs = tabs;
        this.pagerState = pagerState;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        List<ModuleAoBinding> moduleList;
        // Guards the tabs.get call below: with no tabs, or with a pager index at or past the list
        // size (for example index 3 with 3 tabs), it returns without doing anything.
        if (tabs.isEmpty() || pagerState.j() >= tabs.size()) {
            return Unit.INSTANCE;
        }
        int tab = tabs.get(pagerState.j()).getTabId();
        if (!((ArrayList) viewModel.tabListMutableFlow.getValue()).isEmpty()) {
            MutableStateFlow<List<ModuleAoBinding>> moduleFlow = viewModel.tabModuleFlows.get(tab);
            if (moduleFlow != null && (moduleList = moduleFlow.getValue()) != null) {
                // Every matching module overwrites lastCheckTime, so if there are several
                // recently-watched modules, the last one in list order wins.
                for (ModuleAoBinding module : moduleList) {
                    if (module.getModuleTypeValue() == ModuleTypeBinding.MODULE_TYPE_RECENTLY_WATCHED) {
                        viewModel.lastCheckTime = module.getModuleId();
                    }
                }
            }
            // lastCheckTime is never reset here, so a value stored by an earlier call still
            // triggers a load when the current tab has no matching module.
            if (viewModel.lastCheckTime != 0) {
                long id = viewModel.lastCheckTime;
                if (id != 0) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SquareViewModel$loadModuleDataById$1(id, viewModel, null));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
