/*
 * Builds a new instance of each extension type on every call.
 */
package app.typeext

import m8.a_2
import m8.b_2
import m8.e_2
import m8.f_2

class JvmExtensionFactory : f_2 {
    override fun a(): a_2 = ArrayTypeExtension()
    override fun b(): b_2 = TypeAliasExtension()
    override fun c(): e_2 = VersionRequirementExtension()
}
