/*
 * Adapter for lists whose rows all share one layout. Every item reports view type 0, and each
 * holder is a plain LibxViewHolder over a fresh inflation of the layout id given at construction.
 */
package libx.android.listview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * 单一类型视图的Adapter
 *
 */
public abstract class SingleTypeAdapter<T> extends LibxBaseListAdapter<T> {

  private final int mLayoutId;

  /**
   * recycler view的单一Adapter, ViewType 始终为 0 适用于没有多类型的情况
   *
   * @param layoutId Item layout ID
   */
  public SingleTypeAdapter(@LayoutRes int layoutId) {
    mLayoutId = layoutId;
  }

  /**
   * 获取类型
   */
  @Override
  public int getViewTypeByData(@NonNull T t) {
    return 0;
  }

  /**
   * 根据传入的layoutID 生成 ViewHolder
   */
  @NonNull
  @Override
  protected LibxViewHolder<T> createViewHolderByType(@NonNull ViewGroup parent, int viewType) {
    // With attachToRoot false, the view gets the parent's layout params but stays unattached.
    View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
    return new LibxViewHolder<>(view);
  }
}
