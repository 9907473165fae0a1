/*
 * Click and factory action chosen by kind and applied to one captured target. Kinds 0 and 2 to 7,
 * and the default, perform a side effect on a view model, activity, state or callback and return
 * Unit. Kind 1 builds a view model holder. Target is cast to each branch's type on every invoke,
 * so kind and target must match.
 */
package app.lambda;

import androidx.compose.runtime.MutableState;

import app.timer.TimerEvent;

import com.obronix.av.room.presentation.activity.CylaRaActivity;
import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel;
import com.obronix.stat.mtd.StatMtdClickUtils;
import com.obronix.stat.mtd.StatMtdEvents;
import com.synomex.feature.main.ui.reclive.MainRecLiveDialogViewModel;
import com.synomex.feature.main.ui.square.SquareViewModel;
import com.synomex.feature.video.ui.main.VideoDetailViewModel;
import com.synomex.feature.video.ui.main.VideoMainViewModel;
import com.synomex.feature.wallet.WalletActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlowImpl;

/**
 * Returns Object rather than Unit because kind 1 builds and returns an CylaRaViewModels. Every
 * other kind returns Unit.
 */
public final class ScreenAction implements Function0<Object> {

    public final int kind;
    /**
     * Its runtime type must match kind; for example, kind 1 needs a CylaRaActivity and the default
     * needs a WalletActivity.
     */
    public final Object target;

    public ScreenAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((VideoDetailViewModel) target).onPlayClicked();
                return Unit.INSTANCE;

            case 1:
                boolean roomStarting = CylaRaActivity.isRoomStarting;
                // Builds a new holder on every call, so callers that want one shared instance must
                // keep the result themselves.
                return new CylaRaViewModels((CylaRaActivity) target);

            case 2:
                Function1<? super Integer, Unit> f = (Function1) target;
                Integer v = 0;
                // Always passes 0 to the Function1, whatever it was given elsewhere.
                f.invoke(v);
                return Unit.INSTANCE;

            case 3:
                ((CylaRaViewModels) target).getSeatViewModel().handleClick();
                return Unit.INSTANCE;

            case 4:
                ((LiveMultiMicViewModel) target).showLiveMultiMicCloseTipDialog(false);
                return Unit.INSTANCE;

            case 5:
                MutableState<Boolean> st = (MutableState<Boolean>) target;
                st.setValue(true);
                return Unit.INSTANCE;

            // The click is reported first, using recCid and launchCount as text. Then the shared
            // flow is updated and the dialog is hidden last.
            case 6:
                MainRecLiveDialogViewModel vm = (MainRecLiveDialogViewModel) target;
                StatMtdClickUtils.reportEvent(
                        new StatMtdEvents.ClickStatType(vm.recCid, String.valueOf(SquareViewModel.launchCount)),
                        1, null, null, null, 28);

                StateFlowImpl flow = SquareViewModel.sharedLoadingFlow;
                // Throws if the static flow is null, before any update is tried.
                flow.getClass();
                flow.l(null, Boolean.FALSE);
                vm.hideDialog();
                return Unit.INSTANCE;

            // Marks the countdown as stopped by writing the Stopped event into its flow.
            case 7:
                ((VideoMainViewModel.CountDownHolder) target).countDownFlow.setValue(TimerEvent.Stopped.INSTANCE);
                return Unit.INSTANCE;

            // Any kind not listed above refreshes the wallet view model.
            default:
                int defaultId = WalletActivity.DEFAULT_ID;
                ((WalletActivity) target).getViewModel().refresh();
                return Unit.INSTANCE;
        }
    }
}
