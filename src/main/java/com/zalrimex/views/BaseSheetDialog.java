/*
 * Shows a bottom sheet of text actions on top of BaseFragmentDialog. newInstance stores the action
 * list in the arguments, and onCreate reads it back into mActionList. onViewCreated switches to
 * the bottom theme, sets the title, appends one 48dp TextView per action to the root LinearLayout,
 * and adds a cancel row if showCancel asked for one. Each row reports to OnActionClickListener and
 * then dismisses the sheet.
 */
package com.zalrimex.views;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrimex.base.BaseFragmentDialog;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseSheetDialog extends BaseFragmentDialog {

    private LinearLayout mRootLy;
    private List<String> mActionList;
    private CharSequence mTitleText;
    private OnActionClickListener mClickListener;
    private boolean mShowCancel = false;
    private TextView mTitleTv;

    public interface OnActionClickListener {
        void onAction(int index, String action);

        void onCancel();
    }

    public static class SimpleActionClickListener implements OnActionClickListener {

        @Override
        public void onAction(int index, String action) {

        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * A row counts as cancel only at index mActionList.size() with the cancel string as text.
     * Example: with three actions the cancel row is index 3, and an action at a lower index with
     * the same text still reports onAction.
     */
    private BaseSheetDialog addAction(final int index, final String action) {
        final TextView btnAction = new TextView(getContext());
        btnAction.setGravity(Gravity.CENTER);
        btnAction.setText(action);
        btnAction.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        btnAction.setTextColor(ResourceUtil.getColor(2131101523));
        // Rows are appended after the existing children, starting below the title view.
        mRootLy.addView(btnAction, LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtil.dip2px(48));
        if (index == mActionList.size() && TextUtils.equals(action, ResourceUtil.getString(2131951878))) {
            btnAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onCancel();
                    }
                    dismiss();
                }
            });
        } else {
            btnAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onAction(index, action);
                    }
                    dismiss();
                }
            });
        }
        return this;
    }

    private BaseSheetDialog addCancel() {
        addAction(mActionList.size(), ResourceUtil.getString(2131951878));
        return this;
    }

    public BaseSheetDialog setActionClickListener(OnActionClickListener clickListener) {
        this.mClickListener = clickListener;
        return this;
    }

    public static BaseSheetDialog newInstance(Context context, @NonNull List<String> actionList) {
        Bundle args = new Bundle();
        // The cast needs an ArrayList. Any other List type throws ClassCastException.
        args.putStringArrayList("actionList", (ArrayList<String>) actionList);
        BaseSheetDialog sheetDialog = new BaseSheetDialog();
        sheetDialog.setContext(context);
        sheetDialog.setArguments(args);
        return sheetDialog;
    }

    /**
     * Takes effect only before onViewCreated builds the rows, and onCreate overwrites it when
     * arguments exist.
     */
    public void setActionList(List<String> actionList) {
        this.mActionList = actionList;
    }

    /**
     * Before the view exists the title is only stored, and onViewCreated applies it.
     */
    public BaseSheetDialog setTitleText(CharSequence titleText) {
        this.mTitleText = titleText;
        if (mTitleTv != null) {
            if (TextUtils.isEmpty(mTitleText)) {
                mTitleTv.setVisibility(View.GONE);
            } else {
                mTitleTv.setVisibility(View.VISIBLE);
                mTitleTv.setText(titleText);
            }
        }
        return this;
    }

    @Override
    public int getLayoutId() {
        return 2131558476;
    }

    public BaseSheetDialog showCancel(boolean showCancel) {
        this.mShowCancel = showCancel;
        // Once the view is built, a cancel row is added only when there are one more children than
        // actions, meaning title plus actions and no cancel yet. Example: two actions give 3
        // children, so a row is added, and a second call sees 4 and skips. Passing false never
        // removes a row.
        if (showCancel && mRootLy != null && mRootLy.getChildCount() > 1
                && mRootLy.getChildCount() == mActionList.size() + 1) {
            addCancel();
        }
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mActionList = getArguments().getStringArrayList("actionList");
        }
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        setBottomTheme();
        mRootLy = (LinearLayout) rootView;
        mTitleTv = (TextView) findViewById(2131362795);
        setTitleText(mTitleText);
        // mActionList must be set here, from the arguments or setActionList, or this loop throws.
        for (int index = 0; index < mActionList.size(); index++) {
            addAction(index, mActionList.get(index));
        }
        if (mShowCancel) {
            addCancel();
        }
    }
}
