/*
 * Implements UploadContract; its constructor creates a MainScope without keeping it.
 */
package com.synomex.common.moduleImpl

import kotlinx.coroutines.MainScope
import app.navigation.UploadContract

class ModuleInitImpl : UploadContract {

    init {
        MainScope()
    }
}
