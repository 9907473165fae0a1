/*
 * Decides whether the Done button is enabled. It compares the current nickname, avatar, birthday
 * and gender with the originals held by the view model. At least one field must differ, and the
 * birthday text must not be empty.
 */
package com.synomex.feature.profile.edit

import com.synomex.base.utils.epochMillisToLocalDate
import java.time.LocalDate

/**
 * 只要有任意一项与原资料不同且生日文本不为空，就返回 true
 */
fun isSubmitEnabled(
    viewModel: EditUserInfoViewModel,
    birthdayText: String,
    birthday: LocalDate?,
    gender: Int,
): Boolean {
    val nickname = viewModel.nicknameFlow.value
    val avatar = viewModel.avatarFlow.value

    // The nickname is sanitized before it is compared with the original, so a change that
    // sanitizing removes does not count; a blank nickname never counts.
    val nicknameChanged = nickname.isNotBlank() && EditUserInfoViewModel.sanitizeName(nickname) != viewModel.originalName
    // originalBirthday is stored in seconds, so it is multiplied by 1000 to get milliseconds
    // before being turned into a date.
    val birthdayChanged = birthdayText.isNotEmpty() && epochMillisToLocalDate(viewModel.originalBirthday * 1000) != birthday
    val avatarChanged = avatar.isNotBlank() && avatar != viewModel.originalAvatar
    // 性别取值 3 及以上不算修改
    val genderChanged = gender < 3 && gender != viewModel.originalGender
    // An empty birthday text keeps the button disabled even when other fields have changed.
    return (nicknameChanged || birthdayChanged || genderChanged || avatarChanged) && birthdayText.isNotEmpty()
}
