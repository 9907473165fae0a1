/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * SvrConfig.VideoSvrConfig: what the first screens show per scene (GetHomeFloating: the floating
 * entry of the Square (0) and For You (1) pages; GetBanner: a page's banners; GetBeautyConfig: the
 * beauty panel's JSON by type, empty when none is set; GetSvrConfig: each asked path's JSON from the seed's
 * config, e.g. custom_sticker, the mic stickers).
 */
package stubs.backend;

import app.proto.BannerSceneRequest;
import app.proto.JsonMapMessage;
import app.proto.LocalePathsRequest;
import app.proto.LiveBanner;
import app.proto.SceneEvent;
import app.proto.TypeRequest;
import app.proto.VideoSvrConfigGrpc;
import com.synomex.protobuf.BannerInfo;
import com.synomex.protobuf.BannersResponse;
import com.synomex.protobuf.JsonRsp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SvrConfigMethods {
    static final String VIDEO_SVR_CONFIG = VideoSvrConfigGrpc.SERVICE_NAME;

    private SvrConfigMethods() {
    }

    static void register(BackendServer backend) {
        BackendState state = backend.state();

        // A scene without a floating entry answers the empty entry.
        backend.unary(VIDEO_SVR_CONFIG, "GetHomeFloating", SceneEvent.getDefaultInstance(), LiveBanner.getDefaultInstance(), request -> {
            int scene = request.getInt(SceneEvent.SCENE_FIELD_NUMBER);
            for (BackendState.Floating f : state.floating) {
                if (f.scene == scene) {
                    return new Wire.Out()
                            .string(LiveBanner.ID_FIELD_NUMBER, f.id)
                            .string(LiveBanner.IMG_URL_FIELD_NUMBER, f.imgUrl)
                            .string(LiveBanner.ACTION_URL_FIELD_NUMBER, f.actionUrl);
                }
            }
            return new Wire.Out();
        });

        backend.unary(VIDEO_SVR_CONFIG, "GetBeautyConfig", TypeRequest.getDefaultInstance(), JsonRsp.getDefaultInstance(), request ->
                new Wire.Out()
                        .message(JsonRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                        .string(JsonRsp.JSON_FIELD_NUMBER, state.beautyConfig(request.getInt(TypeRequest.TYPE_FIELD_NUMBER))));

        backend.unary(VIDEO_SVR_CONFIG, "GetSvrConfig", LocalePathsRequest.getDefaultInstance(), JsonMapMessage.getDefaultInstance(), request -> {
            Map<String, String> jsons = new LinkedHashMap<>();
            for (String path : request.getStrings(LocalePathsRequest.PATHS_FIELD_NUMBER)) {
                String json = state.config.get(path);
                if (json != null) jsons.put(path, json);
            }
            return new Wire.Out().stringMap(JsonMapMessage.JSONS_FIELD_NUMBER, jsons);
        });

        backend.unary(VIDEO_SVR_CONFIG, "GetBanner", BannerSceneRequest.getDefaultInstance(), BannersResponse.getDefaultInstance(), request -> {
            int scene = request.getInt(BannerSceneRequest.SCENE_FIELD_NUMBER);
            List<Wire.Out> banners = new ArrayList<>();
            for (BackendState.Banner b : state.banners) {
                if (b.scene != scene) continue;
                banners.add(new Wire.Out()
                        .string(BannerInfo.IMG_URL_FIELD_NUMBER, b.imgUrl)
                        .string(BannerInfo.ACTION_URL_FIELD_NUMBER, b.actionUrl)
                        .int32(BannerInfo.BANNER_ID_FIELD_NUMBER, b.bannerId));
            }
            return new Wire.Out()
                    .message(BannersResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .messages(BannersResponse.BANNERS_FIELD_NUMBER, banners);
        });
    }
}
