package com.synomex.feature.main.ui.square

/**
 * Used by loadCountryIcons to read the country icon config as a string-to-string map.
 */
class ConfigMapTypeToken : com.google.gson.reflect.TypeToken<Map<String, String>>()
