/*
 * Click listener that shows a ZalvoFenHelper effect of type AnchorLiveNotify, filled with the
 * current user's avatar and nickname from AccountManager, fixed text and a RoomProfileBinding of
 * zero and null fields, and passes 35 last.
 */
package com.synomex.feature.test;

import android.view.View;

import com.obronix.grpc.model.room.RoomProfileBinding;
import com.synomex.base.db.mkv.AccountManager;
import com.synomex.base.widget.zalvofen.helper.EffectEntityType;
import com.synomex.base.widget.zalvofen.helper.ZalvoFenHelper;

public final class ProfileZalvoFenClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        // The avatar and nickname are read on each click.
        ZalvoFenHelper.showZalvoFen("content", "title", "", null, new EffectEntityType.AnchorLiveNotify(AccountManager.INSTANCE.getUserInfoMkv().getUserInfo().getAvatar(), AccountManager.INSTANCE.getUserInfoMkv().getUserInfo().getNickname(), "content", new RoomProfileBinding(0L, 0L, null, null, null, null, null, 0, null, null, 0, null, null, 0, 0L, null, 0L, null, null, 524287, null)), 35);
    }
}
