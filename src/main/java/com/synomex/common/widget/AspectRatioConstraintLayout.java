/*
 * ConstraintLayout whose height can be derived from its measured width. When the view is inflated
 * from XML, the ratio comes from the first attribute of AspectRatioStyleables.ASPECT_RATIO_LAYOUT.
 * onMeasure then replaces the height spec with an exact one built from that ratio. With no ratio,
 * or a ratio of zero or below, the layout measures as a plain ConstraintLayout.
 */
package com.synomex.common.widget;

import app.ad.AspectRatioStyleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class AspectRatioConstraintLayout extends ConstraintLayout {

    /** 宽高比 */
    public float aspectRatio;

    public AspectRatioConstraintLayout(Context context) {
        super(context);
    }

    public AspectRatioConstraintLayout(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, AspectRatioStyleables.ASPECT_RATIO_LAYOUT);
            // Only index 0 is read; when it is absent, the default 0 leaves aspect-ratio sizing
            // off.
            aspectRatio = typedArray.getFloat(0, 0F);
            typedArray.recycle();
        }
    }

    public AspectRatioConstraintLayout(
            Context context,
            AttributeSet attrs,
            int defStyle
    ) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, AspectRatioStyleables.ASPECT_RATIO_LAYOUT);
            aspectRatio = typedArray.getFloat(0, 0F);
            typedArray.recycle();
        }
    }

    /** With a positive ratio the height is fixed to width / ratio. */
    @Override
    public final void onMeasure(
            int widthMeasureSpec,
            int heightMeasureSpec
    ) {
        // For example, a width of 1080 with ratio 1.5 gives an EXACTLY height of 720, and 1000 / 3
        // truncates to 333. The width spec passes through unchanged, and its size is used whatever
        // its mode.
        super.onMeasure(
                widthMeasureSpec,
                aspectRatio > 0F ?
                        MeasureSpec.makeMeasureSpec(
                                (int) (MeasureSpec.getSize(widthMeasureSpec) / aspectRatio),
                                MeasureSpec.EXACTLY
                        ) :
                        heightMeasureSpec
        );
    }
}
