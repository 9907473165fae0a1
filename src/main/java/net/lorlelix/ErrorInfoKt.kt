/*
 * Null-safe helpers where code 0 means success and null becomes code -1.
 */
package net.lorlelix

import im.proto.RspHead

fun ErrorInfo?.orDefault(): ErrorInfo = this ?: ErrorInfo(-1, "")

fun ErrorInfo?.isSuccessful(): Boolean = this != null && this.code == 0

fun RspHead.fromResponse(): ErrorInfo =
    ErrorInfo(code, desc)
