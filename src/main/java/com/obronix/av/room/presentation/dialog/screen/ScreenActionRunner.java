/*
 * Ten unrelated actions sit behind one Function0, picked by mode, with target cast to whatever
 * type that branch needs. Most branches act for their effect and return Unit, but mode 3 returns a
 * number computed from a list. A target of the wrong type for the chosen mode fails with
 * ClassCastException only when invoke runs.
 */
package com.obronix.av.room.presentation.dialog.screen;

import android.content.Context;

import com.obronix.av.room.presentation.viewmodel.AudioScoreViewModel;
import com.synomex.feature.main.ui.me.accountInfo.AccountInfoViewModel;
import com.synomex.feature.profile.ProfileViewModel;
import com.synomex.feature.search.video.VideoSearchViewModel;
import com.synomex.feature.video.data.MainChooseItem;
import com.synomex.feature.video.ui.guide.VideoPageGuideDialog;
import com.synomex.feature.video.ui.main.VideoMainViewModel;
import com.synomex.util.WebLinkOpener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.timer.TimerEvent;

import app.web2.H5Source;
import app.web2.H5UrlProvider;

public final class ScreenActionRunner implements Function0 {
    public final int mode;
    public final Object target;

    public ScreenActionRunner(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((Function1) this.target).invoke(1);
                return Unit.INSTANCE;
            case 1:
                ((AudioScoreViewModel) this.target).changeAudioOpenScore(true);
                return Unit.INSTANCE;
            case 2:
                ((AccountInfoViewModel) this.target).getClass();
                return Unit.INSTANCE;
            case 3:
                // Sizes above one collapse to Integer.MAX_VALUE: a list of 3 returns MAX_VALUE, a
                // list of 1 returns 1, and an empty list returns 0.
                return ((List) this.target).size() > 1 ? Integer.MAX_VALUE : Integer.valueOf(((List) this.target).size());
            case 4:
                ((ProfileViewModel) this.target).setMoreDialogVisible(false);
                return Unit.INSTANCE;
            case 5:
                // target must be a Context here. The URL is built for the feed source before it is
                // opened.
                WebLinkOpener.openUrl((Context) this.target, H5UrlProvider.INSTANCE.buildGradeUrl(H5Source.FeedSource.INSTANCE));
                return Unit.INSTANCE;
            case 6:
                ((VideoSearchViewModel) this.target).setShowDeleteHistoryDialog(true);
                return Unit.INSTANCE;
            case 7:
                ((MainChooseItem) this.target).onClick.invoke();
                return Unit.INSTANCE;
            case 8:
                VideoPageGuideDialog videoPageGuideDialog = (VideoPageGuideDialog) this.target;
                // The completion callback runs before the dialog is dismissed.
                videoPageGuideDialog.onCompleteCallback.invoke();
                videoPageGuideDialog.dismiss();
                return Unit.INSTANCE;
            default:
                ((VideoMainViewModel.CountDownHolder) this.target).stateFlow.setValue(TimerEvent.TimerIdle.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
