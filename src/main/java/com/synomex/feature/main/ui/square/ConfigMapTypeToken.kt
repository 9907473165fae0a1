package com.synomex.feature.main.ui.square

/**
 * Used by initData3 to read the country icon config as a string-to-string map.
 */
class ConfigMapTypeToken : o4.a_2<Map<String, String>>()
