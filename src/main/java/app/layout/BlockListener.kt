/*
 * Visibility callback extended with a method that receives a layout block.
 */
package app.layout

import com.obronix.av.room.model.LayoutInfo

interface BlockListener:VisibilityListener{

     fun bindBlock(block:LayoutInfo.Block)
}
