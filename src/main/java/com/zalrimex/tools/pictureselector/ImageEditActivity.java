/*
 * Runs a crop screen on top of UCropActivity, with its own layout and buttons to cancel, confirm,
 * reset, rotate and pick five preset ratios. onCreate wires every button to onClick and shows the
 * ratio row only when the intent lacks a positive X and Y ratio. Ratio buttons and reset both go
 * through setRatio, which turns freestyle cropping off.
 */
package com.zalrimex.tools.pictureselector;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.yalantis.ucrop.R;
import com.yalantis.ucrop.UCropActivity;

public class ImageEditActivity extends UCropActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        // The layout must contain every id that onCreate looks up, or setOnClickListener fails on
        // a null view.
        return R.layout.layout_image_selector_crop_activity;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ids not listed here do nothing.
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            onBackPressed();
        } else if (id == R.id.btn_ok) {
            cropAndSaveImage();
        } else if (id == R.id.btn_reset) {
            // setRatio turns freestyle off, so freestyle is turned on only after it; swapping the
            // two calls would leave reset without freestyle cropping.
            setRatio(0);
            // 1: freestyle crop enabled
            mOverlayView.setFreestyleCropMode(1);
            resetRotation();
            resetScale();
        } else if (id == R.id.btn_rotate) {
            rotateByAngle(90);
        } else if (id == R.id.btn_radio_1_1) {
            // Each ratio is the first number over the second as one float, e.g. 3:4 gives 0.75 and
            // 16:9 about 1.78.
            setRatio(1.f);
        } else if (id == R.id.btn_radio_3_4) {
            setRatio(3.f / 4);
        } else if (id == R.id.btn_radio_4_3) {
            setRatio(4.f / 3);
        } else if (id == R.id.btn_radio_9_16) {
            setRatio(9.f / 16);
        } else if (id == R.id.btn_radio_16_9) {
            setRatio(16.f / 9);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).t0(false).V(true, 16).N();
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);
        findViewById(R.id.btn_rotate).setOnClickListener(this);
        findViewById(R.id.btn_radio_1_1).setOnClickListener(this);
        findViewById(R.id.btn_radio_3_4).setOnClickListener(this);
        findViewById(R.id.btn_radio_4_3).setOnClickListener(this);
        findViewById(R.id.btn_radio_9_16).setOnClickListener(this);
        findViewById(R.id.btn_radio_16_9).setOnClickListener(this);
        // Both extras default to 0 when absent, which counts as no fixed ratio.
        float ratioX = getIntent().getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0f);
        float ratioY = getIntent().getFloatExtra("com.yalantis.ucrop.AspectRatioY", 0f);
        // A fixed aspect ratio was requested: hide the ratio choices
        if (!(ratioX <= 0) && !(ratioY <= 0)) {
            // Reached only when both values are above zero, e.g. 16 and 9; a zero or negative side
            // shows the chooser instead.
            findViewById(R.id.radio_ly).setVisibility(View.GONE);
            findViewById(R.id.btn_reset).setVisibility(View.GONE);
        } else {
            findViewById(R.id.radio_ly).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_reset).setVisibility(View.VISIBLE);
            // Same order as the reset button: setRatio first, then freestyle on, since setRatio
            // turns it off.
            setRatio(0);
            mOverlayView.setFreestyleCropMode(1);
        }
    }

    private void setRatio(float ratio) {
        mGestureCropImageView.setTargetAspectRatio(ratio);
        // Refits the image to the crop bounds right after the target ratio changes.
        mGestureCropImageView.setImageToWrapCropBounds();
        // 0: freestyle crop disabled
        mOverlayView.setFreestyleCropMode(0);
    }
}
