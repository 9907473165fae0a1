/*
 * Restart callback for Compose that re-runs one of four composables with captured arguments. The
 * kind picks the target, and target and argument are cast to that target's parameter types. Kind 0
 * draws CollectButton, kind 1 draws CarPreview, kind 2 draws ShareSheet, and any other kind calls
 * MenuItem on a ComposeTextActivity.
 */
package app.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.customization.ui.PreviewScreenKt;
import com.obronix.av.room.presentation.dialog.ShareDialogsKt;
import com.obronix.grpc.model.customization.CarInfoBinding;
import com.synomex.feature.test.ComposeTextActivity;
import com.synomex.feature.video.ui.viewmodel.CollectState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListComposable implements Function2 {
    public final int kind;
    /**
     * Holds a CollectState, CarInfoBinding, List or ComposeTextActivity, depending on kind. A kind
     * that does not match the stored type throws ClassCastException at invoke.
     */
    public final Object target;
    /**
     * Holds a Modifier for kind 0, a Function0 for kind 1, a Function1 for kind 2, and a String
     * for any other kind.
     */
    public final Object argument;
    public final Function0<Unit> onClick;
    public final int changed;

    /**
     * General constructor. The caller must pair kind with matching target and argument types,
     * because nothing is checked until invoke.
     */
    public ListComposable(int changed, int kind, Object target, Object argument, Function0<Unit> onClick) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * Shortcut for the car preview that fixes kind to 1. Its parameter order differs from the
     * general constructor, and the second callback becomes argument.
     */
    public ListComposable(CarInfoBinding b, Function0<Unit> cb, Function0<Unit> arg, int changed) {
        kind = 1;
        target = b;
        onClick = cb;
        argument = arg;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Object p0, Object p1) {
         Object target2 = target;
         Function0 onClick2 = onClick;
         Object argument2 = argument;
         // The same changed mask is forced with bit 0 in every branch. For example, changed 6
         // becomes 7 before updateChangedFlags.
         int i = changed;
         int i2 = kind;
        Composer composer = (Composer) p0;
        Integer num = (Integer) p1;
        Unit result;
        switch (i2) {
            case 0:
                // Throws if the Integer argument is null, before any composable runs.
                num.getClass();
                int c = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                VideoActionComposables.CollectButton(
                        (CollectState) target2,
                        (Modifier) argument2,
                        onClick2,
                        composer,
                        c);
                result = Unit.INSTANCE;
                return result;

            case 1:
                // Unboxing gives the same null check as the getClass calls in the other branches.
                num.intValue();
                int c2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                PreviewScreenKt.CarPreview(
                        (CarInfoBinding) target2,
                        onClick2,
                        (Function0) argument2,
                        composer,
                        c2);
                 result = Unit.INSTANCE;
                return result;

            case 2:
                num.getClass();
                // ShareSheet takes the mask and Composer first, then the List, the dismiss
                // callback and the Function1 selection handler.
                int c3 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                Function1 onSelect = (Function1) argument2;
                ShareDialogsKt.ShareSheet(
                        c3,
                        composer,
                        (List) target2,
                        onClick2,
                        onSelect);
                 result = Unit.INSTANCE;
                return result;

            // MenuItem is an instance method, so target must be the activity itself.
            default:
                num.getClass();
                int stabilityBits = ComposeTextActivity.stabilityBits;
                int c4 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                String text = (String) argument2;
                ((ComposeTextActivity) target2).MenuItem(text, onClick2, composer, c4);
                result = Unit.INSTANCE;
                return result;
        }
    }
}
