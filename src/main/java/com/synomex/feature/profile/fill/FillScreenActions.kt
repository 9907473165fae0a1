package com.synomex.feature.profile.fill

import android.content.Context
import com.synomex.feature.profile.edit.EditUserInfoViewModel
import com.synomex.feature.profile.edit.OpenAvatarPreAction

/*
 * What the onboarding pages (FillAvatarScreen, FillGenderScreen) call on the edit view model that
 * the activity shares between them, written from those calls.
 */

/** Leaving the avatar page drops an unsaved nickname (ResetEditStateEffect's work). */
fun EditUserInfoViewModel.fillAvatarDismiss() = ResetEditStateEffect(this).dispose()

/** The avatar box opens the avatar picker, whose uploaded key becomes the edited avatar. */
fun EditUserInfoViewModel.pickAvatar(context: Context) {
    OpenAvatarPreAction(context, avatarFlow.value, this).invoke()
}

fun EditUserInfoViewModel.updateNickname(name: String) = validateNickname(name)

/** 1 = male, 2 = female, as the gender buttons pass them. */
fun EditUserInfoViewModel.onGenderSelect(gender: Int) {
    genderFlow.value = gender
}

/** The birthday row shows the date wheel (it shows while isSubmitting holds), dismissing hides it. */
fun EditUserInfoViewModel.onBirthdayLayoutClick() {
    isSubmitting.value = true
}

fun EditUserInfoViewModel.onDateDialogDismiss() {
    isSubmitting.value = false
}
