/*
 * Builds the graphics-layer block for an enter or exit transition. init turns each of the three
 * optional deferred animations into animation data, using lambdas built from the enter and exit
 * transitions. It works out a transform origin from the transition's current state, then wraps the
 * alpha, scale and origin data in one block object. A null deferred animation gives null data for
 * that channel, so the block gets null there.
 */
package androidx.compose.animation;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.ui.graphics.TransformOrigin;

import kotlin.jvm.functions.Function1;

public final class b_2 implements GraphicsLayerBlockForEnterExit {
    /**
     * a supplies the alpha data, b the scale data and f the transform-origin data in init; each
     * may be null.
     */
    public final Transition.DeferredAnimation a;
    public final Transition.DeferredAnimation b;
    public final Transition c;
    public final EnterTransition d;
    public final ExitTransition e;
    public final Transition.DeferredAnimation f;

    public b_2(Transition.DeferredAnimation deferredAnimation, Transition.DeferredAnimation deferredAnimation2, Transition transition, EnterTransition enterTransition, ExitTransition exitTransition, Transition.DeferredAnimation deferredAnimation3) {
        this.a = deferredAnimation;
        this.b = deferredAnimation2;
        this.c = transition;
        this.d = enterTransition;
        this.e = exitTransition;
        this.f = deferredAnimation3;
    }

    @Override
    public final Function1 init() {
        TwoWayConverter<TransformOrigin, AnimationVector2D> twoWayConverter = EnterExitTransitionKt.a;
        EnterTransition enterTransition = this.d;
        Transition.DeferredAnimation deferredAnimation = this.a;
        ExitTransition exitTransition = this.e;
        // The a call takes two lambdas, each capturing both transitions; with no alpha animation,
        // alphaData stays null and reaches the block as null.
        Transition.DeferredAnimation.DeferredAnimationData alphaData = deferredAnimation != null ? deferredAnimation.a(new EnterExitTransitionKt$createGraphicsLayerBlock$1$1$alpha$1(enterTransition, exitTransition), new EnterExitTransitionKt$createGraphicsLayerBlock$1$1$alpha$2(enterTransition, exitTransition)) : null;
        Transition.DeferredAnimation deferredAnimation2 = this.b;
        Transition.DeferredAnimation.DeferredAnimationData scaleData = deferredAnimation2 != null ? deferredAnimation2.a(new EnterExitTransitionKt$createGraphicsLayerBlock$1$1$scale$1(enterTransition, exitTransition), new EnterExitTransitionKt$createGraphicsLayerBlock$1$1$scale$2(enterTransition, exitTransition)) : null;
        // The transform origin comes from the scale of the side being shown, falling back to the other side.
        TransformOrigin transformOrigin;
        // In PreEnter the enter transition's scale is checked first; every other state checks the
        // exit transition's scale first. If neither side has a scale, the origin stays null and is
        // passed on as null.
        if (this.c.a.a() == EnterExitState.PreEnter) {
            Scale scale = enterTransition.a().d;
            if (scale != null) {
                transformOrigin = new TransformOrigin(scale.b);
            } else {
                Scale scale2 = exitTransition.a().d;
                if (scale2 != null) {
                    transformOrigin = new TransformOrigin(scale2.b);
                } else {
                    transformOrigin = null;
                }
            }
        } else {
            Scale scale3 = exitTransition.a().d;
            if (scale3 != null) {
                transformOrigin = new TransformOrigin(scale3.b);
            } else {
                Scale scale4 = enterTransition.a().d;
                if (scale4 != null) {
                    transformOrigin = new TransformOrigin(scale4.b);
                } else {
                    transformOrigin = null;
                }
            }
        }
        Transition.DeferredAnimation deferredAnimation3 = this.f;
        // The origin data pairs a fixed first lambda with one that captures the resolved origin
        // and both transitions; any of the three block arguments may be null.
        return new EnterExitTransitionKt$createGraphicsLayerBlock$1$1$block$1(alphaData, scaleData, deferredAnimation3 != null ? deferredAnimation3.a(EnterExitTransitionKt$createGraphicsLayerBlock$1$1$transformOrigin$1.INSTANCE, new EnterExitTransitionKt$createGraphicsLayerBlock$1$1$transformOrigin$2(transformOrigin, enterTransition, exitTransition)) : null);
    }
}
