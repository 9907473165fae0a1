/*
 * TextView that always reports itself focused and passes on only focus gains, so lost focus never
 * reaches TextView and a marquee keeps running. On every size change it fixes its layout params to
 * the new width and height and drops any LinearLayout weight.
 */
package com.zalrimex.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 一直是焦点的TextView
 *
 */
public class MarqueeTextView extends CompatTextView
{
	public MarqueeTextView(Context context)
	{
		super(context);
	}
	
	public MarqueeTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public MarqueeTextView(Context context, AttributeSet attrs,int defStyle)
	{
		super(context, attrs, defStyle);
	}
	
	@Override
	public boolean isFocused()
	{
		return true;
	}
	
	@Override
	public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect)
	{
		if (focused)
		{
			super.onFocusChanged(true, direction, previouslyFocusedRect);
		}
	}
	
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		
		// Pinning the params to the measured size keeps later text changes from resizing the view.
		ViewGroup.LayoutParams lp = getLayoutParams();
		lp.width = w;
		lp.height = h;
		if (lp instanceof LinearLayout.LayoutParams)
		{
			((LinearLayout.LayoutParams)lp).weight = 0.0f;
		}
		setLayoutParams(lp);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus)
	{
		if (hasWindowFocus)
		{
			super.onWindowFocusChanged(true);
		}
	}
}
