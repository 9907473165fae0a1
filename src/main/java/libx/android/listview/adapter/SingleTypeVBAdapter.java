/*
 * Adapter for single-kind lists built on ViewBinding. Each row's binding is inflated from the
 * class that getViewBindingClass returns and is wrapped in a LibxBindingViewHolder. Binding goes
 * to the abstract typed onBindViewHolder, and the click and long-click listeners stored on the
 * adapter are handed to each holder when it is created.
 */
package libx.android.listview.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import libx.android.listview.Utils;
import libx.android.listview.listeners.OnItemVBClickListener;
import libx.android.listview.listeners.OnItemVBLongClickListener;

/**
 * 单一类型ViewBinding视图的Adapter
 */
@SuppressWarnings("unchecked")
public abstract class SingleTypeVBAdapter<T, VB extends ViewBinding> extends LibxBaseListAdapter<T> {
  private OnItemVBClickListener<T, VB> mOnItemClickListener;
  private OnItemVBLongClickListener<T, VB> mOnItemLongClickListener;

  /**
   * view holder的单一Adapter
   */
  public SingleTypeVBAdapter() {
  }

  /**
   * 根据传入的Binding对象 生成 ViewHolder
   */
  @NonNull
  @Override
  protected LibxViewHolder<T> createViewHolderByType(@NonNull ViewGroup parent, int viewType) {
    Class<?> bindingClass = getViewBindingClass();
    if (bindingClass == null) {
      Log.w("SingleTypeVBAdapter", "bindingClass = null");
    }
    ViewBinding viewBinding = (ViewBinding) Utils.vbInflate(bindingClass, parent);
    return new LibxBindingViewHolder<>(viewBinding);
  }

  /**
   * 获取类型
   */
  @Override
  public int getViewTypeByData(@NonNull T t) {
    return 0;
  }

  /**
   * 获取绑定的Binding Class
   */
  protected Class<?> getViewBindingClass() {
    // Resolves the class from the adapter's runtime class through Utils.getInterfaceClass with
    // index 1; a subclass can override this to return its binding class directly.
    return Utils.getInterfaceClass(getClass(), 1);
  }

  /**
   * 绑定的ViewHolder
   */
  @Override
  public void onBindViewHolder(@NonNull LibxViewHolder<T> holder) {
    // Holders from this class's createViewHolderByType are LibxBindingViewHolder instances; any
    // other holder type fails fast here.
    if (!(holder instanceof LibxBindingViewHolder)) {
      throw new IllegalStateException("holder class is wrong");
    }
    onBindViewHolder((LibxBindingViewHolder<T, VB>) holder);
  }

  @Override
  protected void onViewHolderCreated(@NonNull ViewGroup parent, int viewType, @NonNull LibxViewHolder<T> holder) {
    super.onViewHolderCreated(parent, viewType, holder);
    if (holder instanceof LibxBindingViewHolder) {
      LibxBindingViewHolder<T, VB> bindingHolder = (LibxBindingViewHolder<T, VB>) holder;
      // The listeners are copied into the holder at creation, so set them before rows are created.
      // A later change reaches only holders created after it.
      bindingHolder.setOnItemClickListener(mOnItemClickListener);
      bindingHolder.setOnItemLongClickListener(mOnItemLongClickListener);
    }
  }

  /**
   * Item点击事件 设置
   */
  public void setOnItemVBClickListener(@Nullable OnItemVBClickListener<T, VB> onItemClickListener) {
    // Only stored here; holders pick it up in onViewHolderCreated.
    mOnItemClickListener = onItemClickListener;
  }

  // Item长按事件 设置
  public void setOnItemVBLongClickListener(@Nullable OnItemVBLongClickListener<T, VB> onItemLongClickListener) {
    mOnItemLongClickListener = onItemLongClickListener;
  }


  // 由用户重写此方法，绑定指定的VB对象
  public abstract void onBindViewHolder(@NonNull LibxBindingViewHolder<T, VB> holder);
}
