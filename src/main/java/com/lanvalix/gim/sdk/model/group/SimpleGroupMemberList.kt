/*
 * Pairs a list of simple member records with a Long cursor.
 */
package com.lanvalix.gim.sdk.model.group

data class SimpleGroupMemberList(val memberInfos: List<SimpleGroupMemberInfo>, val cursor: Long)
