/*
 * Resolves, stores and applies the app's display language. A language code is read from the
 * "settings" shared preferences, cached in savedLanguage, and turned into a Locale through
 * localeMap. attachLocale, getLocale and switchLanguage all read the code through
 * getSavedLanguage. attachLocale uses the code to build a localized Context. switchLanguage
 * persists a new code, updates the application resources, restarts the task at
 * restartActivityClass, and then notifies EventBus and the registered listeners.
 */
package com.synomex.base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import androidx.core.content.edit
import com.zalrimex.utils.AppContext
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.SwitchAppLanguage
import libx.android.common.contextConvertActivity
import app.log.LogHub
import java.util.LinkedList
import java.util.Locale

object LanguageUtil {
    private const val LANGUAGE = "data_store_key_language"
    private val englishLocale = Locale.ENGLISH
    private val fallbackLocale = englishLocale


    /**
     * Activity started as the root of a fresh task after a language switch. Set it before
     * switchLanguage runs, because the restart Intent is built from it.
     */
    var restartActivityClass: Class<out Activity>? = null

    /**
     * Notified in insertion order at the end of switchLanguage, after the restart activity has
     * been started and the old one finished.
     */
    val languageChangeListeners = LinkedList<LocaleChangeListener>()

    /**
     * Order matters here: getSavedLanguage picks the first entry that appears inside the system
     * language tag.
     */
    private val supportedLanguages = arrayListOf(
        "en", "ar", "es", "pt", "ja", "id", "ms", "th", "zh_TW",
        "ko", "tr", "de", "fr", "it"
    )

    /** The languages the app offers (the language page lists them). */
    val languageList: List<String> get() = supportedLanguages

    /**
     * Maps each supported code to its Locale. "zh_TW" becomes language "zh" with country "tw", and
     * every other code becomes a language-only Locale.
     */
    private val localeMap = object : HashMap<String, Locale>(16) {
        init {
            supportedLanguages.forEach { language ->
                put(
                    language, if (language == "zh_TW") Locale("zh", "tw")
                    else Locale(language)
                )
            }
        }
    }

    /**
     * Cache of the current code. Blank means the preferences have not been read yet. Once it holds
     * a value, the preferences are not read again.
     */
    private var savedLanguage: String = ""

    @Suppress("DEPRECATION")
    fun attachLocale(context: Context): Context{
        val selectLanguage = getSavedLanguage(context)
        val language = if (selectLanguage.isBlank()) {
            val system = getSystemLocale()
            if (englishLocale.language == system.language) "en"
            else system.language
        } else selectLanguage

        // Both branches change the locale on context.resources.configuration itself. From API 25 a
        // new configuration context is returned; below that, the same context comes back with its
        // configuration mutated. A code missing from localeMap falls back to English.
        context.resources.configuration.run {
            val locale = toLocale(language)
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                setLocales(LocaleList(locale))
                 context.createConfigurationContext(this)
            } else {
                setLocale(locale)
                context

            }
        }
    }

    /**
     * Returns a code from supportedLanguages. With nothing cached, the stored value is loaded. A
     * blank or plain "zh" value is replaced by one derived from the system locale, which is kept
     * only in the cache and not written back.
     */
    fun getSavedLanguage(context: Context): String {
        if (savedLanguage.isBlank()) {
            val sp = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
            savedLanguage = sp.getString(LANGUAGE, "") ?: ""
            if (savedLanguage == "zh" || savedLanguage.isBlank()) {
                val systemLanguage = getSystemLocale().let { "${it.language}-${it.country}" }
                var systemLocaleTag = getSystemLocale().toLanguageTag()
                // Traditional Chinese regions and scripts all collapse to "zh_TW". The first check
                // compares language-country, and the second searches the full tag, so a tag like
                // "zh-Hant-SG" also matches.
                if (systemLanguage == "zh-TW" || systemLanguage == "zh-HK" || systemLanguage == "zh-MO") {
                    systemLocaleTag = "zh_TW"
                } else if (systemLocaleTag.contains("Hant")) {
                    systemLocaleTag = "zh_TW"
                }

                // Substring match against the tag in list order: "pt-BR" yields "pt" and "de-DE"
                // yields "de". With no match, the cache keeps its earlier value.
                supportedLanguages.firstOrNull { support ->
                    systemLocaleTag.contains(support)
                }?.let {
                    savedLanguage = it
                }
            }
        }
        // Anything unsupported, such as "zh" or the blank left after a system tag of "zh-CN", is
        // rewritten to "en" in both the preferences and the cache.
        return if (!supportedLanguages.contains(savedLanguage)) {
            val sp = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
            sp.edit {
                putString(LANGUAGE, "en")
            }
            savedLanguage = "en"
            savedLanguage
        } else {
            savedLanguage
        }
    }

    // getLocale 
    fun getLocale(context: Context): Locale {
        val language = getSavedLanguage(context)
        // A code absent from localeMap yields the device's system locale, whereas toLocale falls
        // back to English.
        if (language.isBlank() || !localeMap.containsKey(language)) return getSystemLocale()
        return localeMap[language] ?: fallbackLocale
    }

    private fun toLocale(language: String): Locale =
        if (localeMap.containsKey(language)) localeMap[language] ?: fallbackLocale
        else fallbackLocale

    /**
     * First locale of the system-wide configuration, unaffected by the app's own locale overrides.
     */
    private fun getSystemLocale() = Resources.getSystem().configuration.locales.get(0)

    @Suppress("DEPRECATION")
    private fun updateApplicationLocale(locale: Locale) {
        // Sets the process default LocaleList and writes the locale into the application
        // resources' configuration in place, so later lookups through the application context use
        // it.
        val context = AppContext.get()
        val resources = context.resources
        val configuration = resources.configuration
        LogHub.instance()
            .i("updateApplicationLocale ${locale.language}")
        val localeList = LocaleList(locale)
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }


    // 切换 language
    fun switchLanguage(activity: Context, language: String) {
        // 取出当前语言
        val current = getSavedLanguage(activity)
        // exchanged locale language code from "zh" to "zh_TW"
        val newLanguage = if (
            language == "zh-TW" ||
            language == "zh-HK" ||
            language == "zh-MO" ||
            language.contains("Hant") ||
            language == "zh"
        ) "zh_TW" else language

        LogHub.instance()
            .i("switchLanguage:$newLanguage current: $current")
        // The comparison uses the normalized code. For example, "zh-HK" becomes "zh_TW", so
        // choosing it while "zh_TW" is current does nothing.
        if (newLanguage == current) {
            return
        }

        // 设置新语言
        activity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit {
            // The code is stored without checking supportedLanguages. An unsupported code is
            // replaced by "en" on the next getSavedLanguage call.
            putString(
                LANGUAGE,
                newLanguage
            )
        }
        // The cache must change together with the preferences, because getSavedLanguage stops
        // reading them once it holds a value.
        savedLanguage = newLanguage
        LogHub.instance()
            .i("saveLanguage:$newLanguage")
        // 取得新语言
        val newLocale = toLocale(newLanguage)
        // Applied before the restart, so the activity started below is created after the
        // application resources have switched.
        updateApplicationLocale(newLocale)


        val intent = Intent(activity, restartActivityClass)
        // CLEAR_TASK with NEW_TASK discards the current back stack, so every screen is recreated.
        // NEW_TASK also allows starting from a non-activity context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        // Finishes the passed context only when it converts to an Activity; otherwise nothing is
        // finished here.
        activity.contextConvertActivity<Activity>()?.finish()

        // 更改语言
        EventBus.post(SwitchAppLanguage)
        // Listeners receive the result of toLocale, which is English for a code not in localeMap.
        languageChangeListeners.forEach {
            it.onLocaleChanged(newLocale)
        }
    }

    /**
     * Callback run by switchLanguage with the Locale that was applied.
     */
    interface LocaleChangeListener {
        fun onLocaleChanged(locale: Locale)
    }
}
