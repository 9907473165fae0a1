/*
 * Base chunk with a size field and a parse that does nothing until a subclass overrides it.
 */
package app.webp

import app.binary.reader.LittleEndianReader
import java.io.IOException

open class Chunk {

    var size: Int = 0

    @Throws(IOException::class)
    open fun parse(reader: LittleEndianReader) {}
}
