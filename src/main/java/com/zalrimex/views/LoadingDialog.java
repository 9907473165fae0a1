/*
 * Keeps at most one loading dialog open: a static weak reference tracks the current dialog,
 * loading does nothing while it is alive, and hide or onDestroy clears it. The message is applied
 * from the show listener, and the Lottie animation in the layout pauses and resumes with the
 * fragment.
 */
package com.zalrimex.views;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrimex.base.BaseFragmentDialog;

import java.lang.ref.WeakReference;

public class LoadingDialog extends BaseFragmentDialog
{
	private static final float DEFAULT_DIMAMOUNT = 0.5f;
	
	private static WeakReference<LoadingDialog> sDialogRef;
	
	private TextView mLoadingTv;
	private float mDimAmount;
	private LottieAnimationView mLottieView;
	
	private static void loading(Context context, final String msg, float dimAmount, boolean cancelable)
	{
		// A call made while a dialog is still referenced is ignored, even one with a different
		// message.
		if (sDialogRef != null && sDialogRef.get() != null) return;
		
		final LoadingDialog dialog = new LoadingDialog();
		dialog.mDimAmount = dimAmount;
		dialog.setCancelable(cancelable);
		dialog.show(context);
		dialog.setOnShowListener(new DialogInterface.OnShowListener()
		{
			@Override
			public void onShow(DialogInterface dialogInterface)
			{
				dialog.mLoadingTv.setText(msg);
				// A null or empty message hides the label instead of showing a blank line.
				if (TextUtils.isEmpty(msg))
				{
					dialog.mLoadingTv.setVisibility(View.GONE);
				}
				else
				{
					dialog.mLoadingTv.setVisibility(View.VISIBLE);
				}
			}
		});
		sDialogRef = new WeakReference<LoadingDialog>(dialog);
	}
	
	public static void hide()
	{
		if (sDialogRef != null && sDialogRef.get() != null)
		{
			sDialogRef.get().dismiss();
			sDialogRef = null;
		}
	}
	
	/**
	 * Uses the message 'Loading...', dim amount 0.5 and a dialog that cannot be cancelled.
	 */
	public static void loading(Context context)
	{
		loading(context, "Loading...");
	}
	
	public static void loading(Context context, float dimAmount, String msg)
	{
		loading(context, msg, dimAmount, false);
	}
	
	public static void loading(Context context, String msg)
	{
		loading(context, msg, false);
	}
	
	public static void loading(Context context, String msg, boolean cancelable)
	{
		loading(context, msg, DEFAULT_DIMAMOUNT, cancelable);
	}
	
	@Override
	public int getLayoutId()
	{
		return R.layout.loading;
	}
	
	@Override
	public void onDestroy()
	{
		if (mLottieView != null)
		{
			mLottieView.cancelAnimation();
		}
		// Clears the shared reference only if it still points at this dialog, so a newer tracked
		// dialog is left alone.
		if (sDialogRef != null && sDialogRef.get() == this)
		{
			sDialogRef = null;
		}
		super.onDestroy();
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
		if (mLottieView != null)
		{
			mLottieView.pauseAnimation();
		}
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// The dim amount is reapplied on every resume.
		setDimBehind(mDimAmount);
		
		if (mLottieView != null)
		{
			mLottieView.playAnimation();
		}
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		
		mLottieView = view.findViewById(R.id.loading);
		mLoadingTv = view.findViewById(R.id.loading_tv);
	}
}
