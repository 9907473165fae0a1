/*
 * Staggered grid manager pinned to vertical orientation: it starts with one span and VERTICAL, and
 * setOrientation replaces any requested orientation with VERTICAL.
 */
package libx.android.design.recyclerview.verticals;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class VerticalStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(VERTICAL);
    }

    protected VerticalStaggeredGridLayoutManager() {
        super(1, VERTICAL);
    }
}
