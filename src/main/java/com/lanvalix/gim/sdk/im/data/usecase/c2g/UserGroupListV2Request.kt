/*
 * Delegates to the owner's getUserGroupListV2, passing null and 0 as its two arguments.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

internal class UserGroupListV2Request(val owner: C2GGroupInfoUseCase) {

    suspend fun run() {
        owner.getUserGroupListV2(null, 0)
    }

}
