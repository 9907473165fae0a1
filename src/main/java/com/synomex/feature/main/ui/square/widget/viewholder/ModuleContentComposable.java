/*
 * Acts as a restart lambda for three composables that each take one argument plus a flag word. The
 * variant picks the target, and the shared value field carries that argument. Because value is
 * untyped, whoever constructs this must pair each variant with the matching type.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.video.data.PageListDataExtend;
import com.synomex.feature.video.ui.dialog.CommendRetireVideoScreenKt;
import com.synomex.feature.video.ui.main.reclive.VideoRecLiveScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModuleContentComposable implements Function2 {
    public final int $dirty;
    public final int variant;
    /**
     * Holds a List for variant 0, a Modifier for variant 1 and a RecLivePageItemData for any other
     * variant. A mismatch fails with ClassCastException when invoke runs, not at construction.
     */
    public final Object value;

    public ModuleContentComposable(int $dirty, int variant, Object value) {
        this.variant = variant;
        this.value = value;
        this.$dirty = $dirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int $dirty2;
        // The variant selects which composable this restart lambda calls again.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                $dirty2 = RecomposeScopeImplKt.updateChangedFlags(this.$dirty | 1);
                SquareCornerBadges.showLabelPreview((List) this.value, composer, $dirty2);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                $dirty2 = RecomposeScopeImplKt.updateChangedFlags(this.$dirty | 1);
                CommendRetireVideoScreenKt.FreeCornerBadge((Modifier) this.value, composer, $dirty2);
                return Unit.INSTANCE;
            // Any variant besides 0 and 1 reaches here, so both 2 and -1 render RecLivePageItem.
            default:
                ((Integer) obj2).intValue();
                $dirty2 = RecomposeScopeImplKt.updateChangedFlags(this.$dirty | 1);
                VideoRecLiveScreenKt.RecLivePageItem((PageListDataExtend.RecLivePageItemData) this.value, (Composer) obj, $dirty2);
                return Unit.INSTANCE;
        }
    }
}
