/*
 * Re-runs one of three composables on the composer Compose supplies, selected by kind: 0 the
 * audience apply-tip dialog for a LiveMultiMicViewModel, 1 a relation user card, and 2 or any
 * other value the video search screen. $content must match the type the chosen branch casts to, or
 * invoke throws ClassCastException. Each branch ORs bit 0 into the captured $changed and runs it
 * through updateChangedFlags. The changed argument is unboxed and ignored.
 */
package com.obronix.av.room.presentation.screen.liveMultiMic;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel;
import com.obronix.grpc.model.relation.RelationUserBinding;
import com.synomex.feature.search.user.SearchScreenKt;
import com.synomex.feature.search.video.VideoSearchScreenKt;
import com.synomex.feature.search.video.VideoSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveMicSearchContent implements Function2 {
    public final int kind;

    public final int $changed;

    public final Object $content;

    public LiveMicSearchContent(int changed, int kind, Object content) {
        this.kind = kind;
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                int tipChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                LiveAudienceApplyTipDialogKt.applyTipDialog((LiveMultiMicViewModel) this.$content, composer, tipChanged);
                return Unit.INSTANCE;
            case 1:
                // This is the same flag derivation as in the other branches, only split across two
                // lines.
                int changed = this.$changed | 1;
                int userChanged = RecomposeScopeImplKt.updateChangedFlags(changed);
                SearchScreenKt.RelationUserCard((RelationUserBinding) this.$content, composer, userChanged);
                return Unit.INSTANCE;
            default:
                int videoChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                VideoSearchScreenKt.VideoSearchScreen((VideoSearchViewModel) this.$content, composer, videoChanged);
                return Unit.INSTANCE;
        }
    }
}
