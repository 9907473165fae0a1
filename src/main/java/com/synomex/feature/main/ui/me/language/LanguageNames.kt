/*
 * Maps a language code to a localized title and description read from string resources. Each
 * branch reads two strings from the given Context and wraps them in a LanguageNameBean. Codes are
 * compared by exact string equality in branch order, and any code that matches no branch falls
 * through to the English pair.
 */
package com.synomex.feature.main.ui.me.language

import android.content.Context

/**
 * Matching is exact and case-sensitive, so "AR" or "ar-SA" match no branch and return English.
 * Android resolves the strings against the Context's current configuration, so the same code can
 * yield different text after a locale change.
 */
fun createLanguageName(context: Context, language: String): LanguageNameBean {
    if (language == "ar") {
        val title = context.getString(R.string.common_language_ar)
        val desc = context.getString(R.string.common_language_ar_desc)
        return LanguageNameBean(title, desc)
    } else if (language == "tr") {
        val title = context.getString(R.string.common_language_tr)
        val desc = context.getString(R.string.common_language_tr_desc)
        return LanguageNameBean(title, desc)
    } else if (language == "it") {
        val title = context.getString(R.string.common_language_it)
        val desc = context.getString(R.string.common_language_it_desc)
        return LanguageNameBean(title, desc)
    } else if (language == "de") {
        // German reads the common_germany keys instead of the common_language_ naming that every
        // other branch uses.
        val title = context.getString(R.string.common_germany)
        val desc = context.getString(R.string.common_germany_desc)
        return LanguageNameBean(title, desc)
    } else if (language == "es") {
        val title = context.getString(R.string.common_language_es)
        val desc = context.getString(R.string.common_language_es_desc)
        return LanguageNameBean(title, desc)
    } else if (language == "fr") {
        val title = context.getString(R.string.common_language_fr)
        val desc = context.getString(R.string.common_language_fr_desc)
        return LanguageNameBean(title, desc)
    } else if (language == "pt") {
        val title = context.getString(R.string.common_language_pt)
        val desc = context.getString(R.string.common_language_pt_desc)
        return LanguageNameBean(title, desc)
    } else if (language == "id") {
        val title = context.getString(R.string.common_language_id)
        val desc = context.getString(R.string.common_language_id_desc)
        return LanguageNameBean(title, desc)
    } else if (language == "ja") {
        val title = context.getString(R.string.common_language_ja)
        val desc = context.getString(R.string.common_language_ja_desc)
        return LanguageNameBean(title, desc)
    } else if (language == "ms") {
        val title = context.getString(R.string.common_language_ms)
        val desc = context.getString(R.string.common_language_ms_desc)
        return LanguageNameBean(title, desc)
    } else if (language == "th") {
        val title = context.getString(R.string.common_language_th)
        val desc = context.getString(R.string.common_language_th_desc)
        return LanguageNameBean(title, desc)
    } else if (language == "zh_TW" || language == "zh") {
        val title = context.getString(R.string.common_language_zh)
        val desc = context.getString(R.string.common_language_zh_desc)
        return LanguageNameBean(title, desc)
    } else if (language == "ko") {
        val title = context.getString(R.string.common_language_ko)
        val desc = context.getString(R.string.common_language_ko_desc)
        return LanguageNameBean(title, desc)
    } else {
        val title = context.getString(R.string.common_language_en)
        val desc = context.getString(R.string.common_language_en_desc)
        return LanguageNameBean(title, desc)
    }
}
