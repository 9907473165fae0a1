package com.synomex.base.utils

/** The resource helpers of ResourceUtils2, under the names these callers use. */
typealias ResourceUtils = ResourceUtils2

typealias ResourceHelper = ResourceUtils2
