package dns

import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap

/**
 * 使用内存作为 dns 缓存，进程存活则 缓存生效，进程重启，缓存失效。
 * */
object DnsCache {
    //hostname <-> 对应的 ip 列表，可能存在多个ip地址
    val cache = ConcurrentHashMap<String, List<InetAddress>>()
}
