/*
 * Callback that makes the RoomViewModel show its notice dialog each time it is invoked.
 */
package com.obronix.av.room.presentation.screen.layout

import com.obronix.av.room.presentation.viewmodel.RoomViewModel

/**
 * 标记启用的动作类
 */
class EnableFlagAction(private val viewModel: RoomViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.showNoticeDialog(true)
    }
}
