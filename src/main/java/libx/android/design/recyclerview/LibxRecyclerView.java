/*
 * RecyclerView base that reads layout settings from XML attributes during construction and builds
 * the matching layout manager. Each constructor caches the display density, then calls
 * resolveAttrs, which can remove the item animator and install a linear, grid or staggered layout
 * manager. Because this runs inside the constructor, subclass overrides of allowItemAnimator,
 * resolveAttrs and setLayoutManager run before the subclass's own fields are set.
 */
package libx.android.design.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class LibxRecyclerView extends RecyclerView {
    private final float density;

    /**
     * Default for whether resolveAttrs keeps the item animator; an XML attribute can override it,
     * but only when a layout type is also given.
     */
    protected boolean allowItemAnimator() {
        return false;
    }

    protected final float getDensity() {
        return this.density;
    }

    @Override
    public void scrollToPosition(int i) {
        super.scrollToPosition(i);
    }

    public LibxRecyclerView(@NonNull Context context) {
        super(context);
        this.density = getResources().getDisplayMetrics().density;
        resolveAttrs(context, null);
    }

    public LibxRecyclerView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.density = getResources().getDisplayMetrics().density;
        resolveAttrs(context, attributeSet);
    }

    protected void resolveAttrs(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        // Other attributes are read only when a layout type is set; without one, the value from
        // allowItemAnimator stands and no layout manager is built.
        boolean allowItemAnimator = allowItemAnimator();
        RecyclerView.LayoutManager layoutManager;
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, LibxStyleables.RECYCLER_VIEW);
            int layoutType = obtainStyledAttributes.getInt(LibxStyleables.RECYCLER_VIEW_LAYOUT_TYPE, -1);
            int orientation = 0;
            int orientationAttr;
            int spanCount;
            boolean reverseLayout;
            if (layoutType != -1) {
                orientationAttr = obtainStyledAttributes.getInt(LibxStyleables.RECYCLER_VIEW_ORIENTATION, 0);
                spanCount = obtainStyledAttributes.getInt(LibxStyleables.RECYCLER_VIEW_SPAN_COUNT, 1);
                reverseLayout = obtainStyledAttributes.getBoolean(LibxStyleables.RECYCLER_VIEW_REVERSE_LAYOUT, false);
                allowItemAnimator = obtainStyledAttributes.getBoolean(LibxStyleables.RECYCLER_VIEW_ITEM_ANIMATOR, allowItemAnimator);
            } else {
                orientationAttr = 0;
                spanCount = 1;
                reverseLayout = false;
            }
            // Recycled before the layout manager is built, since only the plain values read above
            // are needed after this.
            obtainStyledAttributes.recycle();
            if (layoutType != -1) {
                // Attribute value 1 selects horizontal, anything else vertical
                if (orientationAttr != 1) {
                    orientation = 1;
                }
                if (layoutType == 0) {
                    layoutManager = new LinearLayoutManager(context, orientation, reverseLayout);
                } else if (layoutType == 1) {
                    // Span counts below 1 are raised to 1, so an attribute value of 0 gives a
                    // single-span grid.
                    layoutManager = new GridLayoutManager(context, Math.max(1, spanCount), orientation, reverseLayout);
                } else if (layoutType == 2) {
                    // The staggered layout takes the span count and orientation but not
                    // reverseLayout.
                    layoutManager = new StaggeredGridLayoutManager(Math.max(1, spanCount), orientation);
                } else {
                    // Any layout type other than 0, 1 or 2 leaves the layout manager unset.
                    layoutManager = null;
                }
            } else {
                layoutManager = null;
            }
        } else {
            layoutManager = null;
        }
        // With the default of false, a view built without an enabling attribute or override loses
        // its item animator.
        if (!allowItemAnimator) {
            setItemAnimator(null);
        }
        if (layoutManager != null) {
            // Goes through the overridable setLayoutManager, so a subclass can still refuse the
            // manager built here.
            setLayoutManager(layoutManager);
        }
    }

    public LibxRecyclerView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.density = getResources().getDisplayMetrics().density;
        resolveAttrs(context, attributeSet);
    }
}
