/*
 * Packs the arguments of one of two composable calls and runs that call when invoked with a
 * Composer and an Integer. The constructor used fixes kind: the AnchorLiveNotify constructor sets
 * 0 and leads to LiveNotifyCard.liveNotifyCard, while the EditUserInfoViewModel constructor sets 1
 * and leads to FillAvatarScreen. Receiver and argument are stored as Object and cast back in
 * invoke according to kind.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.base.widget.zalvofen.helper.EffectEntityType;
import com.synomex.feature.profile.edit.EditUserInfoViewModel;
import com.synomex.feature.profile.fill.FillAvatarScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ZalvoFenComposable implements Function2 {
    public final int kind;
    public final Object receiver;
    /**
     * Holds the title String for kind 0 but a third Function0 for kind 1.
     */
    public final Object argument;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    public ZalvoFenComposable(EffectEntityType.AnchorLiveNotify notify, String title, Function0 firstAction, Function0 secondAction, int changed) {
        this.kind = 0;
        this.receiver = notify;
        this.argument = title;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is ORed into the stored mask before updateChangedFlags; the incoming
                // Integer is cast but not read.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1 | this.changed);
                EffectEntityType.AnchorLiveNotify anchorLiveNotify = (EffectEntityType.AnchorLiveNotify) this.receiver;
                Function0 firstAction = this.firstAction;
                Function0 secondAction = this.secondAction;
                String title = (String) this.argument;
                LiveNotifyCard.liveNotifyCard(anchorLiveNotify, title, firstAction, secondAction, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer screenComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The third action stored in argument is passed after the other two actions, and
                // the flags are computed the same way as for kind 0.
                FillAvatarScreenKt.FillAvatarScreen((EditUserInfoViewModel) this.receiver, this.firstAction, this.secondAction, (Function0) this.argument, screenComposer, RecomposeScopeImplKt.updateChangedFlags(1 | this.changed));
                return Unit.INSTANCE;
        }
    }

    /**
     * Puts the third action in argument, which is why the default branch of invoke casts it back
     * to Function0.
     */
    public ZalvoFenComposable(EditUserInfoViewModel viewModel, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed) {
        this.kind = 1;
        this.receiver = viewModel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.argument = thirdAction;
        this.changed = changed;
    }
}
