/*
 * Adapts scheduleEleven to a function taking a nullable popup binding and a Boolean continuation,
 * so an instance can be passed wherever that function type is expected.
 */
package com.synomex.feature.main.vm

import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/**
 * 在 viewModelScope 中带全局异常处理器启动弹窗调度
 */
class ScheduleLauncher11(
    private val viewModel: MainUIViewModel
) : (PopUpItemBinding?, Continuation<Boolean>) -> Unit
{
    override fun invoke(binding: PopUpItemBinding?, continu: Continuation<Boolean>) {
        // invoke returns immediately; the work is tied to viewModelScope, so it is cancelled when
        // the view model is cleared.
        viewModel.viewModelScope.launch(MainPageWorkFlow.exceptionHandler) {
            scheduleEleven(binding, viewModel, continu)
        }
    }
}
