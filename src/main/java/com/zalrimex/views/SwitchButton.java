/*
 * An image-only on/off switch that keeps its state in mChecked and shows it by picking one of two
 * drawable resources. XML can set the initial state and both drawables. A click calls toggle,
 * which goes through setChecked, so taps and direct calls share one path: notify the listener on a
 * real change, then redraw.
 */
package com.zalrimex.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

import attrs.ViewAttrs;

public class SwitchButton extends AppCompatImageView implements Checkable {

    public interface OnCheckStateListener {
        void onChanged(SwitchButton button, boolean checked);
    }

    private OnCheckStateListener mCheckStateListener;

    private boolean mChecked                = false;
    private int     mCheckedDrawableRes     = 0;
    private int     mUncheckedDrawableRes   = 0;



    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = null;
        if(attrs != null) {
            // The styleable indices are positional: 0 is the initial checked flag, 1 the checked
            // drawable and 2 the unchecked drawable. A missing drawable reads as 0, which leaves
            // the image empty.
            array = context.obtainStyledAttributes(attrs, ViewAttrs.SwitchButtonStyleable);
            mChecked                = array.getBoolean(0, false);
            mCheckedDrawableRes     = array.getResourceId(1, 0);
            mUncheckedDrawableRes   = array.getResourceId(2, 0);
        }
        if(array != null) {
            array.recycle();
        }

        // Any later setOnClickListener call replaces this listener, and clicks then stop toggling.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SwitchButton.this.toggle();
            }
        });

        updateState();
    }

    private void updateState() {
        if(mChecked) {
            setImageResource(mCheckedDrawableRes);
        } else {
            setImageResource(mUncheckedDrawableRes);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    public void setCheckStateListener(OnCheckStateListener listener) {
        this.mCheckStateListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        boolean lastChecked = this.mChecked;
        this.mChecked = checked;
        // Fires only when the value flips, so setChecked(true) on an already checked button is
        // silent. The listener runs before the image changes.
        if(lastChecked != mChecked && this.mCheckStateListener != null) {
            mCheckStateListener.onChanged(this, checked);
        }
        updateState();
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}
