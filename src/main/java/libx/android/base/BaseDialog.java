/*
 * A DialogFragment base class that builds its own AppCompatDialog from fields set before showing:
 * theme, cancel flags, dim amount and listeners. Setters called after the dialog exists also apply
 * their value to the live dialog. Each shown instance is kept as a weak reference in a static
 * queue; show(FragmentManager, String) pushes it, and dismissAllowingStateLoss and onDismiss pop
 * it. A static class set records dialog types added by show(int) and removed on dismiss or
 * destroy. Activity lifecycle callbacks report when a different activity resumes while the dialog
 * is visible, and dismiss the dialog when its owner activity is destroyed.
 */
package libx.android.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.ActivityLifecycleHelper;
import com.synomex.base.app.ActivityStack;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.SimpleLifecycleCallbacks;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 自定义对话框基类
 */
public abstract class BaseDialog extends DialogFragment {
    /**
     * When true, onAttach, onCreate, onCreateDialog, onCreateView, onSaveInstanceState, onStart
     * and onViewCreated log the class name; onDestroy logs regardless of this flag.
     */
    protected boolean mPrintLifeLog = false;
    //观察指定Dialog清单
    private final static HashSet<Class<?>> sClassSet = new HashSet<>();
    //已显示的Dialog
    private static ConcurrentLinkedQueue<WeakReference<BaseDialog>> mDialogStack;
    /**
     * Read only in onCreateDialog, so setThemeResId affects only dialogs created afterwards; saved
     * and restored under the key "theme".
     */
    private int mThemeResId = R.style.BaseDialogTheme;
    private DialogInterface.OnShowListener mOnShowListener;
    private DialogInterface.OnCancelListener mOnCancelListener;
    private DialogInterface.OnDismissListener mOnDismissListener;
    private DialogInterface.OnClickListener mOnClickListener;
    /**
     * Copied to the dialog in onCreateDialog and also decides whether onBackPressed consumes the
     * back key.
     */
    private boolean mCancelable = true;
    private boolean mCancelableOnTouchOutside = true;
    private Context mContext;
    /**
     * Applied once in onCreateDialog; setDimBehind changes it and updates a live window.
     */
    private float mDimAmount = 0.5f; //背景不透明度(变黑)
    /**
     * Holds the pending dismiss runnable so it can be removed by the same reference; null means no
     * auto-dismiss is pending.
     */
    private Runnable mDismissDelay;
    /**
     * Registered in onCreate and unregistered in onDestroy, so these callbacks only run while the
     * fragment is alive.
     */
    private final SimpleLifecycleCallbacks mActivityLifecycleCallbacks = new SimpleLifecycleCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            super.onActivityResumed(activity);
            if (getDialog() != null) {
                // Fires only when the resumed activity is not the dialog's owner and the fragment
                // is visible, so resuming the owner itself never counts as covering.
                if (!activity.equals(getDialog().getOwnerActivity()) && isVisible()) {
                    onCovered();
                }
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (getDialog() != null) {
                if (activity.equals(getDialog().getOwnerActivity())) {
                    // dismiss routes through dismissAllowingStateLoss, so this works even after
                    // the owner has saved its state.
                    dismiss();
                }
            }
        }
    };

    /**
     * The public no-argument constructor lets FragmentManager recreate the fragment; it leaves
     * mContext null, so show(int) then falls back to the activity stack.
     */
    public BaseDialog() {
    }

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.BaseDialogTheme);
    }

    /**
     * mContext is only used by the show methods and as the last fallback in getContext.
     */
    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        mContext = context;
        mThemeResId = themeResId;
    }

    /**
     * 将要观察的Dialog类型加入清单
     */
    public static void addWatch(Class<?> cls) {
        // The set holds types, not instances: adding a class twice keeps one entry, and one
        // removeWatch clears it even if other instances of that class are still shown.
        sClassSet.add(cls);
    }

    public static void removeWatch(Class<?> cls) {
        sClassSet.remove(cls);
    }

    /**
     * True from show(int) until dismissal or onDestroy of any instance of that class.
     */
    public static boolean check(Class<?> cls) {
        return sClassSet.contains(cls);
    }

    /**
     * 统计出当前Dialog数量以及每个Dialog的信息
     */
    public static int getDialogCount() {
        // The queue is created lazily by the first pushDialog, so null means nothing has been
        // shown yet.
        if (mDialogStack == null) {
            return 0;
        }

        int count = 0;
        for (WeakReference<BaseDialog> weakReference : mDialogStack) {
            // Cleared references are skipped but left in the queue, so the count covers only live
            // dialogs; for example, three pushes with one collected return 2 and log two lines.
            if (weakReference != null && weakReference.get() != null) {
                count++;
                LogUtil.d("dialog=" + weakReference.get());
            }
        }

        return count;
    }

    public static void runAutoDismiss(BaseDialog dialog) {
        dialog.cancelAutoDismiss();
        dialog.dismiss();
    }

    /**
     * Removes only the first entry that refers to this exact instance; removing during iteration
     * is allowed by ConcurrentLinkedQueue's weakly consistent iterator.
     */
    private static void popDialog(BaseDialog dialog) {
        if (mDialogStack == null) {
            return;
        }

        for (WeakReference<BaseDialog> weakReference : mDialogStack) {
            if (weakReference == null) {
                continue;
            }
            if (weakReference.get() == dialog) {
                mDialogStack.remove(weakReference);
                return;
            }
        }
    }

    /**
     * Showing the same instance twice adds two entries, and each popDialog call removes one of
     * them.
     */
    private static void pushDialog(BaseDialog dialog) {
        if (mDialogStack == null) {
            mDialogStack = new ConcurrentLinkedQueue<>();
        }

        if (dialog != null) {
            mDialogStack.add(new WeakReference<>(dialog));
        }
    }

    /**
     * Cancelling first keeps at most one pending dismiss; a delay of 0 or less leaves none, while
     * 3000 dismisses the dialog 3000 ms later.
     */
    private void autoDismiss(long delayMillis) {
        cancelAutoDismiss();
        if (delayMillis > 0) {
            mDismissDelay = this::dismiss;
            Scheduler.runOnMainThread(mDismissDelay, delayMillis);
        }
    }

    /**
     * The runnable is removed by the same reference that was scheduled, then cleared so a second
     * call does nothing.
     */
    private void cancelAutoDismiss() {
        if (mDismissDelay != null) {
            Scheduler.removeCallbacks(mDismissDelay);
            mDismissDelay = null;
        }
    }

    /**
     * Without a dialog, dismissing and calling onCancel(null) directly still runs the cancel
     * listener, which must then accept a null dialog.
     */
    public void cancel() {
        //调用dismiss方法时，dialog对象可能为空
        if (getDialog() != null) {
            getDialog().cancel();
        } else {
            //按该Dialog定义的cancel处理，没有设置监听器也会执行
            dismiss();
            onCancel(null);
        }
    }

    /**
     * 通过UI控件id查找View实例
     */
    public final <T extends View> T findViewById(@IdRes int id) {
        // Searches the fragment's view first and then the host activity; returns null when neither
        // is available or the id is not found.
        if (getView() != null) {
            return getView().findViewById(id);
        } else if (getActivity() != null) {
            return getActivity().findViewById(id);
        }
        return null;
    }

    /**
     * 若处理了点击回调，并调用返回true; 否则返回false
     */
    public boolean fireClickEvent(int which) {
        return fireClickEvent(which, null);
    }

    /**
     * 若处理了点击回调，并调用返回true; 否则返回false
     */
    public boolean fireClickEvent(int which, Object data) {
        // Returns true whenever a listener is set, even if that listener threw; the exception is
        // only logged.
        if (hasClickListener()) {
            try {
                if (mOnClickListener instanceof BaseDialogClickListener) {
                    BaseDialogClickListener l = (BaseDialogClickListener) mOnClickListener;
                    getDialog();
                    l.onClick();
                } else {
                    mOnClickListener.onClick(getDialog(), which);
                }
            } catch (Throwable e) {
                LogUtil.printStackTrace(e);
            }
            return true;
        }
        return false;
    }

    @Override
    @Nullable
    public Context getContext() {
        // Fallback order is the host context, then the activity, then the view's context, then the
        // constructor context; null only if all are missing.
        Context context = super.getContext();
        if (context == null) {
            context = getActivity();
        }
        if (context == null && getView() != null) {
            context = getView().getContext();
        }
        if (context == null) {
            context = mContext;
        }

        return context;
    }

    public boolean hasClickListener() {
        return mOnClickListener != null;
    }

    /**
     * All three must hold: the dialog exists, the dialog is showing and the fragment has a view.
     */
    public boolean isShowing() {
        if (getDialog() == null) {
            return false;
        } else if (!getDialog().isShowing()) {
            return false;
        } else if (getView() == null) {
            return false;
        }
        return true;
    }

    /**
     * 对话框被其他Activity覆盖时回调
     */
    public void onCovered() {
        // The default only logs; it is called from onActivityResumed when another activity comes
        // to the front.
        LogUtil.v(getClass().getName());
    }

    /**
     * 返回键按下时回调
     *
     * @return true表示拦截, false表示不拦截
     */
    public boolean onBackPressed() {
        // Returning true consumes the back key, so a non-cancelable dialog swallows it and a
        // cancelable one lets the dialog cancel itself.
        return !mCancelable;
    }

    /**
     * 中心位置窗口大小
     */
    public void onSetWindowLayoutParams(Dialog dialog, LayoutParams layoutParams) {
        // Hook invoked from onViewCreated with the live window attributes; the default forces full
        // width.
        layoutParams.width = LayoutParams.MATCH_PARENT;
    }

    /**
     * 设置对话框底部弹框
     */
    public void setBottomTheme() {
        // Does nothing until the dialog and its window exist; it edits the window's attribute
        // object in place and changes the animation style.
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        LayoutParams windowParams = dialog.getWindow().getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        if (dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(2132017454);
        }
    }

    /**
     * 设置对话框顶部弹框
     */
    public void setTopTheme() {
        // Same preconditions as setBottomTheme; it anchors the dialog to the top edge.
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        LayoutParams windowParams = dialog.getWindow().getAttributes();
        windowParams.gravity = Gravity.TOP;
        // A zero y offset keeps the top dialog flush against the top edge.
        windowParams.y = 0;
        if (dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(2132018020);
        }
    }

    /**
     * 单击对话框外部是否能取消弹框
     */
    public void setCanceledOnTouchOutside(boolean cancel) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancel);
        }

        // Stored even without a dialog, so onCreateDialog applies it later.
        mCancelableOnTouchOutside = cancel;
    }

    @Override
    public void dismiss() {
        // Every dismiss takes the state-loss path, so calls made after onSaveInstanceState do not
        // throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        try {
            // If super throws, the exception is logged and popDialog is skipped, because it comes
            // after super in the same try block.
            BaseDialog.removeWatch(getClass());
            super.dismissAllowingStateLoss();
            popDialog(this);
        } catch (Throwable e) {
            LogUtil.printStackTrace(e);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        if (getDialog() != null) {
            getDialog().setCancelable(cancelable);
        }
        this.mCancelable = cancelable;

        // Turning cancelable off also turns off touch-outside cancel, but turning it back on does
        // not restore it: after setCancelable(false) then setCancelable(true), touch outside stays
        // disabled.
        if (!cancelable) {
            mCancelableOnTouchOutside = false;
            if (getDialog() != null) {
                getDialog().setCanceledOnTouchOutside(false);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        if (mPrintLifeLog) {
            LogUtil.v(getClass().getName());
        }
        super.onAttach(context);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // The stored listener is called after the framework's own cancel handling.
        super.onCancel(dialog);
        if (mOnCancelListener != null) {
            mOnCancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (mPrintLifeLog) {
            LogUtil.v(getClass().getName());
        }
        super.onCreate(savedInstanceState);
        ActivityLifecycleHelper.get().register(mActivityLifecycleCallbacks);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (mPrintLifeLog) {
            LogUtil.v(getClass().getName());
        }
        // 显式创建Dialog
        Dialog dialog = new AppCompatDialog(getContext(), mThemeResId);
        // Copies the fields collected before showing onto the new dialog.
        dialog.setCancelable(mCancelable);
        dialog.setCanceledOnTouchOutside(mCancelableOnTouchOutside);
        dialog.setOnShowListener(mOnShowListener);
        dialog.setOnCancelListener(mOnCancelListener);
        dialog.setOnDismissListener(mOnDismissListener);

        // Requesting the window feature must happen before any content is set, which is why it
        // comes right after construction.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            // Only ACTION_UP is handled, so one press reaches onBackPressed once; the ACTION_DOWN
            // event returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                return onBackPressed();
            } else {
                return false;
            }
        });

        Window window = dialog.getWindow();
        LayoutParams windowParams = window.getAttributes();
        windowParams.x = 0; //窗口偏移位置
        windowParams.y = 0;
        //窗口大小
        windowParams.width = LayoutParams.MATCH_PARENT;
        windowParams.height = LayoutParams.WRAP_CONTENT;
        //窗口位置
        windowParams.gravity = Gravity.CENTER;
        // Default animation style for a centred dialog.
        window.setWindowAnimations(2132017459);
        //背景灰化
        windowParams.dimAmount = mDimAmount;
        // The default 0.5 adds FLAG_DIM_BEHIND; 0 clears it, so nothing behind the dialog is
        // darkened.
        if (windowParams.dimAmount > 0.0f) {
            window.addFlags(LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(LayoutParams.FLAG_DIM_BEHIND);
        }
        // The edited attributes only take effect once they are written back.
        window.setAttributes(windowParams);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mPrintLifeLog) {
            LogUtil.v(getClass().getName());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Also removes the type here for fragments destroyed without a dismiss call.
        BaseDialog.removeWatch(getClass());
        LogUtil.v(getClass().getName());
        ActivityLifecycleHelper.get().unregister(mActivityLifecycleCallbacks);
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Covers dismissals the framework starts, such as back or touch outside, and also takes
        // the entry out of the shown queue.
        popDialog(this);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (mPrintLifeLog) {
            LogUtil.v(getClass().getName());
        }
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onViewStateRestored.
        outState.putInt("theme", mThemeResId);
        outState.putBoolean("mCancelable", mCancelable);
        outState.putBoolean("mCancelableOnTouchOutside", mCancelableOnTouchOutside);
    }

    @Override
    public void onStart() {
        if (mPrintLifeLog) {
            LogUtil.v(getClass().getName());
        }
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (mPrintLifeLog) {
            LogUtil.v(getClass().getName());
        }
        super.onViewCreated(view, savedInstanceState);
        // Runs the subclass window hook each time the view is created.
        onSetWindowLayoutParams(getDialog(), getDialog().getWindow().getAttributes());
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Reads the values written by onSaveInstanceState.
            mThemeResId = savedInstanceState.getInt("theme");
            mCancelable = savedInstanceState.getBoolean("mCancelable");
            mCancelableOnTouchOutside = savedInstanceState.getBoolean("mCancelableOnTouchOutside");
        }
    }

    /**
     * 设置边框区域透明度
     */
    public void setDimBehind() {
        // Uses the same 0.5 as the field's initial value.
        setDimBehind(0.5f);
    }

    /**
     * 用于设置灰化值
     *
     * @param dimAmount 灰化值可在0.0-1.0之间
     */
    public void setDimBehind(@FloatRange float dimAmount) {
        Dialog dialog = getDialog();
        // Stored first so a dialog created later uses it; values of 0 or less clear the dim flag
        // and leave the window's dimAmount unchanged.
        this.mDimAmount = dimAmount;
        if (dialog != null && dialog.getWindow() != null) {
            try {
                if (dimAmount > 0.0f) {
                    LayoutParams windowParams = dialog.getWindow().getAttributes();
                    windowParams.dimAmount = mDimAmount;
                    dialog.getWindow().addFlags(LayoutParams.FLAG_DIM_BEHIND);
                    dialog.getWindow().setAttributes(windowParams);
                } else {
                    dialog.getWindow().clearFlags(LayoutParams.FLAG_DIM_BEHIND);
                }
            } catch (Throwable e) {
                LogUtil.printStackTrace(e);
            }
        }
    }

    /**
     * Returns this for chaining and replaces any cancel listener already set on a live dialog.
     */
    public BaseDialog setOnCancelListener(@Nullable DialogInterface.OnCancelListener onCancelListener) {
        mOnCancelListener = onCancelListener;
        if (getDialog() != null) {
            getDialog().setOnCancelListener(mOnCancelListener);
        }
        return this;
    }

    public void setOnClickListener(@Nullable DialogInterface.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * Invoked from onDismiss, after the framework's dismiss handling.
     */
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    /**
     * 设置对话框显示时的监听器
     */
    public void setOnShowListener(@Nullable DialogInterface.OnShowListener onShowListener) {
        mOnShowListener = onShowListener;
        if (getDialog() != null) {
            getDialog().setOnShowListener(mOnShowListener);
        }
    }

    /**
     * 指定标签更新文本信息
     */
    public void setText(@IdRes int id, CharSequence text) {
        // No-op when the id is not found; a non-TextView at that id fails the generic cast with a
        // ClassCastException.
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void setThemeResId(int themeResId) {
        this.mThemeResId = themeResId;
    }

    /**
     * 指定标签设置其可见性(不会影响其他控件)
     */
    public void setVisibility(int id, int visibility) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * 已经指定过context的情况下, 可以从context中获取{@link FragmentManager}
     */
    public void show() {
        // A delay of 0 means no auto-dismiss is scheduled.
        show(0);
    }

    /**
     * 已经指定过context的情况下, 可以从context中获取{@link FragmentManager}
     */
    public void show(int delay) {
        LogUtil.d("show dialog: check context first");
        // If mContext is not a FragmentActivity it is replaced by an available activity from the
        // stack, and the cast below requires that activity to be a FragmentActivity.
        if (!(mContext instanceof FragmentActivity)) {
            LogUtil.w("mContext=" + mContext);
            mContext = ActivityStack.getInstance().getAvailableActivity();
        }
        // The delay controls when the dialog auto-dismisses, not when it appears.
        autoDismiss(delay);
        show(((FragmentActivity) mContext).getSupportFragmentManager(), getDefaultTag());
        addWatch(getClass());
    }

    public void show(Context context) {
        // Non-FragmentActivity contexts are only logged and the dialog is not shown; this path
        // also does not add the class to the watch set.
        if (context instanceof FragmentActivity) {
            mContext = context;
            autoDismiss(0);
            show(((FragmentActivity) mContext).getSupportFragmentManager(), getDefaultTag());
        } else {
            LogUtil.w("context=" + context);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // A plain commit throws IllegalStateException after the activity has saved its state;
            // that failure is caught, the instance is not pushed, and any auto-dismiss is
            // cancelled.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
            pushDialog(this);
        } catch (Exception e) {
            LogUtil.i("show dialog: failed");
            LogUtil.printStackTrace(e);
            cancelAutoDismiss();
        }
    }

    private String getDefaultTag() {
        // The identity hash keeps tags of two instances of the same class distinct, for example
        // name@1a2b3c versus name@4d5e6f.
        return getClass().getName() + "@" + Integer.toHexString(hashCode());
    }

    public void show(DialogInterface.OnClickListener l) {
        setOnClickListener(l);
        // 保留之前设置的取消监听器, 避免回调自身
        final DialogInterface.OnCancelListener previousCancelListener = mOnCancelListener;
        setOnCancelListener(dialog -> {
            // Cancelling therefore also fires the click callback with which set to 0.
            fireClickEvent(0, "");
            if (previousCancelListener != null) {
                previousCancelListener.onCancel(dialog);
            }
        });
        show();
    }

    /**
     * 对DialogInterface.OnClickListener的简化封装
     */
    public interface BaseDialogClickListener {
        /**
         * A simplified callback that receives neither the dialog nor the button index.
         */
        void onClick();
    }
}
