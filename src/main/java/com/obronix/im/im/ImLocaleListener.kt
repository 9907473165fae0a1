/*
 * Calls IMManager.updateLocale on every locale change, without passing the new Locale along.
 */
package com.obronix.im.im

import com.synomex.base.utils.LanguageUtil
import java.util.Locale

class ImLocaleListener : LanguageUtil.LocaleChangeListener {
    override fun onLocaleChanged(locale: Locale) {
        IMManager.updateLocale()
    }
}
