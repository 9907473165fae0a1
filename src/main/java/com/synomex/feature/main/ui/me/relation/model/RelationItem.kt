package com.synomex.feature.main.ui.me.relation.model

import androidx.compose.runtime.MutableState
import com.obronix.grpc.model.relation.RelationUserBinding

/**
 * One row of a relation list: the user as the list call returned it, and its relation status as
 * state, so a follow, unfollow or unblock on the row changes what the row shows. Written from its
 * users (RelationListPagingSource builds it, the list rows read it).
 */
class RelationItem(val info: RelationUserBinding, val status: MutableState<Int>)
