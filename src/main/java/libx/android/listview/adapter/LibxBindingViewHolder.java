/*
 * Wraps a ViewBinding as a list row holder: the binding's root view becomes the item view, and the
 * binding stays reachable for the binding code. Its click and long-click listeners receive the
 * holder itself, so a callback can reach both the row's data and its binding.
 */
package libx.android.listview.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import libx.android.listview.listeners.OnItemVBClickListener;
import libx.android.listview.listeners.OnItemVBLongClickListener;

/**
 * ViewBinding ViewHolder封装
 */
public class LibxBindingViewHolder<T, VB extends ViewBinding> extends LibxViewHolder<T> {
    private OnItemVBClickListener<T, VB> mOnItemClickListener;
    private OnItemVBLongClickListener<T, VB> mOnItemLongClickListener;
    /**
     * Public and not final, so callers read the row's views straight off it; the constructor sets
     * it from the same binding whose root is the item view.
     */
    public VB binding;

    public LibxBindingViewHolder(@NonNull VB viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }

    /**
     * The view listener is installed only for a non-null argument. A later null leaves that view
     * listener in place, but its null check on the field turns taps into no-ops.
     */
    public void setOnItemClickListener(@Nullable OnItemVBClickListener<T, VB> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        if (mOnItemClickListener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(LibxBindingViewHolder.this);
                    }
                }
            });
        }
    }

    public void setOnItemLongClickListener(@Nullable OnItemVBLongClickListener<T, VB> onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
        if (mOnItemLongClickListener != null) {
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning false when the field has been cleared leaves the long press
                    // unconsumed, so the view handles it as if no long-click listener were set.
                    if (mOnItemLongClickListener != null) {
                        mOnItemLongClickListener.onItemLongClick(LibxBindingViewHolder.this);
                        return true;
                    }
                    return false;
                }
            });
        }
    }
}
