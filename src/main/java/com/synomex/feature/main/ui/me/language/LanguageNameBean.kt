/*
 * Holds a language's display title and its description as one value pair.
 */
package com.synomex.feature.main.ui.me.language

data class LanguageNameBean(val name: String, val desc: String)
