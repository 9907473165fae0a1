/*
 * Defines the fixed set of bindable account kinds shown on the account screen. Each subclass
 * supplies its own title, icon pair and type index, so callers only pick a subclass and pass the
 * checked flag and description.
 */
package com.synomex.feature.main.ui.me.accountInfo

/**
 * typeIndex is a constant per subclass (Email 1, Facebook 2, Google 3, Phone 4, Tiktok 5) and is
 * not taken from the server's accountType number.
 */
sealed class AccountItem(
    val description: String,
    val titleRes: Int,
    val typeIndex: Int,
    val iconRes: Int,
    val isChecked: Boolean,
    val selectedIconRes: Int
) {

    /**
     * The defaults, unchecked with an empty description, form the unbound placeholder that the
     * ViewModel appends for each missing type.
     */
    class EmailItem(
        isChecked: Boolean = false,
        desc: String = ""
    ) : AccountItem(
        desc,
        R.string.email,
        1,
        iconRes = R.drawable.ic_account_info_email,
        isChecked,
        R.drawable.ic_account_info_email_over
    )

    class FacebookItem(
        isChecked: Boolean = false,
        desc: String = ""
    ) : AccountItem(
        desc,
        R.string.facebook,
        2,
        iconRes = R.drawable.ic_account_info_facebook,
        isChecked,
        R.drawable.ic_account_info_facebook_over
    )

    class GoogleItem(
        isChecked: Boolean = false,
        desc: String = ""
    ) : AccountItem(
        desc,
        R.string.google,
        3,
        iconRes = R.drawable.ic_account_info_google,
        isChecked,
        R.drawable.ic_account_info_google_over
    )

    class PhoneItem(
        isChecked: Boolean = false,
        desc: String = ""
    ) : AccountItem(
        desc,
        R.string.phone,
        4,
        iconRes = R.drawable.ic_account_info_phone,
        isChecked,
        R.drawable.ic_account_info_phone_over
    )

    class TiktokItem(
        isChecked: Boolean = false,
        desc: String = ""
    ) : AccountItem(
        desc,
        R.string.tiktok,
        5,
        iconRes = R.drawable.ic_account_info_tiktok,
        isChecked,
        R.drawable.ic_account_info_tiktok_over
    )
}
