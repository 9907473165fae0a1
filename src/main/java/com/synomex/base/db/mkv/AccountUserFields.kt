package com.synomex.base.db.mkv

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The signed-in user's editable fields, each as it changes in userInfoFlow: nickname, gender,
 * birthday (seconds, 0 unset) and avatar.
 */
val AccountFlowManager.nicknameFlow: Flow<String>
    get() = userInfoFlow.filterNotNull().map { it.nickname }.distinctUntilChanged()

val AccountFlowManager.genderFlow: Flow<Int>
    get() = userInfoFlow.filterNotNull().map { it.gender }.distinctUntilChanged()

val AccountFlowManager.birthdayFlow: Flow<Long>
    get() = userInfoFlow.filterNotNull().map { it.birthday }.distinctUntilChanged()

val AccountFlowManager.avatarFlow: Flow<String>
    get() = userInfoFlow.filterNotNull().map { it.avatar }.distinctUntilChanged()
