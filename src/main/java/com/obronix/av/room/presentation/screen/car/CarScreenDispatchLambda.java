/*
 * Replays one of six composable calls, chosen by the kind given at construction. Each call
 * receives the two stored arguments, the Composer and adjusted flags. Kinds 0 through 4 each
 * select a fixed target, and any other kind value, whether negative or above 4, falls through to
 * the banner call. The two Object fields are cast to the types the chosen target expects. A kind
 * paired with arguments of the wrong types therefore fails with ClassCastException only when
 * invoked, not when constructed.
 */
package com.obronix.av.room.presentation.screen.car;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.user.AudioUserInfoBinding;
import com.obronix.im.im.model.ChatMessageInfo;
import com.obronix.im.im.presentation.viewmodel.ChatViewModel;
import com.obronix.im.im.presentation.widget.chat.ChatViewHolderKt;
import com.obronix.im.information.InformationComposables;
import com.obronix.im.information.InformationPageViewModel;
import com.synomex.base.widget.compose.popup.PopupComposablesKt;
import com.synomex.base.widget.compose.popup.PopupState;
import com.synomex.feature.main.ui.me.album.AlbumEditViewModel;
import com.synomex.feature.main.ui.me.album.UserAlbumEditActivityKt;
import com.synomex.feature.user.new_user.NewUserGiftTabDialogKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CarScreenDispatchLambda implements Function2 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final int flags;

    /**
     * The parameters arrive in the order firstArg, flags, kind, secondArg, which differs from the
     * order of the fields.
     */
    public CarScreenDispatchLambda(Object firstArg, int flags, int kind, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        // In every branch the Integer argument is only dereferenced so that null fails early. What
        // each target receives is the stored flags with bit 0 set and passed through
        // updateChangedFlags, so stored flags of 6 go in as 7.
        switch (kind) {
            case 0:
                changed.getClass();
                int entranceFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Kind 0 expects a BoxScopeInstance receiver and the user info for the entrance
                // nickname row.
                BoxScopeInstance boxScopeInstance = (BoxScopeInstance) this.firstArg;
                AudioUserInfoBinding audioUserInfoBinding = (AudioUserInfoBinding) this.secondArg;
                RoomEntranceScreenKt.EntranceNicknameRow(boxScopeInstance, audioUserInfoBinding, composer, entranceFlags);
                return Unit.INSTANCE;
            case 1:
                changed.intValue();
                int statusFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Kind 1 needs a ChatViewModel and the ChatMessageInfo whose send status is shown.
                ChatViewHolderKt.SendStatusIndicator((ChatViewModel) this.firstArg, (ChatMessageInfo) this.secondArg, composer, statusFlags);
                return Unit.INSTANCE;
            case 2:
                changed.getClass();
                int informationFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                InformationPageViewModel informationPageViewModel = (InformationPageViewModel) this.firstArg;
                // In kind 2, secondArg is the no-argument back callback for the information page.
                Function0 onBack = (Function0) this.secondArg;
                InformationComposables.InformationPageScreen(informationPageViewModel, onBack, composer, informationFlags);
                return Unit.INSTANCE;
            case 3:
                changed.getClass();
                int popupFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // In kind 3, secondArg is a one-argument function handed to the popup surface
                // together with its PopupState.
                PopupComposablesKt.PopupSurface((PopupState) this.firstArg, (Function1) this.secondArg, composer, popupFlags);
                return Unit.INSTANCE;
            case 4:
                changed.getClass();
                int albumFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UserAlbumEditActivityKt.AlbumEditContent((AlbumEditViewModel) this.firstArg, (Function0) this.secondArg, composer, albumFlags);
                return Unit.INSTANCE;
            default:
                changed.intValue();
                // Kind 5, or any kind value not matched above, requires firstArg to be a List and
                // secondArg to be a PagerState for the banner view.
                int bannerFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                NewUserGiftTabDialogKt.PicBannerView((List) this.firstArg, (PagerState) this.secondArg, composer, bannerFlags);
                return Unit.INSTANCE;
        }
    }
}
