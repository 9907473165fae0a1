package resource

import com.synomex.R

/** The app's string resources under the names that callers use (R.string). */
object Strings {
    const val avatarChangeCount = R.string.avatarChangeCount
    const val avatarPreviewTitle = R.string.avatarPreviewTitle
    const val changeAvatar = R.string.changeAvatar
    const val noImageSelected = R.string.noImageSelected
}
