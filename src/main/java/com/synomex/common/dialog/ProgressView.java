/*
 * Draws a spinning arc as an indeterminate progress ring. RingRenderer holds the paint, the stroke
 * width and the square bounds, and the view feeds it a start angle and a sweep. Animation starts
 * lazily from onDraw, which calls startAnimation whenever no animation is running. A size change,
 * a detach or a loss of visibility calls stopAnimation, which zeroes the angles so the next draw
 * starts from scratch. Two 750 ms animators run together: one only ticks frames that advance the
 * rotation and flip the draw direction on each repeat, and the other grows and shrinks the sweep
 * between 0 and 300 degrees.
 */
package com.synomex.common.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.synomex.R;

public class ProgressView extends View {

    /**
     * Keeps drawing state apart from animation state. Bounds must be set through updateBounds
     * before drawProgress is used, and onDraw does this whenever the size changes.
     */
    private static class RingRenderer {

        final int defaultStrokeWidth;
        final int inset;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF bounds = new RectF();

        int strokeWidth;

        RingRenderer(Context context, @Nullable AttributeSet attrs) {
            paint.setStyle(Paint.Style.STROKE);

            int color = Color.GRAY;
            int strokeWidth = -1;
            if (attrs != null) {
                // Reads the first two entries of the ProgressView styleable as a color and a
                // stroke size. The fallbacks are gray and -1, and applyStroke turns -1 into the
                // default width.
                TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ProgressView);
                color = array.getColor(0, Color.GRAY);
                strokeWidth = array.getDimensionPixelSize(1, -1);
                array.recycle();
            }
            paint.setColor(color);

            // The default stroke is 4 dp in pixels, for example 8 px at density 2. The same amount
            // is also kept as extra padding inside the view.
            defaultStrokeWidth = Math.round(4 *context.getResources().getDisplayMetrics().density);
            inset = defaultStrokeWidth;
            applyStroke(strokeWidth, false);
        }

        void drawProgress(Canvas canvas, boolean reverse, int rotation, int sweep) {
            if (reverse) {
                // In reverse the arc ends at rotation instead of starting there. For example,
                // rotation 30 and sweep 100 give a start of -70, which wraps to 290, so the arc
                // spans 290 to 390, that is, up to 30.
                int offset = rotation - sweep;
                if (offset < 0) {
                    offset += 360;
                }
                canvas.drawArc(bounds, offset, sweep, false, paint);
            } else {
                canvas.drawArc(bounds, rotation, sweep, false, paint);
            }
        }

        void drawIndeterminate(Canvas canvas, int width, int height) {
            updateBounds(width, height);
            // Edit-mode preview: a fixed 300-degree arc from 0, with no animation.
            int offset = 0;
            int sweep = 300;
            canvas.drawArc(bounds, offset, sweep, false, paint);
        }

        void updateBounds(int width, int height) {
            // Fits a centered circle to the smaller side, then shrinks it by half the stroke plus
            // the inset so the stroke stays inside. For 200x100 with stroke 8 and inset 8, the
            // rect 50,0,150,100 is inset by 12 to 62,12,138,88.
            int radius = Math.min(width, height) / 2;
            int x = width / 2;
            int y = height / 2;

            bounds.set(x - radius, y - radius, x + radius, y + radius);
            bounds.inset(strokeWidth / 2 + inset, strokeWidth / 2 + inset);
        }

        /**
         * The int is treated as a color when color is true and as a stroke width otherwise. A
         * width of zero or less falls back to defaultStrokeWidth.
         */
        void applyStroke(int strokeWidth, boolean color) {
            if (color) {
                paint.setColor(strokeWidth);
            } else {
                this.strokeWidth = strokeWidth > 0 ? strokeWidth : defaultStrokeWidth;
                paint.setStrokeWidth(this.strokeWidth);
            }
        }

    }

    private static final Interpolator linearInterpolator = new LinearInterpolator();
    private static final Interpolator accelerateInterpolator = new AccelerateDecelerateInterpolator();

    private final RingRenderer renderer;

    private ValueAnimator rotationAnimator;
    private ValueAnimator sweepAnimator;
    private AnimatorSet animatorSet;

    private int viewWidth;
    private int viewHeight;
    private int sweepAngle;
    private int rotationAngle;

    private boolean reverse;
    private boolean attached;
    private boolean animating;

    /**
     * Created once and added to every new animator pair. stopAnimation detaches them so that
     * cancelled animators stop writing the angles.
     */
    private RotationListener rotationListener = new RotationListener();
    private SweepListener sweepListener = new SweepListener();

    public ProgressView(Context context) {
        super(context);
        renderer = new RingRenderer(context, null);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        renderer = new RingRenderer(context, attrs);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        renderer = new RingRenderer(context, attrs);
    }

    private void startAnimation() {
        stopAnimation();

        animating = true;
        // The animated values 0 to 10 are never read. With infinite repeats, this animator only
        // supplies per-frame updates and a repeat callback every 750 ms.
        rotationAnimator = ValueAnimator.ofInt(0, 10);
        rotationAnimator.setInterpolator(linearInterpolator);
        rotationAnimator.setRepeatCount(-1);
        rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotationAnimator.setDuration(750);
        rotationAnimator.addUpdateListener(rotationListener);
        rotationAnimator.addListener(rotationListener);

        // REVERSE mode makes the sweep go from 0 to 300 in one 750 ms pass and back to 0 in the
        // next, in step with the rotation animator's repeats.
        sweepAnimator = ValueAnimator.ofInt(0, 300);
        sweepAnimator.setInterpolator(accelerateInterpolator);
        sweepAnimator.setRepeatCount(-1);
        sweepAnimator.setRepeatMode(ValueAnimator.REVERSE);
        sweepAnimator.setDuration(750);
        sweepAnimator.addUpdateListener(sweepListener);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(sweepAnimator, rotationAnimator);
        animatorSet.start();
    }

    private void stopAnimation() {
        sweepAngle = 0;
        rotationAngle = 0;
        reverse = false;
        animating = false;

        // Cancels each animator before removing its listeners, then drops it, so startAnimation
        // always builds fresh ones.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet.removeAllListeners();
            animatorSet = null;
        }
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
            rotationAnimator.removeAllListeners();
            rotationAnimator.removeAllUpdateListeners();
            rotationAnimator = null;
        }
        if (sweepAnimator != null) {
            sweepAnimator.cancel();
            sweepAnimator.removeAllUpdateListeners();
            sweepAnimator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        if (isInEditMode()) {
            renderer.drawIndeterminate(canvas, width, height);
            return;
        }

        if (sweepAngle < 0 || rotationAngle < 0) {
            return;
        }

        // On the first draw or any resize, the running animation is discarded and the bounds are
        // recomputed. Because stopAnimation clears animating, the check below restarts the
        // animation in the same draw.
        if (height != viewHeight || width != viewWidth) {
            viewHeight = height;
            viewWidth = width;
            stopAnimation();
            renderer.updateBounds(width, height);
        }

        renderer.drawProgress(canvas, reverse, rotationAngle, sweepAngle);
        if (!animating) {
            startAnimation();
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility != View.VISIBLE) {
            stopAnimation();
        } else {
            // Only invalidates. onDraw then restarts the animation, because stopAnimation left
            // animating false.
            invalidate();
        }
    }

    public void setProgressColor(int color) {
        // Takes effect only before the view is first attached, since attached is set in
        // onAttachedToWindow. Later calls are ignored.
        if (!attached) {
            renderer.applyStroke(color, true);
        }
    }

    public void setProgressSize(int strokeWidth) {
        if (!attached) {
            renderer.applyStroke(strokeWidth, false);
        }
    }


    private class RotationListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationRepeat(Animator animation) {
            // Each repeat flips the direction. On entering reverse, rotation jumps ahead by the
            // current sweep, which is near 300 at that moment. The reverse arc drawn back from the
            // new rotation then covers the same span as the last forward arc, and its tail catches
            // up as the sweep shrinks.
            reverse = !reverse;
            if (reverse) {
                rotationAngle += sweepAngle;
                if (rotationAngle >= 360) {
                    rotationAngle %= 360;
                }
            }
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Adds 2 degrees per frame regardless of elapsed time, so the spin speed follows the
            // frame rate. A value that reaches 360 resets to 0.
            rotationAngle += 2;
            if (rotationAngle >= 360) {
                rotationAngle = 0;
            }
            ViewCompat.postInvalidateOnAnimation(ProgressView.this);
        }
    }

    private class SweepListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Only stores the value. Redraws are requested by the rotation listener, which ticks
            // alongside this one.
            sweepAngle = (int) animation.getAnimatedValue();
        }
    }

}
