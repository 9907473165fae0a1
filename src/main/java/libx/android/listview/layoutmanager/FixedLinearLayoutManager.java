/*
 * A LinearLayoutManager that catches and prints exceptions thrown while adding views, scrolling
 * and laying out children, instead of letting them propagate. It turns off predictive item
 * animations and replaces the default extra layout space with a caller-chosen amount past the end.
 */
package libx.android.listview.layoutmanager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FixedLinearLayoutManager extends LinearLayoutManager {
    @Override
    public void addView(View child, int index) {
        try {
            super.addView(child, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Zero by default, so no views are laid out beyond the visible end until
     * setExtraLayoutSpaceEnd is called.
     */
    private int mExtraLayoutSpaceEnd = 0;

    public FixedLinearLayoutManager(Context context) {
        super(context);
    }

    public FixedLinearLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public FixedLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // With false, RecyclerView skips the pre-layout pass that predictive animations need.
        return false;
    }

    @Override
    protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
        super.calculateExtraLayoutSpace(state, extraLayoutSpace);
        // Whatever super computed is overwritten. Index 0 is the start side and index 1 is the end
        // side, so setExtraLayoutSpaceEnd(300) lays out views 300 pixels past the end and none
        // before the start.
        extraLayoutSpace[0] = 0;
        extraLayoutSpace[1] = mExtraLayoutSpaceEnd;
    }

    public void setExtraLayoutSpaceEnd(int extraLayoutSpaceEnd) {
        this.mExtraLayoutSpaceEnd = extraLayoutSpaceEnd;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // If super throws, zero is returned, so RecyclerView treats the scroll as not consumed.
        int result = 0;
        try {
            result = super.scrollHorizontallyBy(dx, recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int result = 0;
        try {
            result = super.scrollVerticallyBy(dy, recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
