package dns

/**
 * dnsServer 外部域名解析服务的地址，如 1.1.1.1
 * name 域名解析服务的名字，如 cloudflarePrimary
 *
 * */
data class DnsResolver(val dnsServer: String, val name: String) {
    /**
     * Logs show the label DnsResolver with both fields, as the data class would print them.
     */
    override fun toString(): String {
        return "DnsResolver(dnsServer=$dnsServer, name=$name)"
    }
}
