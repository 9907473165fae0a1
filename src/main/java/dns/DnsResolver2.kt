package dns

/**
 * dnsServer 外部域名解析服务的地址，如 1.1.1.1
 * name 域名解析服务的名字，如 cloudflarePrimary
 *
 * */
data class DnsResolver2(val dnsServer: String, val name: String) {
    /**
     * Logs show the label DnsResolver, not the class name.
     */
    override fun toString(): String {
        return "DnsResolver(dnsServer=$dnsServer, name=$name)"
    }
}
