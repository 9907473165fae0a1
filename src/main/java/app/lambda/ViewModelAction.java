/*
 * Click handler that applies one view-model or state action to a captured target chosen by kind,
 * and always returns Unit. Each branch casts target to its own type, so kind and target must match
 * or the cast throws.
 */
package app.lambda;

import androidx.compose.runtime.MutableState;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.av.room.presentation.viewmodel.GrowthViewModel;
import com.obronix.av.room.presentation.viewmodel.MicStickerViewModel;
import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.obronix.stat.mtd.StatMtdClickUtils;
import com.synomex.feature.user.UserBindAccountsViewModel;
import com.synomex.feature.video.ui.main.VideoDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class ViewModelAction implements Function0<Unit> {
    public final int kind;
    /**
     * Its runtime type must match kind, and for kind 1 it must be a MutableState holding a
     * Boolean.
     */
    public final Object target;

    public ViewModelAction(Object target, int kind) {
        this.kind  = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                ((VideoDetailViewModel) target).onLike();
                break;
            case 1:
                MutableState st = (MutableState) target;
                // Flips the stored Boolean, so true becomes false. A null value throws when
                // unboxed.
                st.setValue(!(Boolean) st.getValue());
                break;
            case 2:
                ((GrowthViewModel) target).setReceiveRewardVisible(false);
                break;
            case 3:
                ((RoomViewModel) target).showRoomInfoDialog(false);
                break;
            case 4:
                ((CylaRaViewModels) target).getLiveMultiMicViewModel().toggleMultiSeatSenseEffectDialog(true);
                break;
            case 5:
                MicStickerViewModel mic = (MicStickerViewModel) target;
                StateFlowImpl f = mic.loading;
                // Throws if the loading flow is null, before Boolean.FALSE is passed to it.
                f.getClass();
                f.l(null, Boolean.FALSE);
                break;
            // Any unlisted kind sends the bind-phone code first, then reports the click, and then
            // turns off the dialog.
            default:
                UserBindAccountsViewModel vm = (UserBindAccountsViewModel) target;
                UserBindAccountsViewModel.sendBindPhoneCode$default(vm, 1, null, 6);
                StatMtdClickUtils.reportClick(new StatMtdClickUtils.ClickEvent.BindAccount());
                vm.enableDialogShow(false);
        }
        return Unit.INSTANCE;
    }
}
