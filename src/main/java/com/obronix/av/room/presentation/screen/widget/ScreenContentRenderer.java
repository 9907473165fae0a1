/*
 * Renders one of three screens from two stored payloads, picked by screenId when invoked with a
 * Composer. Id 0 shows LiveEndedContent from a RoomViewModel and a callback. Id 1 calls
 * UserBindScreen on a UserBindAccountsActivity with its view model. Any other id shows
 * EpisodeDetailScreenDialogX from two view models. Each branch casts the payloads, so their types
 * must match the id.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.synomex.feature.user.UserBindAccountsActivity;
import com.synomex.feature.user.UserBindAccountsViewModel;
import com.synomex.feature.video.VideoDetailMainViewModel;
import com.synomex.feature.video.ui.dialog.EpisodeDetailsViewModel;
import com.synomex.feature.video.ui.dialog.widget.EpisodeDetailScreenDialogXKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentRenderer implements Function2 {

    public final int screenId;
    public final Object payload;
    public final Object secondaryPayload;
    public final int renderFlags;

    /**
     * The constructor takes payload, renderFlags, screenId, secondaryPayload, which is not the
     * field order. Swapping the two ints still compiles but routes to the wrong branch.
     */
    public ScreenContentRenderer(Object payload, 
        int renderFlags, 
        int screenId, 
        Object secondaryPayload) {
        this.screenId = screenId;
        this.payload = payload;
        this.secondaryPayload = secondaryPayload;
        this.renderFlags = renderFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object secondary = secondaryPayload;
        Object primary = payload;
        int flags = renderFlags;
        int id = screenId;
        Composer p1_c = (Composer) p1;
        Integer p2_number = (Integer) p2;
        switch (id) {
            case 0:
                // Each branch unboxes the Integer argument, so a null throws NullPointerException
                // before anything renders; its value is otherwise unused.
                p2_number.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LiveEndedScreenKt.LiveEndedContent((RoomViewModel) primary, (Function0) secondary, 
                    p1_c, changed);
                return Unit.INSTANCE;
            case 1:
                p2_number.intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ((UserBindAccountsActivity) primary).
                    UserBindScreen((UserBindAccountsViewModel) secondary, p1_c, changed2);
                return Unit.INSTANCE;
            default:
                p2_number.intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                EpisodeDetailScreenDialogXKt.
                    EpisodeDetailScreenDialogX((EpisodeDetailsViewModel) primary, (VideoDetailMainViewModel) secondary,
                        p1_c, changed3);
                return Unit.INSTANCE;
        }
    }
}
