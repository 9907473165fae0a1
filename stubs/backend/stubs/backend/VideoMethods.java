/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * proto.video_svr.VideoService: the Square tab's lists.
 */
package stubs.backend;

import app.proto.GetTabListRequest;
import app.proto.TabInfo;
import app.proto.TemplateTabs;
import app.proto.VideoServiceGrpc;
import java.util.ArrayList;
import java.util.List;

final class VideoMethods {
    static final String SERVICE = VideoServiceGrpc.SERVICE_NAME;

    private VideoMethods() {
    }

    static void register(BackendServer backend) {
        BackendState state = backend.state();

        backend.unary(SERVICE, "GetTabList", GetTabListRequest.getDefaultInstance(), TemplateTabs.getDefaultInstance(), request -> {
            List<Wire.Out> tabs = new ArrayList<>();
            for (BackendState.Tab tab : state.tabs) {
                tabs.add(new Wire.Out()
                        .string(TabInfo.NAME_FIELD_NUMBER, tab.name)
                        .int32(TabInfo.TAB_ID_FIELD_NUMBER, tab.tabId)
                        .int32(TabInfo.TAB_TYPE_FIELD_NUMBER, tab.tabType));
            }
            return new Wire.Out().messages(TemplateTabs.TAB_LIST_FIELD_NUMBER, tabs);
        });
    }
}
