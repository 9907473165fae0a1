/*
 * Grid layout manager locked to vertical scrolling: setOrientation discards its argument and
 * passes VERTICAL; starts with one span.
 */
package libx.android.design.recyclerview.verticals;

import androidx.recyclerview.widget.GridLayoutManager;

public class VerticalGridLayoutManager extends GridLayoutManager {

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(VERTICAL);
    }

    protected VerticalGridLayoutManager() {
        super(null, 1);
    }
}
