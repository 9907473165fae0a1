/*
 * Bundles six unrelated no-argument actions behind one Function0, and kind chooses which cast is
 * applied to target and what runs. Cases 0, 1, 4 and the default act for their effect and return
 * Unit. Case 2 returns an effect strength as a Float, and case 3 returns whatever the main view
 * model's refresh returns. Target must match the kind's expected type, or the cast fails at invoke
 * time, not at construction.
 */
package com.obronix.av.room.presentation.floatwindow;

import app.beauty.model.AvatarItem;
import app.beauty.model.BaseEffectUiModel;
import app.beauty.model.BeautyUiModel;
import app.beauty.model.FilterUiModel;
import app.beauty.model.IxmeTroPartialMakeupSubUiModel;
import app.beauty.model.IxmeTroStickerUiModel;
import app.beauty.model.IxmeTroStyleMakeupUiModel;
import app.viewmodels.RoomViewModels;

import com.obronix.stat.mtd.StatMtdClickUtils;
import com.obronix.stat.mtd.StatMtdEvents;
import com.synomex.feature.dialog.ClipBoardCheckAuthDialog;
import com.synomex.feature.video.VideoDetailActivity;
import com.synomex.video_sdk.base.PlaybackStateListener;
import com.synomex.video_sdk.exo.player.ExoPlayerController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FloatWindowAction implements Function0 {
    public final int kind;
    public final Object target;

    public FloatWindowAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Closes the float view with the reason text "click".
            case 0:
                ((CylaRaFloatViewHelper) this.target).close("click");
                return Unit.INSTANCE;
            // Dismisses the guide shown through the room view models.
            case 1:
                ((RoomViewModels) this.target).getGuideViewModel().dismiss();
                return Unit.INSTANCE;
            // Reads the strength of a beauty effect. Beauty, filter, sticker and avatar items use
            // their strength field, while both makeup models use makeupStrength. For example, a
            // FilterUiModel with strength 0.6 yields 0.6f. Any other BaseEffectUiModel subtype
            // gets 0.0f.
            case 2:
                BaseEffectUiModel obj = (BaseEffectUiModel) this.target;
                if (obj instanceof BeautyUiModel) {
                    return Float.valueOf(((BeautyUiModel) obj).strength);
                }
                if (obj instanceof FilterUiModel) {
                    return Float.valueOf(((FilterUiModel) obj).strength);
                }
                if (obj instanceof IxmeTroStickerUiModel) {
                    return Float.valueOf(((IxmeTroStickerUiModel) obj).strength);
                }
                if (obj instanceof AvatarItem) {
                    return Float.valueOf(((AvatarItem) obj).strength);
                }
                if (obj instanceof IxmeTroStyleMakeupUiModel) {
                    return Float.valueOf(((IxmeTroStyleMakeupUiModel) obj).makeupStrength);
                }
                if (obj instanceof IxmeTroPartialMakeupSubUiModel) {
                    return Float.valueOf(((IxmeTroPartialMakeupSubUiModel) obj).makeupStrength);
                }
                return Float.valueOf(0.0f);
            // Triggers a refresh on the video detail screen's main view model and hands its return
            // value back to the caller.
            case 3:
                boolean fromShare = VideoDetailActivity.fromShare;
                return ((VideoDetailActivity) this.target).getMainViewModel().refresh();
            // Tells the player's playback listener that playback started; nothing happens when no
            // listener is set.
            case 4:
                PlaybackStateListener playbackListener = ((ExoPlayerController) this.target).playbackListener;
                if (playbackListener != null) {
                    playbackListener.onPlayStart();
                }
                return Unit.INSTANCE;
            // Runs the dialog's confirm callback first, then reports the clip-board click with
            // value 0, then dismisses the dialog. The cancel path in RoomActionLambda does the
            // same with onCancel and value 1.
            default:
                ClipBoardCheckAuthDialog clipBoardCheckAuthDialog = (ClipBoardCheckAuthDialog) this.target;
                clipBoardCheckAuthDialog.onConfirm.invoke();
                StatMtdClickUtils.reportClick(StatMtdEvents.ClipBoardEvents.clickEvent, 0, null, null, null, 28);
                clipBoardCheckAuthDialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
