/*
 * Adapts DiffUtil's position-based callback to item comparisons over two lists supplied through
 * initData, which must be called before a diff runs. Each positional override fetches the items at
 * the given indices and hands them to the overload taking T, which subclasses can override. By
 * default, items match only when they are the same reference, contents match through equals, and
 * no payload is returned.
 */
package libx.android.listview.diffutil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class DiffCallBack<T> extends DiffUtil.Callback {
    private List<T> mOldList;
    private List<T> mNewList;

    public void initData(@Nullable List<T> oldList, @Nullable List<T> newList) {
        mOldList = oldList;
        mNewList = newList;
    }

    public boolean areItemsTheSame(@NonNull T oldDate, @NonNull T newDate) {
        // Reference identity means two equal but distinct objects count as different items, so
        // DiffUtil reports a removal plus an insertion.
        return oldDate == newDate;
    }

    public boolean areContentsTheSame(@NonNull T oldDate, @NonNull T newDate) {
        return oldDate.equals(newDate);
    }

    public
    @Nullable
    List<String> getChangePayload(@NonNull T oldDate, @NonNull T newDate) {
        return null;
    }

    @Override
    public int getOldListSize() {
        // A null list reports size zero, so DiffUtil requests no positions from it.
        return mOldList == null ? 0 : mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList == null ? 0 : mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        T oldDate = mOldList.get(oldItemPosition);
        T newdate = mNewList.get(newItemPosition);
        return areItemsTheSame(oldDate, newdate);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        T oldDate = mOldList.get(oldItemPosition);
        T newdate = mNewList.get(newItemPosition);
        return areContentsTheSame(oldDate, newdate);
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        T oldDate = mOldList.get(oldItemPosition);
        T newdate = mNewList.get(newItemPosition);
        return getChangePayload(oldDate, newdate);
    }
}
