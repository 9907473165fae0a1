/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The episode player's calls (proto.video_svr.VideoService): GetVideoDetail (the series and how
 * far the caller may watch), GetEpisodeDetail (one episode's play link; a locked episode comes
 * without a link and with status LOCK and its coin fee) and GetEpisodeList (the episode picker,
 * paged). Episodes are numbered 1..n within their series (vid = the episode's number, as the
 * player's pages count them); a request may name an episode by its number or by its seed vid.
 * Unlocked: the free episodes, everything for a VIP, and what a test's own call unlocked.
 */
package stubs.backend;

import app.proto.AttributionInfo;
import app.proto.GetEpisodeListRequest;
import app.proto.PreloadRequest;
import com.obronix.grpc.model.RetCodeBinding;
import com.synomex.protobuf.DramaDetail;
import com.synomex.protobuf.EpisodeInfo;
import com.synomex.protobuf.EpisodeListRsp;
import com.synomex.protobuf.SeriesDetail;
import com.synomex.protobuf.SubtitleTrack;
import com.synomex.protobuf.VideoDetailResponse;
import com.synomex.protobuf.VideoItem;
import com.synomex.protobuf.VideoPlayInfo;
import com.synomex.protobuf.VideoStreamInfo;
import java.util.ArrayList;
import java.util.List;

final class DetailMethods {
    /** Episodes per page of GetEpisodeList. */
    static final int EPISODE_PAGE = 30;
    static final int NORMAL = 0;
    static final int LOCK = 1;

    private DetailMethods() {
    }

    static void register(BackendServer backend) {
        BackendState state = backend.state();

        backend.unary(VideoMethods.SERVICE, "GetVideoDetail", AttributionInfo.getDefaultInstance(), VideoDetailResponse.defaultInstance(), request -> {
            BackendState.Series s = state.seriesOf(request.getString(AttributionInfo.CID_FIELD_NUMBER));
            if (s == null) {
                return new Wire.Out().message(VideoDetailResponse.RSP_HEAD_FIELD_NUMBER, noSeries(request.getString(AttributionInfo.CID_FIELD_NUMBER)));
            }
            long uid = FeedMethods.uidOf(backend.caller());
            int canWatch = canWatch(state, uid, s);
            boolean collected = state.isCollected(uid, s.cid);
            Wire.Out detail = new Wire.Out()
                    .string(DramaDetail.TITLE_FIELD_NUMBER, s.title)
                    .string(DramaDetail.COVER_URL_FIELD_NUMBER, s.cover)
                    .string(DramaDetail.DESC_FIELD_NUMBER, s.intro)
                    .string(DramaDetail.CID_FIELD_NUMBER, s.cid)
                    .int32(DramaDetail.TOTAL_EPISODE_FIELD_NUMBER, s.episodes.size())
                    .int32(DramaDetail.PAY_EPISODE_FIELD_NUMBER, s.freeEpisodes + 1)
                    .int32(DramaDetail.MAX_EPISODE_CAN_WATCH_FIELD_NUMBER, canWatch)
                    .bool(DramaDetail.COLLECTED_FIELD_NUMBER, collected);
            BackendState.Episode first = s.episodes.get(0);
            Wire.Out info = new Wire.Out()
                    .string(VideoItem.TITLE_FIELD_NUMBER, s.title)
                    .string(VideoItem.COVER_URL_FIELD_NUMBER, s.cover)
                    .string(VideoItem.DESC_FIELD_NUMBER, s.intro)
                    .string(VideoItem.CID_FIELD_NUMBER, s.cid)
                    .int32(VideoItem.VID_FIELD_NUMBER, first.no)
                    .int32(VideoItem.TOTAL_EPISODE_FIELD_NUMBER, s.episodes.size())
                    .int32(VideoItem.MAX_EPISODE_CAN_WATCH_FIELD_NUMBER, canWatch)
                    .int32(VideoItem.PAY_EPISODE_FIELD_NUMBER, s.freeEpisodes + 1)
                    .int32(VideoItem.LIKE_COUNT_FIELD_NUMBER, s.likes)
                    .int32(VideoItem.VIEW_COUNT_FIELD_NUMBER, s.views)
                    .bool(VideoItem.COLLECTED_FIELD_NUMBER, collected)
                    .strings(VideoItem.LABEL_LIST_FIELD_NUMBER, s.tags);
            return new Wire.Out()
                    .message(VideoDetailResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .message(VideoDetailResponse.VIDEO_DETAIL_FIELD_NUMBER, detail)
                    .message(VideoDetailResponse.VIDEO_INFO_FIELD_NUMBER, info)
                    .string(VideoDetailResponse.SUB_LANG_FIELD_NUMBER, lang(backend.caller()));
        });

        backend.unary(VideoMethods.SERVICE, "GetEpisodeDetail", PreloadRequest.getDefaultInstance(), SeriesDetail.getDefaultInstance(), request -> {
            String cid = request.getString(PreloadRequest.CID_FIELD_NUMBER);
            BackendState.Series s = state.seriesOf(cid);
            if (s == null) {
                return new Wire.Out().message(SeriesDetail.RSP_HEAD_FIELD_NUMBER, noSeries(cid));
            }
            int vid = request.getInt(PreloadRequest.VID_FIELD_NUMBER);
            BackendState.Episode e = episode(s, vid);
            if (e == null) {
                return new Wire.Out().message(SeriesDetail.RSP_HEAD_FIELD_NUMBER,
                        BackendServer.head(RetCodeBinding.kIllegalParameter.getValue(), "no episode " + vid + " in " + cid));
            }
            long uid = FeedMethods.uidOf(backend.caller());
            boolean unlocked = state.isUnlocked(uid, s, e);
            if (uid != 0) state.watch(uid, cid, vid);
            Wire.Out out = new Wire.Out()
                    .message(SeriesDetail.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .string(SeriesDetail.VIDEO_TITLE_FIELD_NUMBER, s.title)
                    .string(SeriesDetail.TITLE_FIELD_NUMBER, s.title + " " + e.no)
                    .string(SeriesDetail.DESC_FIELD_NUMBER, s.intro)
                    .int32(SeriesDetail.UPDATE_EPISODE_FIELD_NUMBER, s.episodes.size())
                    .int32(SeriesDetail.TOTAL_EPISODE_FIELD_NUMBER, s.episodes.size())
                    .int32(SeriesDetail.STATUS_FIELD_NUMBER, unlocked ? NORMAL : LOCK)
                    // a locked episode is unlocked by ads (the lock page) while the config gives ad unlocks
                    .bool(SeriesDetail.FOR_IAA_FIELD_NUMBER, !unlocked && Integer.parseInt(state.config.getOrDefault("ad_unlock_times", "0")) > 0)
                    .int32(SeriesDetail.COIN_FEE_FIELD_NUMBER, unlocked ? 0 : s.price)
                    .string(SeriesDetail.VIDEO_COVER_FIELD_NUMBER, s.cover)
                    .strings(SeriesDetail.LABEL_LIST_FIELD_NUMBER, s.tags);
            if (unlocked) {
                out.message(SeriesDetail.LINK_INFO_FIELD_NUMBER, link(s, e));
                int i = s.episodes.indexOf(e);
                if (i > 0) out.message(SeriesDetail.LAST_VIDEO_FIELD_NUMBER, link(s, s.episodes.get(i - 1)));
                if (i + 1 < s.episodes.size()) {
                    BackendState.Episode next = s.episodes.get(i + 1);
                    if (state.isUnlocked(uid, s, next)) out.message(SeriesDetail.NEXT_VIDEO_FIELD_NUMBER, link(s, next));
                }
            }
            return out;
        });

        backend.unary(VideoMethods.SERVICE, "GetEpisodeList", GetEpisodeListRequest.getDefaultInstance(), EpisodeListRsp.getDefaultInstance(), request -> {
            String cid = request.getString(GetEpisodeListRequest.CID_FIELD_NUMBER);
            BackendState.Series s = state.seriesOf(cid);
            if (s == null) {
                return new Wire.Out().message(EpisodeListRsp.RSP_HEAD_FIELD_NUMBER, noSeries(cid));
            }
            long uid = FeedMethods.uidOf(backend.caller());
            int page = Math.max(1, request.getInt(GetEpisodeListRequest.PAGE_FIELD_NUMBER));
            int from = Math.min(s.episodes.size(), (page - 1) * EPISODE_PAGE);
            int to = Math.min(s.episodes.size(), from + EPISODE_PAGE);
            List<Wire.Out> episodes = new ArrayList<>();
            for (BackendState.Episode e : s.episodes.subList(from, to)) {
                boolean unlocked = state.isUnlocked(uid, s, e);
                episodes.add(new Wire.Out()
                        .string(EpisodeInfo.TITLE_FIELD_NUMBER, String.valueOf(e.no))
                        .int32(EpisodeInfo.VID_FIELD_NUMBER, e.no)
                        .int32(EpisodeInfo.STATUS_FIELD_NUMBER, unlocked ? NORMAL : LOCK)
                        .int32(EpisodeInfo.COIN_FEE_FIELD_NUMBER, unlocked ? 0 : s.price));
            }
            return new Wire.Out()
                    .message(EpisodeListRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .messages(EpisodeListRsp.EPISODE_LIST_FIELD_NUMBER, episodes)
                    .bool(EpisodeListRsp.HAS_NEXT_PAGE_FIELD_NUMBER, to < s.episodes.size())
                    .int32(EpisodeListRsp.MAX_WATCH_EPISODE_FIELD_NUMBER, canWatch(state, uid, s));
        });
    }

    /** The last episode (its number) up to which the caller may watch without a gap. */
    static int canWatch(BackendState state, long uid, BackendState.Series s) {
        int canWatch = 0;
        for (BackendState.Episode e : s.episodes) {
            if (!state.isUnlocked(uid, s, e)) break;
            canWatch = e.no;
        }
        return canWatch;
    }

    /** The episode by its number within the series, or by its seed vid. */
    static BackendState.Episode episode(BackendState.Series s, int vid) {
        for (BackendState.Episode e : s.episodes) if (e.no == vid || e.vid == vid) return e;
        return null;
    }

    static Wire.Out link(BackendState.Series s, BackendState.Episode e) {
        return new Wire.Out()
                .string(VideoPlayInfo.VIDEO_LINK_FIELD_NUMBER, e.url)
                .string(VideoPlayInfo.CID_FIELD_NUMBER, s.cid)
                .int32(VideoPlayInfo.VID_FIELD_NUMBER, e.no)
                .string(VideoPlayInfo.COVER_FIELD_NUMBER, s.cover)
                .messages(VideoPlayInfo.SINGLE_RATE_M3U8_LIST_FIELD_NUMBER, rates(s, e))
                .messages(VideoPlayInfo.LANG_CAPTION_LIST_FIELD_NUMBER, captions(s));
    }

    /** The series' subtitle tracks (SubtitleTrack: language, file, title, default). */
    static List<Wire.Out> captions(BackendState.Series s) {
        List<Wire.Out> out = new ArrayList<>();
        for (BackendState.Caption c : s.captions) {
            out.add(new Wire.Out()
                    .string(SubtitleTrack.LANG_FIELD_NUMBER, c.lang)
                    .string(SubtitleTrack.CAPTION_FIELD_NUMBER, c.caption)
                    .string(SubtitleTrack.TITLE_FIELD_NUMBER, c.title)
                    .bool(SubtitleTrack.IS_DEFAULT_FIELD_NUMBER, c.isDefault));
        }
        return out;
    }

    /** One stream per rendition of the series: the episode's link with the rendition's short side in its name. */
    static List<Wire.Out> rates(BackendState.Series s, BackendState.Episode e) {
        List<Wire.Out> out = new ArrayList<>();
        for (BackendState.Rate r : s.rates) {
            out.add(new Wire.Out()
                    .int32(VideoStreamInfo.BANDWIDTH_FIELD_NUMBER, r.bandwidth)
                    .int32(VideoStreamInfo.WIDTH_FIELD_NUMBER, r.width)
                    .int32(VideoStreamInfo.HEIGHT_FIELD_NUMBER, r.height)
                    .string(VideoStreamInfo.URL_FIELD_NUMBER, e.url.replaceFirst("\\.mp4$", "") + "_" + Math.min(r.width, r.height) + "p.m3u8")
                    .bool(VideoStreamInfo.IS_DEFAULT_FIELD_NUMBER, r.isDefault));
        }
        return out;
    }

    static Wire.Out noSeries(String cid) {
        return BackendServer.head(RetCodeBinding.kIllegalParameter.getValue(), "no series " + cid);
    }

    static String lang(BackendState.User user) {
        return user == null ? "" : user.lang;
    }
}
