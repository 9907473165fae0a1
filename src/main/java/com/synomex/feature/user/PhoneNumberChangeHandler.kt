/*
 * Forwards each changed phone string to the view model's updatePhoneNumber.
 */
package com.synomex.feature.user

class PhoneNumberChangeHandler(
    val viewModel: UserBindAccountsViewModel
) : (String) -> Unit {

    override fun invoke(value: String) {
        viewModel.updatePhoneNumber(value)
    }
}
