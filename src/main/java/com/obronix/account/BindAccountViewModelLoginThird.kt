/*
 * Runs after a third-party bind: it publishes the returned user info, logs in to IM, tags crash
 * reports with the uid, starts payments and then tells the UI whether to open the set page.
 */
package com.obronix.account

import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.user.BindAccountRespBinding
import com.obronix.im.im.IMManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.common.payment.PayCenterMgr

internal suspend fun BindAccountViewModel.afterLoginThird(requestacc: BindAccountRespBinding) {
    // A null `userInfo` skips publishing, but every later step still runs.
    requestacc.userInfo?.let {
        AccountFlowManager.emitUserInfo(it)
    }

    val scope = viewModelScope
    IMManager.login()

    //收集uid
    val uid = AccountManager.getUid().toString()
    FirebaseCrashlytics.getInstance().setUserId(uid)

    PayCenterMgr.startPaymentService(scope.coroutineContext)

    sendUiEvent(LoginInViewModel.UiEvent.NavigateToSetPage(requestacc.intoSetPage))
}
