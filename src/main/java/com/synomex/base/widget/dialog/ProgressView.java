/*
 * Draws an indeterminate spinner as one arc whose length grows and shrinks while it rotates. Two
 * animators run together, each with a 750 ms cycle. One restarts each cycle and, through
 * ProgressAnimationListener, advances startAngle by 2 degrees per frame and flips reverse at each
 * repeat. The other ping-pongs the sweep between 0 and 300 degrees through SweepUpdateListener.
 * onDraw starts them on the first draw, resetAnimators stops and clears them on detach, hide or
 * resize, and ProgressDrawState owns the paint and arc bounds.
 */
package com.synomex.base.widget.dialog;

import app.ad.AspectRatioStyleables;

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
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

public class ProgressView extends View {
    /**
     * Shared by every instance: the sweep uses the easing interpolator and the rotation the linear
     * one.
     */
    public static final AccelerateDecelerateInterpolator accelerateInterpolator = new AccelerateDecelerateInterpolator();
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    /**
     * True while the animator set runs. onDraw builds and starts new animators whenever it finds
     * this false.
     */
    public boolean animating;
    /**
     * Set on attach. The color and size setters act only while it is false.
     */
    public boolean attached;
    public final ProgressDrawState drawState;
    /**
     * Last drawn size, starting at 0. Any change rebuilds the bounds and restarts the animation.
     */
    public int lastHeight;
    public int lastWidth;
    public ValueAnimator offsetAnimator;
    /**
     * False while the arc grows from a fixed start; true while it shrinks toward a fixed end.
     */
    public boolean reverse;
    public AnimatorSet animatorSet;
    public final ProgressAnimationListener repeatListener = new ProgressAnimationListener();
    public final SweepUpdateListener sweepListener = new SweepUpdateListener();
    public ValueAnimator sweepAnimator;
    public int startAngle;
    public int sweepAngle;

    public ProgressView(Context context) {
        super(context);
        drawState = new ProgressDrawState(context, null);
    }

    public ProgressView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        drawState = new ProgressDrawState(context, attributeSet);
    }

    public ProgressView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        drawState = new ProgressDrawState(context, attributeSet);
    }

    /**
     * Returns to the stopped state: both angles zero, forward direction, and every animator
     * cancelled, stripped of its listeners and dropped. The next draw then builds new animators.
     */
    public final void resetAnimators() {
        this.sweepAngle = 0;
        this.startAngle = 0;
        this.reverse = false;
        this.animating = false;
        AnimatorSet animatorSet2 = this.animatorSet;
        if (animatorSet2 != null) {
            animatorSet2.cancel();
            this.animatorSet.removeAllListeners();
            this.animatorSet = null;
        }
        ValueAnimator valueAnimator = this.offsetAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            this.offsetAnimator.removeAllListeners();
            this.offsetAnimator.removeAllUpdateListeners();
            this.offsetAnimator = null;
        }
        ValueAnimator valueAnimator2 = this.sweepAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
            this.sweepAnimator.removeAllUpdateListeners();
            this.sweepAnimator = null;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        resetAnimators();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (isInEditMode()) {
            // In the layout editor a static 300-degree arc is drawn, with no animation.
            this.drawState.updateBounds(width, height);
            ProgressDrawState progressDrawState = this.drawState;
            canvas.drawArc(progressDrawState.arcBounds, 0.0f, 300.0f, false, progressDrawState.paint);
            return;
        }
        if (this.sweepAngle >= 0 && this.startAngle >= 0) {
            // The first draw of a non-empty view lands here, because the last size starts at 0 by
            // 0. Resetting sets animating to false, so new animators start in this same draw.
            if (height != this.lastHeight || width != this.lastWidth) {
                this.lastWidth = width;
                this.lastHeight = height;
                resetAnimators();
                this.drawState.updateBounds(width, height);
            }
            int i2 = this.sweepAngle;
            int i;
            // In reverse the arc ends at startAngle and begins sweepAngle before it, made
            // non-negative by adding 360. For example, a start of 10 and a sweep of 50 gives -40,
            // drawn from 320.
            if (this.reverse) {
                i = this.startAngle - i2;
                if (i < 0) {
                    i += 360;
                }
            } else {
                i = this.startAngle;
            }
            canvas.drawArc(this.drawState.arcBounds, (float) i, (float) i2, false, this.drawState.paint);
            if (!this.animating) {
                resetAnimators();
                this.animating = true;
                // Rotation driver: its values are not read; only its per-frame updates and repeat
                // events matter. A repeat count of -1 repeats forever, and mode 1 restarts each
                // cycle.
                ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{0, 10});
                this.offsetAnimator = ofInt;
                ofInt.setInterpolator(linearInterpolator);
                this.offsetAnimator.setRepeatCount(-1);
                this.offsetAnimator.setRepeatMode(1);
                this.offsetAnimator.setDuration(750);
                this.offsetAnimator.addUpdateListener(this.repeatListener);
                this.offsetAnimator.addListener(this.repeatListener);
                // Sweep driver: mode 2 reverses each cycle, so the sweep rises from 0 to 300 and
                // falls back in alternate 750 ms cycles. Its turning points line up with the
                // rotation driver's repeats.
                ValueAnimator ofInt2 = ValueAnimator.ofInt(new int[]{0, 300});
                this.sweepAnimator = ofInt2;
                ofInt2.setInterpolator(accelerateInterpolator);
                this.sweepAnimator.setRepeatCount(-1);
                this.sweepAnimator.setRepeatMode(2);
                this.sweepAnimator.setDuration(750);
                this.sweepAnimator.addUpdateListener(this.sweepListener);
                AnimatorSet animatorSet2 = new AnimatorSet();
                this.animatorSet = animatorSet2;
                // Only the rotation driver's listener invalidates the view, so it paces the
                // redraws for both animators.
                animatorSet2.playTogether(new Animator[]{this.sweepAnimator, this.offsetAnimator});
                this.animatorSet.start();
            }
        }
    }

    @Override
    public final void onVisibilityChanged(@NonNull View view, int i) {
        super.onVisibilityChanged(view, i);
        // Any value other than 0, which is VISIBLE, stops the animation. Becoming visible
        // invalidates the view so onDraw restarts it.
        if (i != 0) {
            resetAnimators();
        } else {
            invalidate();
        }
    }

    /**
     * Ignored once the view has been attached.
     */
    public void setProgressColor(int i) {
        if (!this.attached) {
            this.drawState.applyStroke(i, true);
        }
    }

    /**
     * Follows the same rule as the color setter; a value of zero or less falls back to the default
     * stroke.
     */
    public void setProgressSize(int i) {
        if (!this.attached) {
            this.drawState.applyStroke(i, false);
        }
    }

    /**
     * Holds the stroke paint, the square arc bounds and the stroke sizes in pixels.
     */
    public static final class ProgressDrawState {
        public final Paint paint;
        public final RectF arcBounds = new RectF();
        public final int defaultStroke;
        public final int strokeInset;
        public int strokeWidth;

        public ProgressDrawState(Context context, @Nullable AttributeSet attrs) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            int color = Color.GRAY;
            // -1 means no size was given, and applyStroke then picks the default stroke.
            int strokeSize = -1;
            if (attrs != null) {
                // Index 0 is read as the color and index 1 as the stroke size in pixels.
                TypedArray attr = context.obtainStyledAttributes(attrs, AspectRatioStyleables.progressView);
                color = attr.getColor(0, Color.GRAY);
                strokeSize = attr.getDimensionPixelSize(1, -1);
                attr.recycle();
            }
            paint.setColor(color);
            // 4 dp rounded to pixels; at density 2.5 this is 10. The same value is kept as the
            // inset from the edge.
            defaultStroke = Math.round(4.0f * context.getResources().getDisplayMetrics().density);
            strokeInset = defaultStroke;
            applyStroke(strokeSize, false);
        }

        public final void updateBounds(int width, int height) {
            // The arc fits a square of side min(width, height) centered in the view, inset so the
            // whole stroke stays inside. For 100 by 60 with an 8 px stroke and inset, the radius
            // is 30 and the square runs from 20,0 to 80,60. The inset of 8 + 4 = 12 then leaves
            // 32,12 to 68,48.
            int radius = Math.min(width, height) / 2;
            int halfWidth = width / 2;
            int halfHeight = height / 2;
            arcBounds.set((float) (halfWidth - radius), (float) (halfHeight - radius),
                    (float) (halfWidth + radius), (float) (halfHeight + radius));
            float inset = (float) (strokeInset + strokeWidth / 2);
            arcBounds.inset(inset, inset);
        }

        /**
         * isColor chooses whether value is applied as a color or as a stroke width.
         */
        public final void applyStroke(int value, boolean isColor) {
            if (isColor) {
                paint.setColor(value);
            } else {
                strokeWidth = value > 0 ? value : defaultStroke;
                paint.setStrokeWidth(strokeWidth);
            }
        }
    }

    public final class ProgressAnimationListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public final void onAnimationUpdate(ValueAnimator animation) {
            // Runs once per frame of the rotation driver. 358 + 2 reaches 360 and resets to 0,
            // which keeps the angle in 0..359.
            startAngle += 2;
            if (startAngle >= 360) {
                startAngle = 0;
            }
            ViewCompat.postInvalidateOnAnimation(ProgressView.this);
        }

        @Override
        public final void onAnimationRepeat(Animator animation) {
            reverse = !reverse;
            // Advance the start angle once each forward/reverse cycle has finished
            if (reverse) {
                // Ignoring the per-frame rotation: growing from a start of 40 ends at a sweep of
                // 300, and the flip to reverse moves the start to 340. The reversed arc still
                // spans 40 to 340 and then shrinks toward 340, where the next forward cycle starts
                // growing.
                startAngle += sweepAngle;
                if (startAngle >= 360) {
                    // One wrap is enough here, since start is below 360 and sweep is at most 300;
                    // for example, 200 + 300 = 500 becomes 140.
                    startAngle %= 360;
                }
            }
        }
    }

    public final class SweepUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public final void onAnimationUpdate(ValueAnimator animation) {
            // Only stores the value; the redraw comes from the rotation driver's listener.
            sweepAngle = (Integer) animation.getAnimatedValue();
        }
    }
}
