package libx.android.listview.listeners;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import libx.android.listview.adapter.LibxBindingViewHolder;

/**
 * @Desc RecyclerView item项的点击监听 <br>
 */
public interface OnItemVBClickListener<T, VB extends ViewBinding> {
  /**
   * item项点击回调方法
   *
   * @param holder holder
   */
  void onItemClick(@NonNull LibxBindingViewHolder<T, VB> holder);
}
