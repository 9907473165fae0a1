/*
 * Vertical list view that adds load-more on top of the header and footer support it extends.
 * onScrolled records the latest vertical delta, and onScrollStateChanged reads it when scrolling
 * stops to decide whether to run the load step. A click on a view passed to setupClickToLoadMore
 * runs the same step. Construction first lets the parent resolve its layout attributes, then
 * checks whether a footer helper should be created.
 */
package libx.android.design.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import me.FooterViewHelper;
import me.HeaderFooterAdapter;

public abstract class AbsLibxLoadableRecyclerView extends LibxFixturesRecyclerView {
    private int scrollDy;
    private int loadStatus = 0;
    /**
     * Starts true, and setLoadMoreActive changes it; false stops the idle-scroll trigger but not
     * the click trigger.
     */
    private boolean loadMoreActive = true;

    @Nullable
    protected abstract FooterViewHelper createFooterViewHelper(@NonNull Context context);

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
    }

    public interface OnLoadMoreListener {
    }

    /**
     * The footer attribute defaults to true, both when it is missing from the set and when no
     * attribute set is given, and the TypedArray is recycled right after the read.
     */
    private void initFromAttributes(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        boolean createFooter;
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, LibxStyleables.LOADABLE_RECYCLER_VIEW);
            createFooter = obtainStyledAttributes.getBoolean(LibxStyleables.LOADABLE_RECYCLER_VIEW_CREATE_FOOTER, true);
            obtainStyledAttributes.recycle();
        } else {
            createFooter = true;
        }
        if (!createFooter) {
            return;
        }
        createFooterViewHelper(context);
    }

    public FooterViewHelper getFixedFooterViewHelper() {
        return null;
    }

    public final int getLoadStatus() {
        return this.loadStatus;
    }

    @Override
    public void onScrolled(int i, int i2) {
        super.onScrolled(i, i2);
        // Only the last dy before the state change is kept, so a scroll that ends with an upward
        // move (negative dy) does not load even if it moved down earlier.
        this.scrollDy = i2;
    }

    @Override
    public void onScrollStateChanged(int i) {
        super.onScrollStateChanged(i);
        // State 0 is the idle scroll state. Loading more runs only when the scroll that just ended
        // had a positive dy and load-more is active.
        if (i == 0 && this.scrollDy > 0 && this.loadMoreActive) {
            onBindRecyclerView(this);
        }
    }

    @Override
    @CallSuper
    protected void onAdapterChanged(@NonNull RecyclerView.Adapter<?> adapter) {
        // The parent calls this with the wrapper it has just built, before that wrapper reaches
        // the RecyclerView.
        super.onAdapterChanged(adapter);
        boolean wrapped = adapter instanceof HeaderFooterAdapter;
    }

    public void setLoadMoreActive(boolean active) {
        if (this.loadMoreActive == active) {
            return;
        }
        this.loadMoreActive = active;
    }

    public AbsLibxLoadableRecyclerView(@NonNull Context context) {
        super(context);
        initFromAttributes(context, null);
    }

    protected final void setupClickToLoadMore(View view) {
        if (view != null) {
            // A null view is ignored; otherwise each click runs triggerLoadMore, which makes the
            // same onBindRecyclerView call as the scroll trigger.
            view.setOnClickListener(clicked -> triggerLoadMore(clicked));
        }
    }

    public AbsLibxLoadableRecyclerView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // By this point the parent constructors have run resolveAttrs and this class's field
        // initializers have run, so loadMoreActive is already true.
        initFromAttributes(context, attributeSet);
    }

    private void triggerLoadMore(View view) {
        onBindRecyclerView(this);
    }

    private void onBindRecyclerView(@NonNull RecyclerView recyclerView) {
    }

    public AbsLibxLoadableRecyclerView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initFromAttributes(context, attributeSet);
    }
}
