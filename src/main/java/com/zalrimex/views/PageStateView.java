/*
 * A full-page overlay that switches between hidden, loading, empty and error states. The
 * constructor inflates page_state_view into this layout and keeps its child views in protected
 * fields. showState is the entry point: it hides the overlay for the normal state, runs the Lottie
 * animation for loading, and passes every other code to showStateImage, which is empty here and
 * meant to be overridden.
 */
package com.zalrimex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * 需要重写这个类，实现自己的PageStateView
 */
public class PageStateView extends ConstraintLayout {
    public static final int STATE_NORMAL    =   0;
    public static final int STATE_LOADING   =   1;

    /**
     * Empty codes sit in the 10s and error codes in the 20s. showState treats both groups the
     * same, along with any unknown value, by passing them to showStateImage.
     */
    public static final int STATE_EMPTY_NONE_DATA   =   11;
    public static final int STATE_EMPTY_NONE_RECORED=   12;

    public static final int STATE_ERROR_NO_CONNECT  =   21;
    public static final int STATE_ERROR_NETWORK     =   22;
    public static final int STATE_ERROR_SERVER      =   23;



    protected ImageView mEmptyImageView;

    protected TextView mEmptyTitleView;
    protected TextView mEmptyTextView;

    protected TextView mActionTextView;

    protected LottieAnimationView mLoadingView;

    public void showState(int state) {
        // Made visible first so every non-normal state shows; the normal case then hides it again.
        setVisibility(VISIBLE);
        if(state != STATE_LOADING) {
            mLoadingView.pauseAnimation();
        }

        switch (state) {
            case STATE_NORMAL:
                setVisibility(GONE);
                break;
            case STATE_LOADING:
                // The check keeps repeated loading calls from restarting an animation that is
                // already running.
                if(!mLoadingView.isAnimating()) {
                    mLoadingView.playAnimation();
                }
                break;

            default:
                showStateImage(state);
                break;
        }
    }
    public void showStateImage(int state) {

    }

    public PageStateView(Context context) {
        this(context, null);
    }

    public PageStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.page_state_view, this);
        mEmptyImageView = findViewById(R.id.empty_image);
        mEmptyTitleView = findViewById(R.id.empty_title);
        mEmptyTextView  = findViewById(R.id.empty_text);
        mActionTextView = findViewById(R.id.action_text);
        mLoadingView    = findViewById(R.id.loading_image);
    }
}
