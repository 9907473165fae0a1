/*
 * Builds a two-button message dialog on top of BaseFragmentDialog. The newInstance overloads fill
 * in the title, message and button texts, turn off cancelling by back press and outside touch, and
 * attach the context. The fluent setters only change fields, which reach the views when updateUI
 * runs, either in onViewCreated or later through apply. show registers the caller's click listener
 * and maps a cancel of an existing dialog to index 0. onClick passes the pressed button's tag (0
 * negative, 1 positive) to fireClickEvent.
 */
package com.zalrimex.views;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrimex.base.BaseFragmentDialog;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ViewUtil;

public class AlertDialog extends BaseFragmentDialog implements View.OnClickListener {

    private CharSequence mTitle;
    private CharSequence mMessage;
    private CharSequence mCancelButtonText;
    private CharSequence mOtherButtonText;
    /**
     * The four color fields use 0 to mean keep the layout's color, because updateUI applies only
     * nonzero values, so fully transparent 0 cannot be requested.
     */
    private int mCancelButtonBgColor;
    private int mOtherButtonBgColor;
    private int mCancelButtonColor;
    private int mOtherButtonColor;
    private TextView mTitleTv;
    private TextView mContentTv;

    /**
     * Setters only store values. Call apply after the view exists to show the changes.
     */
    public AlertDialog setTitle(@Nullable CharSequence title) {
        mTitle = title;
        return this;
    }

    public AlertDialog setMessage(@Nullable CharSequence message) {
        mMessage = message;
        return this;
    }

    public AlertDialog setCancelButtonText(@Nullable CharSequence text) {
        mCancelButtonText = text;
        return this;
    }

    public AlertDialog setOtherButtonText(@Nullable CharSequence text) {
        mOtherButtonText = text;
        return this;
    }

    public AlertDialog setCancelButtonTextColor(int color) {
        mCancelButtonColor = color;
        return this;
    }

    public AlertDialog setOtherButtonTextColor(int color) {
        mOtherButtonColor = color;
        return this;
    }

    public AlertDialog setCancelButtonBgColor(int color) {
        mCancelButtonBgColor = color;
        return this;
    }

    public AlertDialog setOtherButtonBgColor(int color) {
        mOtherButtonBgColor = color;
        return this;
    }

    /**
     * Replaces all four texts at once and, unlike the setters, returns nothing.
     */
    public void setInfo(@Nullable CharSequence title, @Nullable CharSequence message,
                           @Nullable CharSequence leftTxt, @Nullable CharSequence rightTxt) {
        mTitle = title;
        mMessage = message;
        mCancelButtonText = leftTxt;
        mOtherButtonText = rightTxt;
    }

    /**
     * Needs mTitleTv and mContentTv, which onViewCreated assigns before its first call.
     */
    private void updateUI() {
        mTitleTv.setText(mTitle);
        if (TextUtils.isEmpty(mTitle)) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(mMessage)) {
            mContentTv.setVisibility(View.GONE);
        } else {
            mContentTv.setVisibility(View.VISIBLE);
            // The message uses 16sp when it stands alone and 14sp under a visible title.
            if (mTitleTv.getVisibility() != View.VISIBLE) {
                mContentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else {
                mContentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
        }
        mContentTv.setText(mMessage);

        TextView negative = (TextView) findViewById(2131362002);
        TextView positive = (TextView) findViewById(2131362683);
        negative.setVisibility(TextUtils.isEmpty(mCancelButtonText) ? View.GONE : View.VISIBLE);
        negative.setText(mCancelButtonText);
        negative.setOnClickListener(this);
        // The tags become the indices that onClick hands to fireClickEvent.
        negative.setTag(0);
        if (mCancelButtonColor != 0) negative.setTextColor(mCancelButtonColor);
        if (mOtherButtonColor != 0) positive.setTextColor(mOtherButtonColor);
        if (mCancelButtonBgColor != 0) negative.setBackgroundColor(mCancelButtonBgColor);
        if (mOtherButtonBgColor != 0) positive.setBackgroundColor(mOtherButtonBgColor);
        // With no positive text, the negative button gets a background resource that replaces any
        // color set just above, and the positive button is hidden without a click listener.
        if (TextUtils.isEmpty(mOtherButtonText)) {
            negative.setBackgroundResource(2131231125);
            positive.setVisibility(View.GONE);
        } else {
            positive.setVisibility(View.VISIBLE);
            positive.setText(mOtherButtonText);
            positive.setOnClickListener(this);
        }
        positive.setTag(1);
    }

    @Override
    public int getLayoutId() {
        return 2131558470;
    }

    /**
     * The empty title makes updateUI hide the title view.
     */
    public static AlertDialog newInstance(Context context, @Nullable CharSequence message) {
        return newInstance(context, "", message);
    }

    /**
     * Both button texts come from string resources.
     */
    public static AlertDialog newInstance(Context context, CharSequence title, @Nullable CharSequence message) {
        return newInstance(context, title, message, ResourceUtil.getString(2131951878), ResourceUtil.getString(2131952107));
    }

    public static AlertDialog newInstance(Context context, @Nullable CharSequence message,
                                             @Nullable CharSequence leftTxt, @Nullable CharSequence rightTxt) {
        return newInstance(context, "", message, leftTxt, rightTxt);
    }

    /**
     * Cancelling is off by default. Use cancelable and canceledOnTouchOutside to change it.
     */
    public static AlertDialog newInstance(Context context, @Nullable CharSequence title, @Nullable CharSequence message,
                                             @Nullable CharSequence leftTxt, @Nullable CharSequence rightTxt) {
        AlertDialog dialog = new AlertDialog();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setInfo(title, message, leftTxt, rightTxt);
        dialog.setContext(context);
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Adds 36dp left and right margins once the fragment's view exists.
        ViewUtil.setMarginL_R(getView(), DeviceUtil.dip2px(36), DeviceUtil.dip2px(36));
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        mTitleTv = (TextView) findViewById(2131361909);
        mContentTv = (TextView) findViewById(2131361908);
        updateUI();
    }

    public void apply() {
        updateUI();
    }

    public AlertDialog cancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public AlertDialog canceledOnTouchOutside(boolean canceledOnTouchOutside) {
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    @Override
    public void show(@Nullable DialogInterface.OnClickListener l) {
        LogUtil.d("show dialog called");
        setOnClickListener(l);
        // The cancel mapping is attached only if the underlying dialog already exists when show is
        // called. A cancel then reports index 0, like the negative button.
        if (getDialog() != null) {
            LogUtil.d("dialog is not null, setup cancel listener");
            getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    fireClickEvent(0);
                }
            });
        }
        show();
    }

    @Override
    public void onClick(View view) {
        // The negative button always dismisses. The positive one dismisses only when
        // fireClickEvent returns true.
        if (view.getId() == 2131362002) {
            fireClickEvent((int) view.getTag());
            dismiss();
        } else {
            if (fireClickEvent((Integer) view.getTag())) {
                dismiss();
            }
        }
    }
}
