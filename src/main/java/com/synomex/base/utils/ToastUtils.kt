package com.synomex.base.utils

/** ToastHelper under the name these callers use. */
typealias ToastUtils = ToastHelper
