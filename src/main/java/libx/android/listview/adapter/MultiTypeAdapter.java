/*
 * Adapter for lists whose rows come in several kinds, each kind backed by its own ViewHolder
 * subclass. For each item, the subclass names a view type and a holder class through
 * getViewTypeEntry. getViewTypeByData records that pairing, and createViewHolderByType later
 * builds the holder by reflection through a constructor taking the parent ViewGroup. Binding
 * passes the holder's stored data to bindData, or to updateData when payloads are given.
 * VBViewHolder adds a ViewBinding inflated from its class.
 */
package libx.android.listview.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.List;
import java.util.Objects;

import libx.android.listview.Utils;

/**
 * 多类型Item的Adapter
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class MultiTypeAdapter<T> extends LibxBaseListAdapter<T> {

  /**
   * ViewType对应的ViewHolder类
   */
  private final SparseArray<Class<? extends ViewHolder<T>>> mViewHolderClassMap = new SparseArray<>();

  public MultiTypeAdapter() {
  }

  /**
   * 根据ViewType 创建对应的 {@link LibxViewHolder}
   *
   * @param parent   目标容器
   * @param viewType 类型
   * @return 对应的ViewHolder
   */
  @NonNull
  @Override
  protected LibxViewHolder<T> createViewHolderByType(@NonNull ViewGroup parent, int viewType) {
    // Only getViewTypeByData fills the map, so a type that never came back from there has no class
    // here and falls through to the placeholder below.
    Class<? extends ViewHolder<T>> c = mViewHolderClassMap.get(viewType);
    if (c != null && ViewHolder.class.isAssignableFrom(c)) {
      // Asks for a constructor taking a single ViewGroup and passes the parent, so the holder can
      // inflate its layout against it.
      Object createObj = Utils.newInstance(c, new Class[]{ViewGroup.class}, new Object[]{parent});
      if (createObj instanceof LibxViewHolder) {
        return (LibxViewHolder<T>) createObj;
      } else {
        Utils.logE("MultiTypeAdapter fatal clazz=" + c);
      }
    }
    // Used for an unknown type or a failed creation: an empty View in a plain LibxViewHolder,
    // which onBindViewHolder then skips because it is not a ViewHolder.
    return new LibxViewHolder<>(new View(parent.getContext()));
  }

  /**
   * 根据类型获取对应的Class
   *
   * @param t 目标数据
   * @return 对应ViewHolder的类
   */
  @NonNull
  protected abstract ViewTypeEntry<? extends ViewHolder<T>> getViewTypeEntry(@NonNull T t);

  @Override
  public final int getViewTypeByData(@NonNull T t) {
    ViewTypeEntry<? extends ViewHolder<T>> entry = getViewTypeEntry(t);
    // The class is recorded on every call. A later entry with the same viewType replaces the
    // earlier class, so two holder classes must not share one viewType.
    mViewHolderClassMap.put(entry.viewType, entry.clazz);
    return entry.viewType;
  }

  /**
   * 通过ViewType 与type绑定的类 完成ViewHold对应的数据
   *
   * @param holder 需要绑定的ViewHolder
   */
  @Override
  public final void onBindViewHolder(@NonNull LibxViewHolder<T> holder) {
    // Rows with no data set are not bound, so their views keep whatever the last binding left in
    // them.
    if (holder instanceof ViewHolder && holder.getData() != null) {
      ((ViewHolder<T>) holder).bindData(holder.getData());
    }
  }

  /**
   * 传入payloads时更新ViewHolder的数据
   *
   * @param holder   需要绑定的ViewHolder
   * @param payloads 自定义传入的数据，详见RecyclerView
   */
  @Override
  public void onBindViewHolder(@NonNull LibxViewHolder<T> holder, @NonNull List<String> payloads) {
    // Unlike the plain overload, this one is not final. With payloads it calls updateData, and the
    // default updateData does nothing.
    if (holder instanceof ViewHolder && holder.getData() != null) {
      ((ViewHolder<T>) holder).updateData(holder.getData(), payloads);
    }
  }

  /*
   * --------------------------------------------------------------------------
   *  ViewHolder抽象类
   * --------------------------------------------------------------------------
   */

  public abstract static class ViewHolder<T> extends LibxViewHolder<T> {

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
    }

    public ViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutRes) {
      // With attachToRoot false, the view gets the parent's layout params but is not added to the
      // parent, leaving that to RecyclerView.
      this(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));

    }

    /**
     * 绑定数据，并提供回调 由继承者实现
     *
     * @param t 需要绑定的数据
     */
    public abstract void bindData(@NonNull T t);

    /**
     * 更新View数据，当前View已经存在时使用此方法。
     *
     * @param t        数据
     * @param payloads 自定义传入的数据，详见RecyclerView
     */
    public void updateData(@NonNull T t, @NonNull List<String> payloads) {
    }
  }


  /*
   * --------------------------------------------------------------------------
   *   ViewTypeEntry 类
   * --------------------------------------------------------------------------
   */
  public static class ViewTypeEntry<VH extends ViewHolder<?>> {
    public int viewType;
    public Class<VH> clazz;

    public ViewTypeEntry(@IntRange int viewType, @NonNull Class<VH> clazz) {
      this.viewType = viewType;
      this.clazz = clazz;
    }
  }

  /*
   * --------------------------------------------------------------------------
   *  集成ViewBinding功能后的ViewHolder用法
   * --------------------------------------------------------------------------
   */
  public abstract static class VBViewHolder<T, VB extends ViewBinding> extends ViewHolder<T> {
    protected VB adapterBinding;

    public VBViewHolder(@NonNull Class<VB> vbClass, @NonNull ViewGroup parent) {
      // requireNonNull turns a failed inflation into a NullPointerException here rather than a
      // null root later on.
      this(Objects.requireNonNull((VB) Utils.vbInflate(vbClass, parent)));
    }

    public VBViewHolder(@NonNull VB viewBinding) {
      super(viewBinding.getRoot());
      adapterBinding = viewBinding;
    }
  }
}
