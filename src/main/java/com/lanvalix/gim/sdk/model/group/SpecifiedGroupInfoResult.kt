/*
 * Holds user group infos plus a mutable list of remaining group ids.
 */
package com.lanvalix.gim.sdk.model.group

data class SpecifiedGroupInfoResult(
    val userGroupInfos: List<UserGroupInfo>,
    val remainGroupIds: MutableList<String>
)
