/*
 * Click handler for several profile, room and video actions, chosen by kind. Kind 0 updates a
 * watch-together entry, kind 1 passes a gift to a Function1, kind 2 opens a profile screen for the
 * user in argument and then reports a click statistic, and any other kind reports an event through
 * a service looked up at click time. Target and argument are cast to each branch's types on every
 * invoke.
 */
package app.lambda;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.obronix.av.room.model.UserInfoConverterKt;
import com.obronix.grpc.model.room.gift.GiftInfoBinding;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;
import com.obronix.grpc.model.user.UserInfoBinding;
import com.obronix.stat.bean.SocialPrivateMsgShowSource;
import com.obronix.stat.mtd.FullScreenProfileShowSource;
import com.obronix.stat.mtd.StatMtdClickUtils;
import com.synomex.feature.profile.ProfileActivity;
import com.synomex.feature.profile.ProfileViewModel;
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel;

import com.obronix.stat.mtd.ClickSource;
import app.codes.GiftEventCode;
import app.log.LogHub;
import app.navigation.ChatroomEventReporter;
import app.service.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileAction implements Function0<Unit> {
    public final int kind;
    /**
     * Holds a TogetherWatchViewModel, a Function1 or a Context, depending on kind.
     */
    public final Object target;
    /**
     * Holds a String, a GiftInfoBinding, a UserInfoBinding or a MutableState of the profile UI
     * state, depending on kind.
     */
    public final Object argument;

    public ProfileAction(int kind, Object b, Object arg) {
        this.kind = kind;
        this.target = b;
        this.argument = arg;
    }

        @Override
        public final Unit invoke() {

        switch (kind) {
            case 0:
                ((TogetherWatchViewModel) target).updateEntry((String) argument, true);
                return Unit.INSTANCE;

            case 1:
                // The Function1 receives the gift as its only argument, and any result it returns
                // is dropped.
                Function1 fn = (Function1) target;
                fn.invoke((GiftInfoBinding) argument);
                return Unit.INSTANCE;

            // The profile screen is started before the statistic is sent, so a failure in start
            // stops the report from being sent.
            case 2:
                int stabilityBits = ProfileActivity.stabilityBits;
                UserInfoBinding u = (UserInfoBinding) argument;
                long userId = u.getUid();
                AudioUserInfoBinding audio = UserInfoConverterKt.toAudioUserInfo(u);
                ProfileActivity.Companion.start(
                        (Context) target,
                        new ProfileActivity.Builder(userId, FullScreenProfileShowSource.ME.INSTANCE, audio));
                StatMtdClickUtils.report(GiftEventCode.OpenProfile.INSTANCE, ClickSource.Profile.INSTANCE, 0L, 0, 28);
                return Unit.INSTANCE;

            default:
                // Starting from null lets a failed lookup leave the reporter unset. The guard
                // below then skips the report instead of letting the exception reach the caller.
                ChatroomEventReporter cm = null;
                try {
                    cm = (ChatroomEventReporter) ServiceRegistry.getService(ChatroomEventReporter.class);
                } catch (Exception e) {
                    LogHub.getMainLog().i("IMModuleService 获取失败");
                    e.printStackTrace();
                }
                // Also skips the report when the registry returns null without throwing.
                if (cm != null) {
                    MutableState<ProfileViewModel.UiState> st = (MutableState<ProfileViewModel.UiState>) argument;
                    // The state is read when the click happens, so the latest uid is used. This
                    // read is outside the try, so a failure here reaches the caller.
                    long uid = st.getValue().userInfo.getUid();
                    int source = SocialPrivateMsgShowSource.ProfilePage.INSTANCE.value;
                    cm.reportEvent((Context) target, uid, source, 0L);
                }
                return Unit.INSTANCE;
        }
    }
}
