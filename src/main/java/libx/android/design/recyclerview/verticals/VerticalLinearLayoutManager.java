/*
 * Linear layout manager that can only lay out vertically, because setOrientation ignores the
 * requested value and passes VERTICAL to the superclass.
 */
package libx.android.design.recyclerview.verticals;

import androidx.recyclerview.widget.LinearLayoutManager;

public class VerticalLinearLayoutManager extends LinearLayoutManager {

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(VERTICAL);
    }

    protected VerticalLinearLayoutManager() {
        super(null);
    }
}
