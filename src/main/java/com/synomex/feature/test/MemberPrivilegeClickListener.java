/*
 * Click listener that shows a ZalvoFenHelper effect built as a MemberPointsNotify, using the
 * current user's avatar from AccountManager and fixed label texts, and passes 35 last.
 */
package com.synomex.feature.test;

import android.view.View;

import com.synomex.base.db.mkv.AccountManager;
import com.synomex.base.widget.zalvofen.helper.EffectEntityType;
import com.synomex.base.widget.zalvofen.helper.ZalvoFenHelper;

public final class MemberPrivilegeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        // The avatar is read on each click, so it reflects the user info stored at that moment.
        ZalvoFenHelper.INSTANCE.showZalvoFen("content", "title", "", null, new EffectEntityType.MemberPointsNotify(AccountManager.INSTANCE.getUserInfoMkv().getUserInfo().getAvatar(), "Member privileges", "Claim your membership points", "https://m-test.example/app-mobile/routine/reward/index.html#/home?tab=2", "Receive"), 35);
    }
}
