/*
 * A ProgressBar whose constructors all lead to the four-argument one, which sets a maximum of 100
 * and uses the loading_progress_bar drawable fetched through ResourceUtil.
 */
package com.zalrimex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.zalrimex.utils.ResourceUtil;

public class SimpleProgressBar extends ProgressBar {
    public SimpleProgressBar(Context context) {
        this(context, null);
    }

    public SimpleProgressBar(Context context, AttributeSet attrs) {
        // Uses the progressBarStyle attribute instead of 0, so bars built in code still get a
        // themed style.
        this(context, attrs, R.attr.progressBarStyle);
    }

    public SimpleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SimpleProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setMax(100);
        setProgressDrawable(ResourceUtil.getDrawable(R.drawable.loading_progress_bar));
    }
}
