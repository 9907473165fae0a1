// Stand-in for MobTech ShareSDK's Facebook platform (see cn/sharesdk/framework/ShareSDK.kt): its name
// and share parameters.
package cn.sharesdk.facebook;

import cn.sharesdk.framework.Platform;

public final class Facebook {
    public static final String NAME = "Facebook";

    private Facebook() {
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
