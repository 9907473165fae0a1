/*
 * Adapter that lays out rows as header views, then the data list, then footer views, all in one
 * RecyclerView position space. Header and footer views get generated view types from 100000 upward
 * and are stored in a type-to-view map. Data rows get 200000 plus the subclass's type, and
 * onCreateViewHolder uses that offset to tell the two apart. Every mutator keeps the list and the
 * adapter notifications in step by adding the header count to data indexes. When the list becomes
 * empty or non-empty, an OnListEmptyListener is told both the total and the data-only emptiness.
 */
package libx.android.listview.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import libx.android.listview.Utils;
import libx.android.listview.diffutil.DiffCallBack;
import libx.android.listview.listeners.OnItemClickListener;
import libx.android.listview.listeners.OnItemLongClickListener;

/**
 * @param <T> 数据类型
 */
public abstract class LibxBaseListAdapter<T> extends RecyclerView.Adapter<LibxViewHolder<T>> {
    /**
     * Base for header/footer view types: the first added extra view gets 100000, the next 100001,
     * and so on.
     */
    private static final int OFFSET_ITEM_TYPE_EXTRA = 100000;
    /**
     * Base added to subclass data view types and to data item ids, keeping them apart from
     * extra-view types unless a subclass type reaches back into that range.
     */
    private static final int OFFSET_ITEM_TYPE_DATA = 200000;
    /**
     * Maps each generated view type to its header or footer view; onCreateViewHolder looks up the
     * type here to reuse the view itself as the row.
     */
    protected final SparseArray<View> mExtraViewTypeMap = new SparseArray<>();
    protected final List<View> mHeaderViewList = new ArrayList<>();
    protected final List<View> mFooterViewList = new ArrayList<>();
    /**
     * Created lazily on first header/footer add; it is never reset, so types are not reused after
     * removal or clearAll.
     */
    private AtomicInteger mItemTypeGenerator;

    /**
     * Not final: bindData with useListDirectly swaps in the caller's list.
     */
    protected List<T> mDataList = new ArrayList<>();
    private OnItemClickListener<T> mOnItemClickListener;
    private OnItemLongClickListener<T> mOnItemLongClickListener;
    /*item绑定的时候调用 以便初始化一些item上的变量*/
    private OnViewHolderBindListener<T> mHolderBindListener;
    private OnListEmptyListener mListEmptyListener;
    /**
     * Soft reference to the attached RecyclerView, used by remove to post a delayed notification;
     * it may be cleared, so callers null-check get().
     */
    protected SoftReference<RecyclerView> mRecyclerViewRef;

    /**
     * setHasStableIds must be set before an observer registers, hence the call from the
     * constructor; subclasses opt in by overriding subHasStableIds.
     */
    public LibxBaseListAdapter() {
        // 可选，true的话item view一旦有id，则再次load不会取出另一个重复的
        setHasStableIds(subHasStableIds());
    }

    public void clearAll() {
        mHeaderViewList.clear();
        mFooterViewList.clear();
        mDataList.clear();
        mExtraViewTypeMap.clear();
        notifyDataSetChanged();
        notifyListEmptyState();
    }

    private int generateItemType() {
        if (mItemTypeGenerator == null) {
            mItemTypeGenerator = new AtomicInteger();
        }
        return OFFSET_ITEM_TYPE_EXTRA + mItemTypeGenerator.getAndIncrement();
    }

    public void addFooterView(@NonNull Context context, @LayoutRes int layoutRes) {
        addFooterView(LayoutInflater.from(context).inflate(layoutRes, null));
    }

    public void addFooterView(@NonNull View footerView) {
        addFooterView(footerView, LinearLayoutManager.VERTICAL);
    }

    /**
     * @param orientation 重要! 此方法设置的ViewHolder的LayoutParams的默认大小仅适用于layoutmanager和此orientation与其相同的情况。
     *                    如果此参数有误则会导致视图可见，但不可滚动到，造成视觉上的"不显示"的假象，而recyclerview的findViewByPosition确依然可以找到此视图。
     *                    如果UI有特殊结构，导致此类情况无法避免，则使用者应考虑自行设置footerView的LayoutParam属性
     */
    public void addFooterView(@NonNull View footerView, int orientation) {
        // Compares emptiness before the add so the empty listener is only notified when the list
        // turns from empty to non-empty.
        boolean wasDataEmpty = isListEmpty();
        // Ensures the view has an id before it is shown as a row.
        if (footerView.getId() == View.NO_ID) {
            footerView.setId(View.generateViewId());
        }
        int viewType = generateItemType();
        // Default layout params are only set when none exist: MATCH_PARENT along the cross axis,
        // WRAP_CONTENT along the scroll axis.
        if (footerView.getLayoutParams() == null) {
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        mExtraViewTypeMap.put(viewType, footerView);
        mFooterViewList.add(footerView);

        // Position of the new last footer: with 2 headers, 3 data and now 1 footer, 2 + 3 + 1 - 1
        // = 5.
        notifyItemInserted(getHeaderCount() + getDataCount() + getFooterCount() - 1);

        if (wasDataEmpty) {
            notifyListEmptyState();
        }
    }

    public void clearFooterView() {
        int footerCount = mFooterViewList.size();
        Iterator<View> itr = mFooterViewList.iterator();
        while (itr.hasNext()) {
            View view = itr.next();
            int index = mExtraViewTypeMap.indexOfValue(view);
            if (index >= 0) {
                mExtraViewTypeMap.removeAt(index);
            }
        }
        mFooterViewList.clear();
        // Removes one contiguous range starting just after the data rows, sized by the footer
        // count taken before clearing.
        notifyItemRangeRemoved(getHeaderCount() + getDataCount(), footerCount);
        if (isListEmpty()) {
            notifyListEmptyState();
        }
    }

    public void removeFooterView(@NonNull View footerView) {
        // The type mapping is dropped even when the view is not in the footer list, but a removal
        // is only notified for a listed footer.
        int viewTypeIndex = mExtraViewTypeMap.indexOfValue(footerView);
        if (viewTypeIndex >= 0) {
            mExtraViewTypeMap.removeAt(viewTypeIndex);
        }

        int index = mFooterViewList.indexOf(footerView);
        if (index >= 0) {
            mFooterViewList.remove(index);
            notifyItemRemoved(getHeaderCount() + getDataCount() + index);
            if (isListEmpty()) {
                notifyListEmptyState();
            }
        }
    }

    public void addHeaderView(@NonNull Context context, @LayoutRes int layoutRes) {
        addHeaderView(LayoutInflater.from(context).inflate(layoutRes, null));
    }

    public void addHeaderView(@NonNull View headerView) {
        addHeaderView(headerView, LinearLayoutManager.VERTICAL);
    }

    /**
     * @param orientation 重要! 此方法设置的ViewHolder的LayoutParams的默认大小仅适用于layoutmanager和此orientation与其相同的情况。
     *                    如果此参数有误则会导致视图可见，但不可滚动到，造成视觉上的"不显示"的假象，而recyclerview的findViewByPosition确依然可以找到此视图。
     *                    如果UI有特殊结构，导致此类情况无法避免，则使用者应考虑自行设置headerView的LayoutParam属性
     */
    public void addHeaderView(@NonNull View headerView, int orientation) {
        boolean wasDataEmpty = isListEmpty();
        if (headerView.getId() == View.NO_ID) {
            headerView.setId(View.generateViewId());
        }
        int viewType = generateItemType();
        if (headerView.getLayoutParams() == null) {
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        mExtraViewTypeMap.put(viewType, headerView);
        // Notified at the old header count, the index the new header takes once appended: with 2
        // headers it lands at position 2.
        notifyItemInserted(mHeaderViewList.size());
        mHeaderViewList.add(headerView);

        if (wasDataEmpty) {
            notifyListEmptyState();
        }
    }

    public void clearHeaderView() {
        int headerCount = mHeaderViewList.size();
        Iterator<View> itr = mHeaderViewList.iterator();
        while (itr.hasNext()) {
            final View view = itr.next();
            int index = mExtraViewTypeMap.indexOfValue(view);
            if (index >= 0) {
                mExtraViewTypeMap.removeAt(index);
            }
        }
        mHeaderViewList.clear();
        // Headers always occupy positions 0 to count - 1, so clearing them is one range from 0.
        notifyItemRangeRemoved(0, headerCount);
        if (isListEmpty()) {
            notifyListEmptyState();
        }
    }

    public void removeHeaderView(@NonNull View headerView) {
        int viewTypeIndex = mExtraViewTypeMap.indexOfValue(headerView);
        if (viewTypeIndex >= 0) {
            mExtraViewTypeMap.removeAt(viewTypeIndex);
        }

        int index = mHeaderViewList.indexOf(headerView);
        if (index >= 0) {
            mHeaderViewList.remove(index);
            // A header's list index equals its adapter position.
            notifyItemRemoved(index);
            if (isListEmpty()) {
                notifyListEmptyState();
            }
        }
    }

    /**
     * 头部数量
     */
    public int getHeaderCount() {
        return mHeaderViewList.size();
    }

    /**
     * 尾部数量
     */
    public int getFooterCount() {
        return mFooterViewList.size();
    }

    public int getDataCount() {
        return mDataList.size();
    }

    @NonNull
    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * for diff
     */
    public void bindData(@Nullable List<T> newDataList, @NonNull DiffCallBack<T> diffCallback) {
        // Copies the list when it is the current data list, since clearing mDataList below would
        // otherwise empty the new list too.
        if (newDataList == mDataList) {
            newDataList = new ArrayList<>(newDataList);
        }
        // The diff callback gets the old and new lists before mDataList is replaced, so the diff
        // is computed against the old contents.
        diffCallback.initData(mDataList, newDataList);
        DiffUtil.DiffResult diffResult = DiffUtil.c(diffCallback, true);
        mDataList.clear();
        if (newDataList != null) {
            mDataList.addAll(newDataList);
        }
        // add,remove,update方法会通知自动的通知情况
        diffResult.d(LibxBaseListAdapter.this);
        // Always notifies the empty listener, not only on a change of emptiness.
        notifyListEmptyState();
    }

    public void bindData(@Nullable List<T> list) {
        bindData(list, false);
    }

    public void bindData(@Nullable List<T> list, boolean useListDirectly) {
        // Same-list guard as the diff variant; direct use is turned off because the copy is a
        // private list.
        if (list == mDataList) {
            list = new ArrayList<>(list);
            useListDirectly = false;
        }
        mDataList.clear();
        if (null != list) {
            if (useListDirectly) {
                // The adapter now holds the caller's list, so later caller changes to it show up
                // in the adapter without any notification.
                mDataList = list;
            } else {
                mDataList.addAll(list);
            }
        }
        notifyDataSetChanged();
        notifyListEmptyState();
    }

    public void update(@IntRange int index, @NonNull T data) {
        if (index < 0 || index >= mDataList.size()) {
            return;
        }
        mDataList.set(index, data);
        // Data index shifted by the header count: with 2 headers, index 0 is adapter position 2.
        notifyItemChanged(getHeaderCount() + index);
    }

    public void update(@IntRange int index, @NonNull T data, Object payload) {
        if (index < 0 || index >= mDataList.size()) {
            return;
        }
        mDataList.set(index, data);
        notifyItemChanged(getHeaderCount() + index, payload);
    }

    /**
     * 是否包含数据元素
     */
    public boolean contains(@NonNull final T data) {
        return mDataList.contains(data);
    }

    public T getDataAtPosition(@IntRange int position) {
        if (mDataList.isEmpty()) {
            return null;
        }
        // Takes an adapter position, not a data index; header and footer positions fall outside
        // the list and yield null.
        int index = position - getHeaderCount();
        if (!Utils.checkListIndex(mDataList, index)) {
            return null;
        }
        return mDataList.get(index);
    }

    @Nullable
    public RecyclerView getAttachedRecyclerView() {
        if (mRecyclerViewRef == null || mRecyclerViewRef.get() == null) {
            return null;
        }
        return mRecyclerViewRef.get();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerViewRef = new SoftReference<>(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerViewRef = null;
    }

    /**
     * for holder.getData()
     */
    public abstract void onBindViewHolder(@NonNull final LibxViewHolder<T> holder);

    public void onBindViewHolder(@NonNull final LibxViewHolder<T> holder, @NonNull final List<String> payload) {
    }

    @Deprecated
    protected void onViewHolderBound(@NonNull final LibxViewHolder<T> holder) {
    }

    protected void onViewHolderCreated(@NonNull final ViewGroup parent, int viewType, @NonNull final LibxViewHolder<T> createdHolder) {
    }

    @NonNull
    protected abstract LibxViewHolder<T> createViewHolderByType(@NonNull final ViewGroup parent, int viewType);

    protected int getItemDataId(@NonNull final T item) {
        return item.hashCode();
    }

    @Override
    public final long getItemId(int position) {
        // Header and footer rows reuse their view type as id; they sit below 200000 and data ids
        // start at 200000, so they do not collide.
        if (position < mHeaderViewList.size()) {
            return getItemViewType(position);
        } else if (position >= getHeaderCount() + getDataCount()) {
            return getItemViewType(position);
        }
        T instance = getDataAtPosition(position);
        if (instance == null) {
            return getItemViewType(position);
        }
        // Sign bit cleared, then offset in long arithmetic: a hash of -5 becomes 2147483643,
        // giving id 2147683643, which would overflow an int.
        int id = getItemDataId(instance);
        id &= Integer.MAX_VALUE;
        return OFFSET_ITEM_TYPE_DATA + (long) id;
    }

    public abstract int getViewTypeByData(@NonNull T data);

    @Override
    public final int getItemViewType(int position) {
        // The first footer position, just past all headers and data.
        final int footerOffset = mDataList.size() + mHeaderViewList.size();
        if (position < mHeaderViewList.size()) {
            View headerView = mHeaderViewList.get(position);
            int index = mExtraViewTypeMap.indexOfValue(headerView);
            // Looks up the type under which the header view was stored in the extra-view map.
            return mExtraViewTypeMap.keyAt(index);
        } else if (position >= footerOffset) {
            View footerView = mFooterViewList.get(position - footerOffset);
            int index = mExtraViewTypeMap.indexOfValue(footerView);
            return mExtraViewTypeMap.keyAt(index);

        }
        final int dataIndex = position - mHeaderViewList.size();
        // A subclass type of 1 becomes 200001; a subclass type whose offset value falls on an
        // extra-view key only logs an error and is still returned.
        int dataViewType = OFFSET_ITEM_TYPE_DATA + getViewTypeByData(mDataList.get(dataIndex));
        if (mExtraViewTypeMap.indexOfKey(dataViewType) >= 0) {
            Utils.logE("dataViewType is conflict");
        }
        return dataViewType;
    }

    /**
     * option for subclass
     * after bind view holder
     */
    @CallSuper
    protected void afterBindViewHolder(@NonNull final LibxViewHolder<T> holder) {
    }

    @Override
    @NonNull
    public final LibxViewHolder<T> onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final LibxViewHolder<T> holder;
        // A found extra view becomes the row itself; detaching it from any previous parent first
        // is needed because a View may only have one parent.
        final View findExtraView = mExtraViewTypeMap.get(viewType);
        if (findExtraView != null) {
            if (findExtraView.getParent() != null) {
                Utils.removeFromParent(findExtraView);
            }
            holder = new LibxViewHolder<>(findExtraView);
        } else {
            // Removes the 200000 offset so the subclass receives the same type it returned from
            // getViewTypeByData.
            holder = createViewHolderByType(parent, viewType - OFFSET_ITEM_TYPE_DATA);
        }
        if (mOnItemClickListener != null) {
            holder.setOnItemClickListener(mOnItemClickListener);
        }
        if (mOnItemLongClickListener != null) {
            holder.setOnItemLongClickListener(mOnItemLongClickListener);
        }
        onViewHolderCreated(parent, viewType, holder);
        return holder;
    }

    @Override
    @CallSuper
    public final void onBindViewHolder(@NonNull final LibxViewHolder<T> holder, int position) {
        // Negative for header rows and at least the data size for footer rows;
        // beforeBindViewHolder receives this raw value.
        int dataIndex = position - mHeaderViewList.size();
        beforeBindViewHolder(holder, dataIndex);
        // Only data rows get setData and the abstract bind; header and footer rows still reach the
        // listener and the after-bind hooks.
        if (dataIndex >= 0 && dataIndex < mDataList.size()) {
            holder.setData(mDataList.get(dataIndex));
            onBindViewHolder(holder);
        }
        if (mHolderBindListener != null) {
            mHolderBindListener.onBind(holder);
        }
        onViewHolderBound(holder);
        afterBindViewHolder(holder);
    }

    /**
     * for onBindViewHolder
     */
    protected void beforeBindViewHolder(@NonNull final LibxViewHolder<T> holder, int dataIndex) {
    }

    @Override
    public final void onBindViewHolder(@NonNull final LibxViewHolder<T> holder, int position, @NonNull final List<Object> payloadList) {
        // An empty payload list means a full rebind through the two-argument method.
        if (payloadList.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            int dataIndex = position - mHeaderViewList.size();
            if (dataIndex >= 0 && dataIndex < mDataList.size()) {
                holder.setData(mDataList.get(dataIndex));
            }
            Utils.logD("onBindViewHolder data=" + holder.getData() + "; position=" + position);
            // Only the first payload is used, cast to a List of String; the bind listener and
            // afterBindViewHolder are not called on this path.
            List<String> payloadSList = (List<String>) payloadList.get(0);
            onBindViewHolder(holder, payloadSList);
            onViewHolderBound(holder);
        }
    }

    public boolean subHasStableIds() {
        return false;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull final LibxViewHolder<T> holder) {
        super.onViewAttachedToWindow(holder);
        holder.onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull final LibxViewHolder<T> holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onViewDetachedFromWindow();
    }

    @Override
    public void onViewRecycled(@NonNull final LibxViewHolder<T> holder) {
        super.onViewRecycled(holder);
        holder.onViewRecycled();
    }

    public void setOnItemClickListener(@Nullable final OnItemClickListener<T> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener<T> onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    public void setHolderBindListener(@Nullable OnViewHolderBindListener<T> listener) {
        this.mHolderBindListener = listener;
    }

    public void setEmptyStateListener(@Nullable OnListEmptyListener listener) {
        mListEmptyListener = listener;
    }

    public boolean isDataEmpty() {
        return mDataList.size() <= 0;
    }

    public boolean isListEmpty() {
        // Counts headers and footers as well, unlike isDataEmpty.
        return getItemCount() <= 0;
    }

    public void append(@NonNull T item) {
        // Here only the data list's emptiness is compared, unlike the header/footer adds, which
        // use isListEmpty.
        boolean wasEmpty = mDataList.isEmpty();
        mDataList.add(item);
        notifyItemInserted(getHeaderCount() + mDataList.size() - 1);

        if (wasEmpty) {
            notifyListEmptyState();
        }
    }

    /**
     * 批量插入
     */
    public void insertAll(@IntRange int index, @NonNull List<T> itemList) {
        if (null != itemList && !itemList.isEmpty()) {
            boolean wasEmpty = mDataList.isEmpty();

            // Inserted at a data index; the adapter range starts after the headers, so index 0
            // with 2 headers becomes position 2.
            mDataList.addAll(index, itemList);
            int offset = mHeaderViewList.size();
            notifyItemRangeInserted(offset + index, itemList.size());

            if (wasEmpty) {
                notifyListEmptyState();
            }
        }
    }

    public void insert(@IntRange int index, @NonNull T item) {
        boolean wasEmpty = mDataList.isEmpty();
        mDataList.add(index, item);
        int offset = mHeaderViewList.size();
        notifyItemInserted(offset + index);

        if (wasEmpty) {
            notifyListEmptyState();
        }
    }

    public T getLastItemData() {
        if (this.mDataList.isEmpty()) {
            return null;
        }
        return this.mDataList.get(this.mDataList.size() - 1);
    }

    public int getItemDataIndex(@NonNull T itemTarget) {
        final int targetIndex = mDataList.indexOf(itemTarget);
        // A match at index 0 is not returned here and falls through to the equals scan, which
        // finds it again; -1 is returned when nothing matches.
        if (targetIndex > 0) {
            return targetIndex;
        }
        for (int i = 0; i < mDataList.size(); i++) {
            T data = mDataList.get(i);
            if (itemTarget.equals(data)) {
                return i;
            }
        }
        return targetIndex;
    }

    public void appendAll(@NonNull List<T> itemList) {
        insertAll(mDataList.size(), itemList);
    }

    public void update(@NonNull T itemTarget, Object payload) {
        int index = mDataList.indexOf(itemTarget);
        if (index >= 0) {
            // The index comes from indexOf, so the stored element is replaced by the argument that
            // equals it.
            mDataList.set(index, itemTarget);
            int offset = mHeaderViewList.size();
            notifyItemChanged(offset + index, payload);
        }
    }

    public void update(@NonNull T itemTarget) {
        int index = mDataList.indexOf(itemTarget);
        if (index >= 0) {
            mDataList.set(index, itemTarget);
            int offset = mHeaderViewList.size();
            notifyItemChanged(offset + index);
        }
    }

    /**
     * 移动数据项
     */
    public void move(@IntRange int fromPosition, @IntRange int toPosition) {
        if (!Utils.checkListIndex(mDataList, fromPosition)) {
            Utils.logW("fromPosition is invalid : " + fromPosition);
            return;
        }
        if (!Utils.checkListIndex(mDataList, toPosition)) {
            Utils.logW("toPosition is invalid : " + toPosition);
            return;
        }
        // Removing first shifts later elements; toPosition is then the final index, and both
        // indexes are checked against the size before the move.
        mDataList.add(toPosition, mDataList.remove(fromPosition));
        notifyItemMoved(getHeaderCount() + fromPosition, getHeaderCount() + toPosition);
    }

    public void notifyListEmptyState() {
        if (mListEmptyListener != null) {
            // Passes total emptiness (items including headers and footers) and data-only
            // emptiness.
            mListEmptyListener.onEmpty(isListEmpty(), isDataEmpty());
        }
    }

    public boolean remove(@IntRange int index) {
        if (index < 0 || index >= mDataList.size()) {
            Utils.logW("index is out of bound, index=" + index);
            return false;
        }
        T oldData = mDataList.remove(index);
        if (oldData != null) {
            try {
                notifyItemRemoved(getHeaderCount() + index);
            } catch (Exception e) {
                e.printStackTrace();
                // 通知失败时（如正在布局中），延后到下一帧再通知
                if (mRecyclerViewRef != null && mRecyclerViewRef.get() != null) {
                    // The lambda captures this index; it recomputes the header count when it runs.
                    mRecyclerViewRef.get().post(() -> notifyItemRemoved(getHeaderCount() + index));
                }
            }
            if (mDataList.isEmpty()) {
                notifyListEmptyState();
            }
        }
        return oldData != null;
    }

    public boolean remove(@IntRange int startIndex, @IntRange int count) {
        // Rejects ranges past the end, so count 0 at startIndex equal to the size is allowed and
        // returns false.
        if (startIndex < 0 || count < 0 || startIndex + count > mDataList.size()) {
            Utils.logW("index is out of bound, index=" + startIndex);
            return false;
        }
        final List<T> subList = mDataList.subList(startIndex, startIndex + count);
        boolean success = count > 0;
        // Clearing the sublist view removes that range from the backing data list in place.
        subList.clear();
        // With 2 headers, startIndex 1 and count 2 remove adapter positions 3 and 4.
        notifyItemRangeRemoved(getHeaderCount() + startIndex, count);

        if (mDataList.isEmpty()) {
            notifyListEmptyState();
        }
        return success;
    }

    public boolean remove(@NonNull final T data) {
        int index = mDataList.indexOf(data);
        if (index < 0) {
            return false;
        }
        // Only the first matching element is removed.
        return remove(index);
    }

    public void clearList() {
        // Headers and footers are kept, and the empty listener is not notified.
        mDataList.clear();
        notifyDataSetChanged();
    }

    public interface OnViewHolderBindListener<T> {
        void onBind(final LibxViewHolder<T> holder);
    }

    public interface OnListEmptyListener {
        void onEmpty(boolean isTotalEmpty, boolean isDataEmpty);
    }
}
