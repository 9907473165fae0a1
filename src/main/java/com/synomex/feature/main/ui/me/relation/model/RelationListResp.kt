/*
 * Reply for one page of a relation list: header, next index and rows.
 */
package com.synomex.feature.main.ui.me.relation.model

import com.obronix.grpc.model.RspHeadBinding

data class RelationListResp(
    var rspHead: RspHeadBinding? = null,
    var nextIndex: Long = 0,
    var userList: List<RelationItem> = emptyList()
)
