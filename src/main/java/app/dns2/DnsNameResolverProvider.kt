/*
 * Supplies DnsNameResolver, at priority 10, for gRPC targets with the dns scheme, and returns null
 * for any other scheme.
 */
package app.dns2

import app.log.LogHub
import com.google.common.base.Preconditions
import io.grpc.NameResolver
import io.grpc.NameResolverProvider
import java.net.URI

class DnsNameResolverProvider : NameResolverProvider(){
    override fun isAvailable(): Boolean = true

    override fun priority(): Int = 10

    override fun newNameResolver(targetUri: URI, args: NameResolver.Args?): NameResolver? {
        LogHub.mainLog().i("DnsNameResolver: $targetUri")
        if ("dns" == targetUri.scheme) {
            var targetPath = targetUri.path!!

            Preconditions.checkArgument(
                targetPath.startsWith("/"),
                "the path component (%s) of the target (%s) must start with '/'",
                targetPath,
                targetUri
            )
            targetPath = targetPath.substring(1)
            return DnsNameResolver(targetPath, args)
        } else {
            return null
        }
    }

    override fun getDefaultScheme(): String  = "dns"

}
