/*
 * RecyclerView that wraps every adapter it receives in a header/footer adapter backed by one
 * Fixtures object created in the constructor, so each new wrapper reuses the same header and
 * footer lists. setAdapter and swapAdapter unwrap an adapter that is already a
 * HeaderFooterAdapter, rewrap it, call onAdapterChanged with the wrapper, and then pass it to
 * RecyclerView. OffsetDecoration subclasses see only inner-adapter positions and never set offsets
 * for header or footer rows. Only vertical layout managers are accepted.
 */
package libx.android.design.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import me.HeaderFooterAdapter;
import me.ViewHolders;

public class LibxFixturesRecyclerView extends LibxRecyclerView {
    /**
     * Assigned in every constructor after the super call; setLayoutManager can run earlier, from
     * LibxRecyclerView's constructor through resolveAttrs, while this field is still null, so that
     * path must not use it.
     */
    private final Fixtures offsetDecoration;
    /**
     * Holds the latest wrapper built by setAdapter or swapAdapter, or null after a null adapter.
     */
    private WrapperAdapter wrapperAdapter;

    public final int getFooterCount() {
        return this.offsetDecoration.getFooterCount();
    }

    public final int getHeaderCount() {
        return this.offsetDecoration.getHeaderCount();
    }

    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        RecyclerView.LayoutManager layoutManager2 = null;
        // Null clears the layout manager as usual.
        if (layoutManager == null) {
            super.setLayoutManager(null);
            return;
        }
        // Only vertical linear or staggered layouts are accepted
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (linearLayoutManager.getOrientation() == 1) {
                layoutManager2 = linearLayoutManager;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            if (staggeredGridLayoutManager.getOrientation() == 1) {
                layoutManager2 = staggeredGridLayoutManager;
            }
        }
        // Anything else, such as a horizontal LinearLayoutManager, is dropped without error and
        // the current layout manager stays in place; a vertical GridLayoutManager passes the first
        // check because it extends LinearLayoutManager.
        if (layoutManager2 != null) {
            super.setLayoutManager(layoutManager2);
        }
    }

    protected void onAdapterChanged(@NonNull RecyclerView.Adapter<?> adapter) {
    }

    @Override
    public void swapAdapter(@Nullable RecyclerView.Adapter adapter, boolean z) {
        WrapperAdapter wrapAdapter = wrapAdapter(adapter);
        this.wrapperAdapter = wrapAdapter;
        // A null adapter yields a null wrapper, which skips onAdapterChanged and reaches super as
        // null.
        if (wrapAdapter != null) {
            onAdapterChanged(wrapAdapter);
        }
        super.swapAdapter(this.wrapperAdapter, z);
    }

    private WrapperAdapter wrapAdapter(@Nullable RecyclerView.Adapter<?> adapter) {
        if (adapter != null) {
            // Unwrapping first keeps wrappers from nesting: passing getAdapter() back in gives a
            // fresh wrapper around the same inner adapter with the same headers and footers.
            RecyclerView.Adapter inner = adapter instanceof HeaderFooterAdapter ? ((HeaderFooterAdapter) adapter).getInnerAdapter() : adapter;
            return new WrapperAdapter(inner, this.offsetDecoration);
        }
        return null;
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        WrapperAdapter wrapAdapter = wrapAdapter(adapter);
        this.wrapperAdapter = wrapAdapter;
        // Same flow as swapAdapter: the subclass hook sees the wrapper before RecyclerView
        // attaches it.
        if (wrapAdapter != null) {
            onAdapterChanged(wrapAdapter);
        }
        super.setAdapter(this.wrapperAdapter);
    }

    public void addOffsetDecoration(@NonNull OffsetDecoration offsetDecoration, int i) {
        // The index goes straight to RecyclerView, where -1 appends the decoration after the
        // existing ones.
        super.addItemDecoration(offsetDecoration, i);
    }

    public LibxFixturesRecyclerView(@NonNull Context context) {
        super(context);
        this.offsetDecoration = new Fixtures();
    }

    @Override
    @Deprecated
    public void addItemDecoration(@NonNull RecyclerView.ItemDecoration itemDecoration) {
        // RecyclerView's single-argument form forwards to the two-argument form with index -1,
        // which this class overrides, so the OffsetDecoration filter below applies here too.
        super.addItemDecoration(itemDecoration);
    }

    public LibxFixturesRecyclerView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.offsetDecoration = new Fixtures();
    }

    @Override
    @Deprecated
    public void addItemDecoration(@NonNull RecyclerView.ItemDecoration itemDecoration, int i) {
        // Decorations that are not OffsetDecoration are dropped, and the given index is replaced
        // by -1, which appends.
        if (itemDecoration instanceof OffsetDecoration) {
            addOffsetDecoration((OffsetDecoration) itemDecoration, -1);
        }
    }

    public LibxFixturesRecyclerView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.offsetDecoration = new Fixtures();
    }

    private static class WrapperAdapter extends HeaderFooterAdapter {
        @NonNull
        private final Fixtures itemDecor;

        WrapperAdapter(@NonNull RecyclerView.Adapter<?> adapter, @NonNull Fixtures offsetDecoration) {
            super(offsetDecoration.headers, offsetDecoration.footers, adapter);
            this.itemDecor = offsetDecoration;
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // View types above 10001 are fixture rows whose view comes from the shared Fixtures by
            // type; all other types are created by HeaderFooterAdapter.
            return i > 10001 ? new ViewHolders.FixtureHolder(this.itemDecor.getView(i)) : super.onCreateViewHolder(viewGroup, i);
        }
    }

    public static abstract class OffsetDecoration extends RecyclerView.ItemDecoration {
        /**
         * Subclasses override this to set offsets for an inner-adapter item, given its inner
         * position; the default sets all four sides to zero.
         */
        public void applyOffsets(@NonNull Rect rect, @NonNull RecyclerView recyclerView, @NonNull View view, int i, @NonNull RecyclerView.State state) {
            rect.set(0, 0, 0, 0);
        }

        @Override
        public final void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
            boolean isFixture = false;
            if (adapter instanceof HeaderFooterAdapter) {
                HeaderFooterAdapter wrapper = (HeaderFooterAdapter) adapter;
                int headerCount = wrapper.getHeaderCount();
                isFixture = true;
                // With 2 headers and 5 inner items, positions 2 to 6 map to inner positions 0 to 4
                // and go to applyOffsets, while 0, 1 and 7 onward are fixture rows with zero
                // offsets; a position of -1 is also treated as a fixture.
                if (childAdapterPosition >= headerCount && childAdapterPosition < wrapper.getInnerAdapter().getItemCount() + headerCount) {
                    childAdapterPosition -= headerCount;
                    isFixture = false;
                }
            }
            // Without a HeaderFooterAdapter the raw adapter position goes to applyOffsets
            // unchanged.
            if (isFixture) {
                rect.set(0, 0, 0, 0);
            } else {
                applyOffsets(rect, recyclerView, view, childAdapterPosition, state);
            }
        }
    }
}
