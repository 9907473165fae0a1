/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The wallet's calls beside the pay centre: SvrConfig.VideoSvrConfig GetCoinsTaskPopUp, the task-gold
 * pop-up that a screen shows when it is left (scene "1": the wallet), from seed.json's "popUps" by scene.
 * A scene with no pop-up answers an empty item (no image), which the app shows nothing for.
 */
package stubs.backend;

import app.proto.SceneInfo;
import com.synomex.protobuf.PopUpResponse;
import com.synomex.protobuf.PopupInfo;

final class WalletMethods {
    private WalletMethods() {
    }

    static void register(BackendServer backend) {
        BackendState state = backend.state();
        backend.unary(SvrConfigMethods.VIDEO_SVR_CONFIG, "GetCoinsTaskPopUp", SceneInfo.getDefaultInstance(), PopUpResponse.getDefaultInstance(), request -> {
            String scene = request.getString(SceneInfo.SCENE_FIELD_NUMBER);
            Wire.Out rsp = new Wire.Out().message(PopUpResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
            for (BackendState.PopUp p : state.popUps) {
                if (p.scene.equals(scene)) {
                    return rsp.message(PopUpResponse.POP_UP_FIELD_NUMBER, new Wire.Out()
                            .string(PopupInfo.ID_FIELD_NUMBER, p.id)
                            .string(PopupInfo.IMG_URL_FIELD_NUMBER, p.imgUrl)
                            .string(PopupInfo.ACTION_URL_FIELD_NUMBER, p.actionUrl)
                            .string(PopupInfo.BUTTON_FIELD_NUMBER, p.button));
                }
            }
            return rsp;
        });
    }
}
