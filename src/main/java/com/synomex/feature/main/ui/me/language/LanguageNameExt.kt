package com.synomex.feature.main.ui.me.language

import android.content.Context

/** createLanguageName as the switch-language dialog calls it, on its context. */
fun Context.createLanguageName(language: String): LanguageNameBean = createLanguageName(this, language)
