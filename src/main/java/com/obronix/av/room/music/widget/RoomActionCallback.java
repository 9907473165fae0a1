/*
 * Bundles several unrelated no-argument actions into one Function0: invoke switches on kind and
 * casts target to the type that branch expects, so the object passed with a given kind must match
 * that cast or a ClassCastException follows. Kinds 0 to 6 each have a branch, and any other value,
 * including negatives, takes the default branch.
 */
package com.obronix.av.room.music.widget;

import androidx.paging.compose.LazyPagingItems;

import com.obronix.av.room.RoomManager;
import com.obronix.av.room.music.AudioMusicViewModel;
import com.obronix.av.room.music.MusicPlayerImpl;
import com.obronix.av.room.presentation.viewmodel.AudioScoreViewModel;
import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.synomex.feature.main.ui.me.language.LanguageActivity;
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;
import com.synomex.feature.video.VideoDetailAction2;
import com.synomex.feature.video.VideoDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs one of several screen actions on {@code target}, selected by {@code kind}. */
public final class RoomActionCallback implements Function0 {
    public final int kind;
    public final Object target;

    public RoomActionCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            // This branch ignores target and acts on the music player obtained from RoomManager,
            // so target may be anything here, including null.
            case 0:
                ((MusicPlayerImpl) RoomManager.musicPlayer()).togglePlay();
                return Unit.INSTANCE;
            case 1:
                ((RoomViewModel) target).showSettingPanel(false);
                return Unit.INSTANCE;
            // Kinds 1 and 2 both pass false to a show method on the cast view model.
            case 2:
                ((AudioScoreViewModel) target).showScoreDialog(false);
                return Unit.INSTANCE;
            case 3:
                ((LanguageActivity) target).finish();
                return Unit.INSTANCE;
            case 4:
                ((SocialSquareViewModel) target).refresh();
                return Unit.INSTANCE;
            case 5:
                ((LazyPagingItems) target).f();
                return Unit.INSTANCE;
            case 6:
                ((ChatRoomViewModel) target).reload();
                return Unit.INSTANCE;
            // The default branch dispatches VideoDetailAction2.Close to the activity's view model
            // rather than finishing the activity directly.
            default:
                ((VideoDetailActivity) target).viewModel().dispatch(VideoDetailAction2.Close.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
