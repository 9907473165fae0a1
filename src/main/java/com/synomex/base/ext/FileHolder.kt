/*
 * Mutable box for one nullable File, exposed as a plain Java field.
 */
package com.synomex.base.ext

import java.io.File

internal class FileHolder {
    @JvmField
    var file: File? = null
}
