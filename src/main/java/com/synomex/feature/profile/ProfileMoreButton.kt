/*
 * Sealed set of more-menu options, each a singleton that pairs an integer tag with the string
 * resource used as its title.
 */
package com.synomex.feature.profile

internal sealed class ProfileMoreButton(val tag: Int, val titleRes: Int) {
    data object ReportOther : ProfileMoreButton(1, R.string.report)
    data object BlockOtherBtn : ProfileMoreButton(3, R.string.block)
    data object UnBlockOtherBtn : ProfileMoreButton(3, R.string.unblock)
    data object CancelBtn : ProfileMoreButton(4, R.string.btn_cancel)
}
