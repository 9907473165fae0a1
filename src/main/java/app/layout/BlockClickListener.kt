/*
 * A visibility listener that can also be bound to a layout block.
 */
package app.layout

import com.obronix.av.room.model.LayoutInfo

interface BlockClickListener:VisibilityListener{

     fun bindBlock(block:LayoutInfo.Block)
}
