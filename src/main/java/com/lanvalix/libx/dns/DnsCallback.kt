package com.lanvalix.libx.dns

/**
 * DNS 解析结果回调接口。
 */
fun interface DnsCallback {
  /**
   * 回调 DNS 解析结果。
   *
   * @param context DNS 解析上下文，用于确认当前网络、host 情况
   * @param result 解析完成后的结果。空结果 [DnsResult.EMPTY]，有效结果为实际解析，
   * 包括是否并行解析、使用哪条链路、以及耗时信息。
   */
  fun onResult(context: DnsContext, result: DnsResult)
}
