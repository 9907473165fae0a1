/*
 * Calls one of five single-argument composables again, chosen by the case number given as the
 * constructor's second argument. Each call passes the captured object f$0, the Composer handed to
 * invoke and updateChangedFlags($$changed | 1). Cases 0 to 3 call top-level composable functions,
 * casting f$0 to the parameter type each one expects. Any other case number calls Content on f$0
 * as a ClipBoardCheckAuthDialog instance. A mismatch between case number and the type of f$0
 * surfaces only as a ClassCastException when the lambda is invoked.
 */
package com.obronix.av.room.customization.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.avatar.model.AvatarItem;
import app.room.convert.RoomItemUiModel;

import com.obronix.av.room.presentation.dialog.ConfirmDialogKt;
import com.obronix.im.im.model.ChatMessageInfo;
import com.obronix.im.im.presentation.widget.chat.ChatMessageItemKt;
import com.synomex.feature.dialog.ClipBoardCheckAuthDialog;
import com.synomex.feature.main.ui.social.SocialListScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomizationDialogComposable implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final int $$changed;

    /**
     * The parameter order is (changed mask, case number, target).
     */
    public CustomizationDialogComposable(int i, int i2, Object obj) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // The Integer argument is only null-checked or unboxed and its value is never
                // used.
                num.getClass();
                EntrySlipCustomizationKt.EntrySlipCustomizationPanel((AvatarItem.EyesAvatarItem) this.f$0, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                ConfirmDialogKt.ConfirmDialogContent((Function0) this.f$0, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                ChatMessageItemKt.ChatMessageItem((ChatMessageInfo) this.f$0, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                SocialListScreenKt.SocialRoomItem((RoomItemUiModel) this.f$0, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Any case number other than 0 to 3 lands here, so the dialog's Content call is the
            // fallback.
            default:
                num.getClass();
                int stableFlags = ClipBoardCheckAuthDialog.STABLE_FLAGS;
                ((ClipBoardCheckAuthDialog) this.f$0).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
