package com.synomex.feature.main.vm

import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.sysnotify.PopTypeBinding
import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

// The start-up schedule's pieces that no file held (written from their callers: LoginAfterTodoAction
// launches `loginAfterTodo` once the sign-in succeeded; scheduleStartupTasks' task_launch_pop).

/** After the shell's sign-in (LoginAfterTodoAction's coroutine): the start-up schedule runs. */
internal suspend fun MainUIViewModel.loginAfterTodo() {
    scheduleStartupTasks()
}

/**
 * task_launch_pop: asks the backend for a launch pop-up (LaunchPopupTaskCoroutine), shows it as
 * its type says (renew VIP, ad unlock, else the common pop-up) and waits until it is closed (the
 * event's continuation, resumed by dismissPopUp); then asks for the next, until the backend has none.
 */
internal suspend fun MainUIViewModel.launchPopUps() {
    var pop: PopUpItemBinding? = null
    while (LaunchPopupTaskCoroutine(viewModelScope) { pop = it }()) {
        val shown = pop ?: return
        suspendCoroutine<Boolean> { conti ->
            viewModelScope.launch(MainPageWorkFlow.exceptionHandler) {
                when (shown.popTypeValue) {
                    PopTypeBinding.PRenewVip -> EmitRenewSubscriptionDialog(this@launchPopUps, shown, conti)()
                    PopTypeBinding.PAdUnlock -> emitAdUnlockDialog(shown, conti)
                    else -> EmitPopupWindowState(shown, this@launchPopUps, conti)()
                }
            }
        }
    }
}
