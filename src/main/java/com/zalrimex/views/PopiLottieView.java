/*
 * A LottieAnimationView that passes each touch event, with the Lottie package name and this view,
 * to DetectTouchUtils.viewOnTouch, then returns the result of normal dispatch.
 */
package com.zalrimex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public class PopiLottieView extends LottieAnimationView {
    public PopiLottieView(Context context) {
        this(context, null);
    }

    public PopiLottieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here, so every creation path, XML inflation included, gets only
     * the superclass setup.
     */
    public PopiLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
