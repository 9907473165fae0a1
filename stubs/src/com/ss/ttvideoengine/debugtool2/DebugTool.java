// Stand-in for the TTVideoEngine SDK's on-screen debug panel (see TTVideoEngine.java): it keeps the
// container it is given and draws nothing into it.
package com.ss.ttvideoengine.debugtool2;

import android.view.ViewGroup;

public final class DebugTool {
    private static ViewGroup containerView;

    private DebugTool() {
    }

    public static void setContainerView(ViewGroup container) {
        containerView = container;
    }

    public static void release() {
        containerView = null;
    }
}
