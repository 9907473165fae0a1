// Stand-in for MobTech ShareSDK's Twitter platform (see cn/sharesdk/framework/ShareSDK.kt): its name
// and share parameters.
package cn.sharesdk.twitter;

import cn.sharesdk.framework.Platform;

public final class Twitter {
    public static final String NAME = "Twitter";

    private Twitter() {
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
