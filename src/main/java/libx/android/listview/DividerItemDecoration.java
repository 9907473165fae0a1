/*
 * Adds spacing between RecyclerView items and paints a solid-color GradientDrawable into that
 * spacing. getItemOffsets reserves the space and uses separate math for grid, linear and staggered
 * layout managers. onDraw then draws bars beside or under the attached children. mStartIndex lets
 * items before a given adapter position skip staggered top offsets and drawn bars. In linear
 * layouts, an mSize of 0 is filled in once from the drawable's intrinsic size.
 */
package libx.android.listview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * <pre>
 * desc   : RecyclerView Item 分割线
 * </pre>
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * A GradientDrawable whose intrinsic width and height both equal the constructor size; drawn
     * bars use those intrinsic sizes, not mSize.
     */
    private Drawable mDivider;
    /**
     * Thickness of the gap in pixels reserved by getItemOffsets.
     */
    private int mSize;
    private int mStartIndex = 0; //从第几个开始设置分割线,默认是全部
    /**
     * Not read by any method shown here.
     */
    private boolean mNeedLeftSpacing = false;

    public DividerItemDecoration(int size, @ColorInt int color) {
        mSize = size;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // setSize fixes the intrinsic size, which drawHorizontal and drawVertical use as bar
        // thickness.
        drawable.setSize(size, size);
        mDivider = drawable;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        // Grid is tested before linear because GridLayoutManager extends LinearLayoutManager and
        // would otherwise fall into the linear branch.
        if (layoutManager instanceof GridLayoutManager) {
            int itemCount = parent.getAdapter().getItemCount();
            // 总列数，总行数
            int spanCount = getSpanCount(parent);
            // Ceiling division: 7 items in 3 spans give (7 + 2) / 3 = 3 rows.
            int rowCount = (itemCount + spanCount - 1) / spanCount;
            // 当前view的index和它所在的行列
            int index = parent.getChildAdapterPosition(view);
            int column = index % spanCount;
            int row = index / spanCount;
            int totalCloumnSpace = (spanCount - 1) * mSize;
            // Rows use the same split as columns: with mSize 12 and 3 rows, row 0 gets bottom 12 -
            // 4 = 8, row 1 gets top 4 and bottom 4, and row 2 gets top 24 / 3 = 8, so each gap
            // between rows adds up to 12.
            int totalRowSpace = (rowCount - 1) * mSize;
            // Spacing is split so that every item loses the same width. For example, with
            // spanCount 3 and mSize 12, the total is 24 and ColumnSpace is 8. Edge columns take 8
            // on their inner side, and a middle column takes column * 12 / 3 = 4 on its left and
            // 12 - (column + 1) * 12 / 3 = 4 on its right. Every item gives up 8 px, and adjacent
            // items stay 12 px apart.
            int ColumnSpace = totalCloumnSpace / spanCount;
            // The rowCount guard avoids dividing by zero when the adapter reports no items.
            int RowSpace = rowCount > 0 ? totalRowSpace / rowCount : 0;

            // 四条边
            if (row == 0 && row == rowCount - 1) {
                outRect.top = 0;
                outRect.bottom = 0;
            } else if (row == 0) {
                outRect.top = 0;
                outRect.bottom = mSize - mSize / rowCount;
            } else if (row == rowCount - 1) {
                outRect.top = RowSpace;
                outRect.bottom = 0;
            } else {
                outRect.top = row * mSize / rowCount;
                outRect.bottom = mSize - (row + 1) * mSize / rowCount;
            }

            // A single column gets no horizontal offset at all.
            if (column == 0 && column == spanCount - 1) {
                outRect.left = 0;
                outRect.right = 0;
            } else if (column == 0) {
                outRect.left = 0;
                outRect.right = mSize - mSize / spanCount;
            } else if (column == spanCount - 1) {
                outRect.left = ColumnSpace;
                outRect.right = 0;
            } else {
                outRect.left = column * mSize / spanCount;
                outRect.right = mSize - (column + 1) * mSize / spanCount;
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            // Grid managers never reach this branch, so the span count here is always 1.
            final int itemPosition = parent.getChildAdapterPosition(view);
            if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL) {
                if (mSize == 0) {
                    // Filled in lazily once and kept, so every later item uses the same size.
                    mSize = mDivider.getIntrinsicHeight();
                }
                // Every item, including the last, reserves a bottom gap, although drawVertical
                // paints no bar under the last child.
                outRect.set(0, 0, 0, mSize);
            } else {
                if (mSize == 0) {
                    mSize = mDivider.getIntrinsicWidth();
                }
                // isLastColumn returns false for a LinearLayoutManager, so every horizontal item
                // reserves a right gap.
                if (isLastColumn(parent, itemPosition, getSpanCount(parent))) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(0, 0, mSize, 0);
                }
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

            getSpanCount(parent);
            int spanNum = layoutParams.getSpanIndex();

            // In staggered grids, the adapter position is compared with mStartIndex for the top
            // offset, and span index 0 means no left offset.
            if (parent.getChildAdapterPosition(view) < mStartIndex) { // 当位置小于分割线开始索引时默认没有分割线
                outRect.top = 0;
            } else {
                // Every item from mStartIndex on gets a top gap, including items in the first row.
                outRect.top = mSize;
            }

            if (spanNum == 0) {
                outRect.left = 0;
            } else {
                outRect.left = mSize;
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // The drawable is assigned in the constructor; this guard only returns early if it is
        // null.
        if (mDivider == null) {
            return;
        }

        // 处理不同布局
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Grid comes first for the same subclass reason as in getItemOffsets; grids and staggered
        // grids draw both bar directions.
        if (layoutManager instanceof GridLayoutManager) { // 垂直分割线/水平分割线
            drawHorizontal(c, parent);
            drawVertical(c, parent);
        } else if (layoutManager instanceof LinearLayoutManager) { // 水平分割线/垂直分割线
            if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL) {
                drawVertical(c, parent);
            } else {
                drawHorizontal(c, parent);
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            drawHorizontal(c, parent);
            drawVertical(c, parent);
        }
    }

    /**
     * 绘制每个item之间的水平方向的分割线
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // Each bar spans the parent's full padded height, not just the height of its child.
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int itemCount = parent.getChildCount();

        // 计算children view的位置,确定矩形的4条边
        final int mDividerWidth = mDivider.getIntrinsicWidth();
        int itemPosition = 0;
        // Loops over attached children only, so items scrolled off screen are not drawn.
        for (int i = 0; i < itemCount; i++) {
            final View child = parent.getChildAt(i);
            itemPosition = parent.getChildAdapterPosition(child);
            if (itemPosition < mStartIndex) {
                continue;
            }

            // A vertical bar starts at the child's right edge plus its right margin and is as wide
            // as the drawable's intrinsic width.
            final int left = child.getRight() + ((RecyclerView.LayoutParams) child.getLayoutParams()).rightMargin;
            final int right = left + mDividerWidth;

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * 绘制每个item之间的垂直方向的分割线
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // 这么一算最后一个item下方就没有分割线
        final int itemCount = parent.getChildCount() - 1;

        // The bar runs across the parent's padded width, directly under each child's bottom
        // margin.
        final int mDividerHeight = mDivider.getIntrinsicHeight();
        int itemPosition = 0;
        // Index is layout order, so with 10 attached children, indexes 0 to 8 get a bar.
        for (int i = 0; i < itemCount; i++) {
            final View child = parent.getChildAt(i);
            itemPosition = parent.getChildAdapterPosition(child);
            if (itemPosition < mStartIndex) {
                continue;
            }

            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;

            final int bottom = top + mDividerHeight;

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }

    }

    /**
     * 获取列数
     */
    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else {
            // Linear and other managers count as one span.
            spanCount = 1;
        }
        return spanCount;
    }

    public void setDividerStartIndex(int dividerStartIndex) {
        this.mStartIndex = dividerStartIndex;
    }

    /**
     * 是否是第一列 - 条目在原本意义上的第一列
     */
    private boolean isFirstColumn(RecyclerView parent, int pos, int spanCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // For grids, positions 0, 3 and 6 are first column when spanCount is 3.
            if (pos % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (pos % spanCount == 0) { //第一列
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 是否是第一行 - 条目在原本意义上的第一行
     */
    private boolean isFirstRow(RecyclerView parent, int pos, int spanCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int currentRow = pos / spanCount;
            int firstRow = 0;
            // Reduces to pos / spanCount == 0, so positions below spanCount are in the first row.
            return currentRow + 1 == firstRow + 1;
        } else if (layoutManager instanceof LinearLayoutManager) {
            if (pos == 0) { //第一个
                return true;
            }
        }
        return false;
    }

    /**
     * 是否是最后一列 - 条目在原本意义上的最后一列
     */
    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // With spanCount 3, positions 2, 5 and 8 are last column; for horizontal staggered or
            // linear managers this returns false.
            if ((pos + 1) % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * 是否是最后一行 - 条目在原本意义上的最后一行
     */
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int remainCount = childCount % spanCount;
            int rowCount = childCount / spanCount;
            // Ceiling of childCount / spanCount: 7 children in 3 spans give lastRow 3, so position
            // 6 in row 2 matches.
            int lastRow = remainCount == 0 ? rowCount : rowCount + 1;
            int currentRow = pos / spanCount;
            return lastRow == currentRow + 1;
        } else if (layoutManager instanceof LinearLayoutManager) {
            // For linear managers, only the position childCount - 1 counts as last.
            if (pos == childCount - 1) { //最后一个
                return true;
            }
        }

        return false;
    }

    private int getItemCount(RecyclerView parent) {
        // Returns 0 when there is no parent or no adapter.
        if (parent == null || parent.getAdapter() == null) {
            return 0;
        }
        return parent.getAdapter().getItemCount();
    }
}
