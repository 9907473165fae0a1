/*
 * A title bar that inflates a fixed layout into a ConstraintLayout and exposes its title, left and
 * right image and text views, a background view and a bottom line. The constructor finds the child
 * views first, hides the bottom line, then reads XML attributes only when an AttributeSet is
 * given, so a bar created in code keeps the visibilities its layout defines. All setters and
 * getters afterwards work on these cached child references.
 */
package com.welrira.picture_select.pictureselector.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrimex.views.CompatTextView;

import resources.LayoutIds;
import resources.StyleableIds;
import resources.ViewIds;

public class TitleBar extends ConstraintLayout {

	/**
	 * Protected so subclasses can reach the child views; each is filled once in the constructor
	 * and never reassigned.
	 */
	protected TextView titleTextView;
	protected ImageView leftImageView;
	protected ImageView rightImageView;
	protected TextView leftTextView;
	protected CompatTextView rightTextView;
	private View bottomLine;
	private View bgView;

	public TitleBar(@NonNull Context context) {
		this(context, null);
	}

	public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Both shorter constructors chain here. The child views must be found before initView or any
	 * setter runs, since later code dereferences these fields.
	 */
	public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		LayoutInflater.from(context).inflate(LayoutIds.titleBar, this);
		titleTextView = findViewById(ViewIds.titleText);
		leftImageView = findViewById(ViewIds.leftImage);
		leftTextView = findViewById(ViewIds.leftText);
		rightImageView = findViewById(ViewIds.rightImage);
		rightTextView = findViewById(ViewIds.rightText);
		bottomLine = findViewById(ViewIds.bottomLine);
		bgView=findViewById(ViewIds.bgView);
		showBottomLine(false);
		if (attrs != null) {
			initView(context, attrs);
		}
	}

	/**
	 * The TypedArray is recycled before any view is touched. A view is made visible only when its
	 * attribute is present, as a non-empty text or an icon resource id above the default 0.
	 * Attributes never hide a view.
	 */
	private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
		TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.titleBar);
		CharSequence title = array.getText(StyleableIds.titleText);
		int leftDrawableId = array.getResourceId(StyleableIds.leftIcon, 0);
		CharSequence leftText = array.getText(StyleableIds.leftText);
		int rightDrawableId = array.getResourceId(StyleableIds.rightIcon, 0);
		CharSequence rightText = array.getText(StyleableIds.rightText);
		array.recycle();
		if (!TextUtils.isEmpty(title)) {
			titleTextView.setVisibility(View.VISIBLE);
			titleTextView.setText(title);
		}
		if (leftDrawableId > 0) {
			leftImageView.setVisibility(View.VISIBLE);
			leftImageView.setImageResource(leftDrawableId);
		}

		if (!TextUtils.isEmpty(leftText)) {
			leftTextView.setVisibility(View.VISIBLE);
			leftTextView.setText(leftText);
		}
		if (rightDrawableId > 0) {
			rightImageView.setVisibility(View.VISIBLE);
			rightImageView.setImageResource(rightDrawableId);
		}
		if (!TextUtils.isEmpty(rightText)) {
			rightTextView.setVisibility(View.VISIBLE);
			rightTextView.setText(rightText);
		}
	}

	public View getBgView() {
		return bgView;
	}

	public ImageView getLeftImageView() {
		return leftImageView;
	}


	public TextView getLeftTextView() {
		return leftTextView;
	}

	public ImageView getRightImageView() {
		return rightImageView;
	}

	public CompatTextView getRightTextView() {
		return rightTextView;
	}

	public TextView getTitleTextView() {
		return titleTextView;
	}

	/**
	 * The drawable goes on the left image's background, not its image, and the view is made
	 * visible.
	 */
	public void setBackDrawable(Drawable drawable) {
		leftImageView.setVisibility(VISIBLE);
		leftImageView.setBackground(drawable);
	}

	public void setLeftText(CharSequence text) {
		leftTextView.setVisibility(VISIBLE);
		leftTextView.setText(text);
	}

	public void setOnLeftImageViewClickListener(@Nullable View.OnClickListener listener) {
		leftImageView.setOnClickListener(listener);
	}

	public void setOnLeftTextViewClickListener(@Nullable View.OnClickListener listener) {
		leftTextView.setOnClickListener(listener);
	}

	public void setOnRightImageViewClickListener(@Nullable View.OnClickListener listener) {
		rightImageView.setOnClickListener(listener);
	}

	public void setOnRightTextViewClickListener(@Nullable View.OnClickListener listener) {
		rightTextView.setOnClickListener(listener);
	}

	/**
	 * When disabled, the right text is drawn at half opacity and stops taking clicks.
	 */
	public void setRightBtnEnable(boolean enable) {
		rightTextView.setAlpha(enable ? 1.0f : 0.5f);
		rightTextView.setEnabled(enable);
	}

	public void setRightIconResId(@DrawableRes int iconResId) {
		rightImageView.setVisibility(VISIBLE);
		rightImageView.setImageResource(iconResId);
	}

	/**
	 * Empty or null text hides the right text with GONE; the text is set either way.
	 */
	public void setRightText(CharSequence text) {
		if (TextUtils.isEmpty(text)) {
			rightTextView.setVisibility(GONE);
		} else {
			rightTextView.setVisibility(VISIBLE);
		}
		rightTextView.setText(text);
	}

	public void setTitleBarBackground(@ColorInt int color) {
		bgView.setBackgroundColor(color);
	}

	/**
	 * Null becomes an empty string so the title is cleared; visibility is not changed here.
	 */
	public void setTitleText(CharSequence text) {
		if (text == null) {
			text = "";
		}
		titleTextView.setText(text);
	}

	public void setTitleTextColor(@ColorInt int color) {
		titleTextView.setTextColor(color);
	}

	/**
	 * GONE rather than INVISIBLE, so the hidden line takes no space in the layout.
	 */
	public void showBottomLine(boolean isShow) {
		bottomLine.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}
}
