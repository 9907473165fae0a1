/*
 * Builds a compact pull-to-refresh header on top of ClassicsAbstract. The constructor inflates its
 * layout, then applies arrow size and margin, progress margin, finish duration, spinner style and
 * arrow drawable from XML attributes, and hides the arrow outside the IDE preview. It then picks
 * where the last-update time comes from. In a FragmentActivity that already holds fragments it
 * records the current time and leaves prefs null, so the date lives only in memory. Otherwise it
 * reads a per-activity-class timestamp from a private SharedPreferences file and writes it back
 * through setLastUpdateTime.
 */
package com.synomex.common.widget.rv;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.synomex.Layout;
import com.synomex.ViewIds;
import com.scwang.smart.refresh.classics.ClassicsAbstract;

import java.util.Date;

import m9.d_2;
import m9.f_2;

import r9.b_2;

public class MiniClassicsHeader extends ClassicsAbstract<MiniClassicsHeader> implements d_2 {
    public static final int defaultId = ViewIds.header_default;

    /**
     * Base preference key; the constructor appends the context's class name, so each activity
     * class keeps its own timestamp under LAST_UPDATE_TIME followed by its fully qualified class
     * name.
     */
    protected String lastUpdateKey = "LAST_UPDATE_TIME";
    protected boolean showLastUpdate = true;

    protected Date lastUpdateTime;
    /**
     * Stays null when the constructor returns early in the FragmentActivity branch; while null,
     * setLastUpdateTime only keeps the date in the field.
     */
    protected SharedPreferences prefs;

    public MiniClassicsHeader(Context context) {
        this(context, null);
    }

    @Override
    public int b(@NonNull f_2 refreshLayout, boolean success) {
        return super.b(refreshLayout, success);
    }

    /**
     * Keeps the date and, only when prefs exists and the view is not in IDE edit mode, saves its
     * epoch milliseconds under lastUpdateKey with an asynchronous apply. A null date is accepted
     * when nothing is persisted but throws from getTime when it is.
     */
    public MiniClassicsHeader setLastUpdateTime(Date date) {
        lastUpdateTime = date;
        if (prefs != null && !isInEditMode()) {
            prefs.edit().putLong(lastUpdateKey, date.getTime()).apply();
        }
        return this;
    }

    public MiniClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        View.inflate(context, Layout.mini_classics_header, this);

        ImageView imageView = ((ImageView) findViewById(ViewIds.header_arrow));
        g = imageView;

        //<editor-fold desc="load typedArray">
        TypedArray ta = context.obtainStyledAttributes(attrs, com.synomex.Styleable.MiniClassicsHeader);
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // Temporary holder for the progress top margin only; the value is copied into the real
        // progress view's params once that view is found below.
        LinearLayout.LayoutParams lpProgress = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpProgress.topMargin = ta.getDimensionPixelSize(com.synomex.Styleable.MiniClassicsHeader_progressMarginTop, b_2.c(0.0F));
        lpArrow.rightMargin = ta.getDimensionPixelSize(com.synomex.Styleable.MiniClassicsHeader_arrowMarginRight, b_2.c(20.0F));
        lpArrow.width = ta.getLayoutDimension(com.synomex.Styleable.MiniClassicsHeader_arrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(com.synomex.Styleable.MiniClassicsHeader_arrowSize, lpArrow.height);
        // drawableSize is read after arrowSize, so it wins when both are set: arrowSize 16dp with
        // drawableSize 24dp leaves the arrow 24dp square. With neither attribute, the inflated
        // layout's width and height remain.
        lpArrow.width = ta.getLayoutDimension(com.synomex.Styleable.MiniClassicsHeader_drawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(com.synomex.Styleable.MiniClassicsHeader_drawableSize, lpArrow.height);
        n = ta.getInt(com.synomex.Styleable.MiniClassicsHeader_finishDuration, n);
        showLastUpdate = ta.getBoolean(com.synomex.Styleable.MiniClassicsHeader_showLastUpdate, showLastUpdate);
        // The stored integer indexes n9.b_2.i, defaulting to b.a; a value outside that array's
        // bounds throws ArrayIndexOutOfBoundsException.
        b = n9.b_2.i[ta.getInt(com.synomex.Styleable.MiniClassicsHeader_spinnerStyle, b.a)];
        // An explicit arrowDrawable takes priority. Otherwise a new i9.b_2 receives 0xff666666
        // through its a method and is set, but only if the layout gave the arrow no image.
        if (ta.hasValue(com.synomex.Styleable.MiniClassicsHeader_arrowDrawable)) {
            g.setImageDrawable(ta.getDrawable(com.synomex.Styleable.MiniClassicsHeader_arrowDrawable));
        } else if (g.getDrawable() == null) {
            j = new i9.b_2();
            j.a(0xff666666);
            g.setImageDrawable(j);
        }

        // The progress view's existing layout params must be MarginLayoutParams for this cast to
        // pass.
        f = (findViewById(ViewIds.header_progress));
        ((ViewGroup.MarginLayoutParams) f.getLayoutParams()).topMargin = lpProgress.topMargin;
        //</editor-fold>

        imageView.animate().setInterpolator(null);

        if (!isInEditMode()) {//is not edit mode in IDE
            imageView.setVisibility(GONE);
        }

        //<editor-fold desc="revision by LastUpdate time">
        try {
            if (context instanceof FragmentActivity) {
                FragmentActivity activity  = ((FragmentActivity) context);
                FragmentManager manager = activity.getSupportFragmentManager();
                // With fragments already present, the current time is recorded and the constructor
                // returns before prefs is created, so nothing is read from or written to storage.
                if (manager != null && !manager.getFragments().isEmpty()) {
                    setLastUpdateTime(new Date());
                    return;
                }
            }
        } catch (Throwable e) {
            // Any failure while querying the fragment manager is printed and ignored, and
            // construction falls through to the SharedPreferences path.
            e.printStackTrace();
        }
        //</editor-fold>

        //<editor-fold desc="revision by LastUpdate time">
        lastUpdateKey = lastUpdateKey + context.getClass().getName();
        prefs = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
        // The default of the current time makes a first visit show now, and setLastUpdateTime
        // writes it straight back, so the key exists afterwards.
        setLastUpdateTime(new Date(prefs.getLong(lastUpdateKey, System.currentTimeMillis())));
        //</editor-fold>
    }
}
