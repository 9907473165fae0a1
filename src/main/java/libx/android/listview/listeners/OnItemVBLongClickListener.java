package libx.android.listview.listeners;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import libx.android.listview.adapter.LibxBindingViewHolder;

/**
 * @Desc RecyclerView item项的长按监听 <br>
 */
public interface OnItemVBLongClickListener<T, VB extends ViewBinding> {
  /**
   * item项长按回调方法
   *
   * @param holder holder
   */
  void onItemLongClick(@NonNull LibxBindingViewHolder<T, VB> holder);
}
