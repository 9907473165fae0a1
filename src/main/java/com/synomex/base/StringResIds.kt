package com.synomex.base

import com.synomex.R

/** The app's string resources under the names that callers use (R.string). */
object StringResIds {
    const val album_dir_name = R.string.album_dir_name
    const val copywriting_76 = R.string.copywriting_76
    const val errorPrefix = R.string.errorPrefix
    const val followLabel = R.string.followLabel
    const val online = R.string.online
}
