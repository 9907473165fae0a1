/*
 * Holds one shared SdkVersion built from 0, exposed to Java as a static field.
 */
package app.throwables

import app.version.SdkVersion

object SharedConfig {
    @JvmField
    val config: SdkVersion = SdkVersion(0)
}
