/*
 * Implements the composable function type, so an instance can be passed wherever a @Composable ()
 * -> Unit is expected. Invoking it reads the account store and hands the slip's Android resource,
 * the level and the nickname to renderNicknameEntrance.
 */
package com.obronix.av.room.customization.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obronix.grpc.model.customization.EntrySlipInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.decoration.renderNicknameEntrance

// Previews the entry slip with the signed-in user's wealth level and nickname.
class EntrySlipContent(
    val modifier: Modifier,
    val entrySlipInfo: EntrySlipInfoBinding
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        val androidRes = entrySlipInfo.androidResource
        // A missing levelInfo or wealth falls back to level 0.
        val level =
            AccountManager.getUserInfoMkv().userInfo.levelInfo?.wealth?.level ?: 0
        val nickname = AccountManager.getUserInfoMkv().userInfo.nickname
        renderNicknameEntrance(
            modifier,
            androidRes,
            level,
            nickname
        )
    }
}
