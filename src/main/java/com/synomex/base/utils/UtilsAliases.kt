package com.synomex.base.utils

/** The utilities of com.zalrimex.utils and this package, under the names these callers use. */
typealias AppContext = com.zalrimex.utils.AppContext

typealias ToastUtil = com.zalrimex.utils.ToastUtil

typealias StringUtils2 = StringUtils
