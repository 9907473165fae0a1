package com.synomex.base.app

/** AppFlags under the name these callers use. */
typealias AppState = AppFlags
