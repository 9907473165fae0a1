/*
 * Click handler that toggles collection of the current video. It reads cid and vid from the detail
 * view model and passes them, with the captured code and false, to the collect view model.
 */
package app.lambda;

import com.synomex.feature.video.ui.main.VideoDetailViewModel;
import com.synomex.feature.video.ui.viewmodel.VideoActCollectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoCollectAction implements Function0<Unit> {

    public final VideoActCollectViewModel collectViewModel;
    public final VideoDetailViewModel detailViewModel;
    /**
     * Passed to toggleCollect between vid and cid without change.
     */
    public final int code;

    public VideoCollectAction(VideoActCollectViewModel collectViewModel, VideoDetailViewModel vvm, int code) {
        this.collectViewModel = collectViewModel;
        this.detailViewModel = vvm;
        this.code = code;
    }

    @Override
    public final Unit invoke() {
        // The id fields are read on each invoke, not at construction, so the current video's ids
        // are used.
        VideoDetailViewModel vvm = this.detailViewModel;
        String cid = vvm.cid;
        int vid = vvm.vid;
        VideoActCollectViewModel vm = collectViewModel;
        vm.toggleCollect(vid, code, cid, false);
        return Unit.INSTANCE;
    }
}
