/*
 * Base row holder for RecyclerView lists that carries the row's bound data, tracks whether the row
 * is on screen and has been exposed, and looks up child views by id through a per-holder cache.
 * The attach, detach and recycle hooks, and any switch to invisible, all reset the visibility
 * flag, its timestamp and the exposed flag, so each new showing of a row is tracked afresh. The
 * text, visibility, selection and image helpers all go through the cached lookup and skip ids that
 * resolve to no view. The item and child-view click helpers wrap listeners so that they receive
 * this holder.
 */
package libx.android.listview.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import libx.android.listview.Utils;
import libx.android.listview.listeners.OnItemClickListener;
import libx.android.listview.listeners.OnItemLongClickListener;

public class LibxViewHolder<T> extends RecyclerView.ViewHolder {
  private OnItemClickListener<T> mOnItemClickListener;
  private OnItemLongClickListener<T> mOnItemLongClickListener;

  /**
   * 绑定的数据
   */
  private T mData;

  /**
   * Item View是否可见
   */
  private boolean mItemViewVisible = false;

  /**
   * ItemView是否已经曝光过一次
   */
  private boolean mItemViewExposed = false;

  /**
   * ItemView可见时时间戳ms
   */
  private long mVisibleTimeStamp = 0;

  /**
   * Keyed by view id. findViewById stores misses too, as null, so a missing id is searched only
   * once there.
   */
  private final SparseArray<View> mViewCache = new SparseArray<>();

  public LibxViewHolder(@NonNull View itemView) {
    super(itemView);
  }

  @NonNull
  public View getRootView() {
    return itemView;
  }

  public Context getContext() {
    return itemView.getContext();
  }

  public T getData() {
    return mData;
  }

  public void setData(@NonNull T data) {
    mData = data;
  }

  public boolean isItemViewExposed() {
    return mItemViewExposed;
  }

  public boolean isItemViewVisible() {
    return mItemViewVisible;
  }

  protected void onViewAttachedToWindow() {
    resetVisibleState();
  }

  protected void onViewDetachedFromWindow() {
    resetVisibleState();
  }

  protected void onViewRecycled() {
    resetVisibleState();
  }

  /**
   * Clears all three tracking fields together, so getVisibleTimeStamp returns 0 and
   * isItemViewExposed returns false until the row is marked again.
   */
  public void resetVisibleState() {
    mItemViewVisible = false;
    mVisibleTimeStamp = 0;
    mItemViewExposed = false;
  }

  /**
   * Nothing in this class sets the flag on its own; callers mark exposure, and the mark lasts
   * until the next reset.
   */
  public void setItemViewExposed() {
    mItemViewExposed = true;
  }

  /**
   * A repeated true keeps the first timestamp, so the time since getVisibleTimeStamp covers the
   * whole stretch on screen. false goes through resetVisibleState, which also clears the exposed
   * flag.
   */
  public void setItemViewVisible(boolean visible) {
    if (visible) {
      if (!this.mItemViewVisible) {
        // Record the timestamp when the view first becomes visible
        mVisibleTimeStamp = System.currentTimeMillis();
      }
    } else {
      resetVisibleState();
    }
    this.mItemViewVisible = visible;
  }

  /**
   * @return The percentage of view in recycle view
   */
  public float getVisiblePercent() {
    Rect rect = new Rect();
    // 获取可见区域
    if (!itemView.getLocalVisibleRect(rect)) {
      return 0f;
    }
    // Only vertical clipping counts here, so a row clipped only at its left or right side still
    // scores 1.
    if (rect.top == 0 && rect.bottom == itemView.getHeight()) {
      // 上下边都可见
      return 1f;
    }
    // 可见部分的显示高度占比
    return (rect.bottom - rect.top) * 1.0f / itemView.getHeight();
  }

  public long getVisibleTimeStamp() {
    return mVisibleTimeStamp;
  }

  // ------------------------------------- findViewById ------------------------------------------

  /**
   * 判断viewId对应的View是否存在
   */
  public boolean checkViewId(@IdRes int viewId) {
    // get returns null both for an absent key and for a cached miss, so a missing view is searched
    // again on each call.
    View v = mViewCache.get(viewId);
    if (v == null) {
      // 根据ID查找对应的View
      v = itemView.findViewById(viewId);
      mViewCache.put(viewId, v);
    }
    return v != null;
  }


  @Nullable
  public ImageView findImageView(@IdRes int viewId) {
    return findViewById(viewId);
  }

  @Nullable
  public <V extends View> V findViewById(@IdRes int viewId) {
    // indexOfKey, unlike get, tells a cached null apart from no entry, so a missing id is searched
    // once; the warning below still logs on every call.
    int i = mViewCache.indexOfKey(viewId);
    View view;
    if (i < 0) {
      // 根据ID查找对应的View
      view = itemView.findViewById(viewId);
      mViewCache.put(viewId, view);
    } else {
      view = mViewCache.valueAt(i);
    }
    if (view == null) {
      Utils.logW("Not found view by id=" + viewId);
    }
    // The cast is unchecked. Asking for the wrong view type fails with a ClassCastException at the
    // caller's assignment, not here.
    return (V) view;
  }

  /**
   * 为id对应的TextView设置文本
   *
   * @param viewId The id of the targeted TextView
   * @param text   The TextView text
   */
  public void setText(int viewId, CharSequence text) {
    // Delegates with isHideGone false, which makes the TextView visible even when the text is
    // empty.
    setText(viewId, text, false);
  }

  /**
   * 为id对应的TextView设置指定的资源文本
   *
   * @param viewId         The id of the targeted TextView
   * @param text           The new text
   * @param fallbackString The fallback string to set when text is null or empty
   */
  public void setText(int viewId, CharSequence text, CharSequence fallbackString) {
    TextView tvText = findViewById(viewId);
    if (tvText != null) {
      // Null and empty text both pick the fallback, and the view's visibility is left as it was.
      if (!TextUtils.isEmpty(text)) {
        tvText.setText(text);
      } else {
        tvText.setText(fallbackString);
      }
    }
  }

  /**
   * 为id对应的TextView设置指定的资源文本
   *
   * @param viewId    The id of the targeted TextView
   * @param text      The TextView text
   * @param isHideGone If true, hide this TextView when text is null or empty
   */
  public void setText(int viewId, CharSequence text, boolean isHideGone) {
    TextView tvText = findViewById(viewId);
    if (tvText != null) {
      setText(tvText, text, isHideGone);
    }
  }

  /**
   * 为id对应的TextView设置指定的资源文字
   *
   * @param viewId The id of the targeted TextView
   */
  public void setText(int viewId, @StringRes int textId) {
    TextView tvText = findViewById(viewId);
    if (tvText != null) {
      tvText.setText(textId);
    }
  }

  public void setText(@NonNull TextView textview, CharSequence text, boolean isHideGone) {
    // Text is set before visibility, so a hidden view still holds the new value. With isHideGone,
    // null or empty text hides the view. In every other case the view is made VISIBLE, which
    // undoes an earlier GONE.
    textview.setText(text);
    if (isHideGone) {
      if (TextUtils.isEmpty(text)) {
        textview.setVisibility(View.GONE);
      } else {
        textview.setVisibility(View.VISIBLE);
      }
    } else {
      textview.setVisibility(View.VISIBLE);
    }
  }

  public void setVisible(int viewId, int visibility) {
    View view = findViewById(viewId);
    if (view != null) {
      // visibility goes straight to View.setVisibility, so it should be View.VISIBLE, INVISIBLE or
      // GONE.
      view.setVisibility(visibility);
    }
  }

  public void setSelected(int viewId, boolean selected) {
    View view = findViewById(viewId);
    if (view != null) {
      view.setSelected(selected);
    }
  }

  public void showImage(int viewId, @DrawableRes int resId) {
    ImageView iv = findImageView(viewId);
    if (iv != null) {
      iv.setImageResource(resId);
    }
  }

  // ------------------------------------------------------------------------------------------------

  /**
   * 为id对应的View设置OnClickListener
   *
   * @param viewId The id of the targeted view
   */
  public void setViewClickListener(@IdRes int viewId, @NonNull OnItemViewClickListener<T> listener) {
    View view = findViewById(viewId);
    if (view == null) {
      // A missing view means no listener is set; only the lookup's warning is logged.
      return;
    }
    setViewClickListener(view, listener);
  }

  public void setViewClickListener(@NonNull View targetView, @NonNull OnItemViewClickListener<T> listener) {
    // Each call installs a new wrapper that replaces any earlier click listener on that view.
    targetView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onClick(v, LibxViewHolder.this);
      }
    });
  }

  /*
   * --------------------------------------------------------------------------
   *  普通构建的ViewHolder 事件监听 setOnItemClickListener与setOnItemLongClickListener 一般由adapter调用
   * --------------------------------------------------------------------------
   */

  public void setOnItemClickListener(@Nullable OnItemClickListener<T> listener) {
    // Only a non-null listener installs the view listener. A later null keeps that view listener,
    // and its field check then ignores taps.
    mOnItemClickListener = listener;
    if (mOnItemClickListener != null) {
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(LibxViewHolder.this);
          }
        }
      });
    }
  }

  public void setOnItemLongClickListener(@Nullable OnItemLongClickListener<T> listener) {
    mOnItemLongClickListener = listener;
    if (mOnItemLongClickListener != null) {
      itemView.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
          if (mOnItemLongClickListener != null) {
            mOnItemLongClickListener.onItemLongClick(LibxViewHolder.this);
            return true;
          }
          // false leaves the long press unconsumed once the field has been cleared.
          return false;
        }
      });
    }
  }

  public interface OnItemViewClickListener<T> {
    void onClick(@NonNull View view, @NonNull LibxViewHolder<T> holder);
  }
}
