/*
 * One callback type does two jobs, picked by mode, and its untyped fields are cast to whatever
 * that mode needs. In mode 0 it takes an Int relation status, stores it on a RelationItem and may
 * raise the empty-state flag. In any other mode it fills an EventBuilder with a key and three
 * params built from its fields.
 */
package com.synomex.feature.main.ui.me.relation

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import app.analytics.dsl.EventBuilder
import app.tracking.ChannelParamBuilder
import app.tracking.IdParamFunction
import app.tracking.KeyOrParamLambda
import app.tracking.ParamMapper2
import com.obronix.stat.bean.EntryVideoSource
import com.synomex.feature.main.ui.me.relation.model.RelationItem
import java.io.Serializable
import kotlin.jvm.internal.Ref

class RelationEventCallback(
    val item: Any,
    val items: Any,
    val emptyStateRef: Serializable,
    val mode: Int,
) : (Any?) -> Unit {

    //mode 0: 更新关注状态；其他: 填充埋点事件参数
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 requires p1 to be an Int, item a RelationItem, items a LazyPagingItems
                // and emptyStateRef a Ref holding a MutableState of Boolean. A mismatched type
                // throws ClassCastException at these casts.
                val relate = p1 as Int
                val item = item as RelationItem
                val items = items as LazyPagingItems<*>
                val emptyStateRef = emptyStateRef as Ref.ObjectRef<MutableState<Boolean>>

                //修改为取消关注
                item.status.value = relate
                //如果在关注列表取关，列表为空反馈empty状态！
                if (items.itemCount == 1) emptyStateRef.element.value = true
            }

            else -> {
                // In this mode the fields carry different data: p1 must be an EventBuilder, item a
                // SelfEntryVideoSource, and both items and emptyStateRef Strings.
                val builder = p1 as EventBuilder
                builder.key(KeyOrParamLambda(6))
                builder.param(ChannelParamBuilder(item as EntryVideoSource.SelfEntryVideoSource, 9))
                builder.param(IdParamFunction(items as String, 1))
                builder.param(ParamMapper2(emptyStateRef as String, 1))
            }
        }
    }

}
