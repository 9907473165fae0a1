/*
 * Implements FileFetcher by returning null for every decoration, without suspending or reading
 * anything.
 */
package libx.uikit.decorations.core

import app.decor.Decoration
import java.io.File

class StubFileFetcher : FileFetcher {
    override suspend fun fetchFile(decoration: Decoration): File? {
        return null
    }
}
