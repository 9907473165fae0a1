/*
 * Connection states; only CONNECTING and ConnectFail have a non-empty codeDesc.
 */
package com.obronix.av.room.model

enum class ConnectState(val codeDesc: String = "") {
    NONE,
    CONNECTING("101"),
    CONNECTED,
    ConnectFail("100"),
    DISCONNECTED,
}
