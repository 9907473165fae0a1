package com.synomex.base.utils

/** StringUtils.parseIntOrZero as an extension: null or a non-number gives 0. */
fun String?.parseIntOrZero(): Int = StringUtils.parseIntOrZero(this)
