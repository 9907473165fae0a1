/*
 * A click callback that opens TagDetailPageActivity. It passes the module's id and the item's tag
 * id as the "moduleId" and "tagId" extras.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import android.content.Context
import android.content.Intent

import com.obronix.grpc.model.video.ModuleAoBinding
import com.synomex.feature.main.ui.square.tagdetail.TagDetailPageActivity

class OpenTagDetailAction(
    val context: Context, val module: ModuleAoBinding, val item: ListItem
) : () -> Unit {
    override fun invoke() {
        val moduleId = module.moduleId
        // Callers must pass a TagSubModuleView item, because any other ListItem makes this cast
        // throw.
        val tagId = (item as ListItem.TagSubModuleView).tagId
        context.startActivity(
            Intent(
                context,
                TagDetailPageActivity::class.java,
            ).apply {
                putExtra("moduleId", moduleId)
                putExtra("tagId", tagId)
            },
        )
    }
}
