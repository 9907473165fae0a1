/*
 * Packs several no-argument callbacks into one Function0 class. The constructor stores a target
 * object and a kind, and invoke casts the target to the type that kind expects, performs one
 * action and returns Unit. The caller must pair each kind with a matching target, or the cast
 * throws ClassCastException.
 */
package app.cylara.seat;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.obronix.av.room.RoomManager;
import com.obronix.av.room.model.SeatMode;
import com.obronix.av.room.music.AudioMusicViewModel;
import com.obronix.av.room.music.MusicPlayerImpl;
import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;
import com.synomex.feature.test.ComposeTextActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((MutableState) obj).setValue(SeatMode.AUDIO_S3_5);
                return unit;
            // Kind 1 uses the view model only for the cast and null check; the track change goes
            // through the music player obtained from RoomManager.
            case 1:
                ((AudioMusicViewModel) obj).getClass();
                StateFlowImpl stateFlowImpl = RoomManager.currentRoomFlow;
                ((MusicPlayerImpl) RoomManager.getMusicPlayer()).playNext();
                return unit;
            case 2:
                ((RoomViewModel) obj).finishActivity();
                return unit;
            case 3:
                ((SocialSquareViewModel) obj).refresh();
                return unit;
            // Any kind outside 0 to 3 lands here and treats the target as a NavHostController,
            // passing it with the DecorationTestScreen route string to NavController.m.
            default:
                int stabilityBits = ComposeTextActivity.stabilityBits;
                NavController.m((NavHostController) obj, "DecorationTestScreen");
                return unit;
        }
    }
}
