package com.synomex.feature.profile.edit

import java.time.LocalDate

/** The Done button's enabled state, derived (derivedStateOf) from isSubmitEnabled. */
class SubmitEnabledCheck(
    private val viewModel: EditUserInfoViewModel,
    private val birthdayText: String,
    private val birthday: LocalDate?,
    private val gender: Int,
) : () -> Boolean {
    override fun invoke(): Boolean = isSubmitEnabled(viewModel, birthdayText, birthday, gender)
}
