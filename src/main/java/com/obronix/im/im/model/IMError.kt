/*
 * Lists IM error kinds, each pairing a fixed numeric code with an English message. Codes are not
 * in numeric order, so finding an entry by code means scanning all the values.
 */
package com.obronix.im.im.model

enum class IMError(val code: Int, val msg: String) {
    /**
     * This is the only entry with code 0 and an empty message.
     */
    NoError(0, ""),
    Unknown(300000, "error unknown"),
    Cancelled(300100, "request cancelled"),
    NoConnection(300101,"no connection"),
    Unauthenticated(300102,"unauthenticated"),
    ConnectionCorrupted(300103,"connection corrupted"),
    Timeout(300104,"request timeout"),
    RetryRunsOut(300105,"retry runs out"),
    Logout(300106,"already logout"),
    LibNotInitialized(300099,"native lib not initialized"),
    NoEnoughCoin(10054,"room not open yet"),
    RoomNotExist(10068, "room id not exist"),
    RoomNotOpen(10069,"room not open yet"),
    FemaleNotCertifiedMaid(10201,"female has not be certified as maid"),
    CommonError(7000, "CommonError")
}
