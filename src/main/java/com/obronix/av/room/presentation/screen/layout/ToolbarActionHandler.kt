/*
 * Adapter that lets a plain (PopupAction) -> Unit callback forward each popup action, unchanged,
 * to the TextToolbarManager's onAction.
 */
package com.obronix.av.room.presentation.screen.layout

import com.obronix.av.room.presentation.screen.widget.msg.toolbar.TextToolbarManager
import com.synomex.base.widget.compose.popup.PopupAction

/**
 * 工具栏动作处理类
 * 
 * 处理工具栏中的各种动作
 */
class ToolbarActionHandler(private val manager: TextToolbarManager) : (PopupAction) -> Unit {
    override fun invoke(action: PopupAction) {
        manager.onAction(action)
    }
}
