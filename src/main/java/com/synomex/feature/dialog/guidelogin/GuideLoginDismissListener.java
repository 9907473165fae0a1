/*
 * Handles a dialog dismissal in one of two ways picked by mode: mode 0 treats target as a
 * Function0 and runs it, while any other mode treats target as a PayWallDialog and passes its
 * current limited-discount offer and offer time to the dialog's GoodsCallback. The dismissed
 * DialogInterface itself is never used.
 */
package com.synomex.feature.dialog.guidelogin;

import android.content.DialogInterface;

import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding;
import com.obronix.grpc.model.pay.LimitDiscountGoodsSceneBinding;
import com.synomex.feature.pay.PayWallDialog;
import com.synomex.feature.pay.PayWallUiState;

import kotlin.jvm.functions.Function0;

public final class GuideLoginDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    /**
     * A Function0 for mode 0 and a PayWallDialog otherwise; the cast in onDismiss fails if they do
     * not match.
     */
    public final Object target;

    public GuideLoginDismissListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                ((Function0) this.target).invoke();
                return;
            default:
                PayWallDialog payWallDialog = (PayWallDialog) this.target;
                PayWallDialog.GoodsCallback goodsCallback = payWallDialog.getListener();
                // With no listener set, dismissal does nothing; otherwise the UI state is read
                // afresh for the scene check, the offer and the time, each read taking the current
                // value.
                if (goodsCallback != null) {
                    // Only a coin-discount offer is passed on; any other scene gets an empty offer.
                    goodsCallback.onGoodsSelected(payWallDialog.getViewModel().getUiStateReadOnly().getValue().getLimitDiscountGood().getScene() == LimitDiscountGoodsSceneBinding.CoinDiscount ? payWallDialog.getViewModel().getUiStateReadOnly().getValue().getLimitDiscountGood() : new GetLimitDiscountGoodsRspBinding(), payWallDialog.getViewModel().getUiStateReadOnly().getValue().getGetLimitGoodTime());
                    return;
                }
                return;
        }
    }
}
