/*
 * Copies a successful admin-list response into the service's admin list, admin count and admin
 * limit states.
 */
package com.obronix.av.room.service.impl

import com.obronix.grpc.model.room.QueryAdminListRspBinding
import com.lanvalix.cake.core.ApiResource

internal fun UserService.applyAdminList(success: ApiResource.Success<QueryAdminListRspBinding>) {
    adminListState.value = success.data.adminListList
    // The count comes from the list size, so an empty list gives zero.
    adminCountState.value = success.data.adminListList.size
    adminCountLimitState.value = success.data.adminCountLimit
}
