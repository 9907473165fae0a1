/*
 * Robolectric test that JsonWrapper survives Java serialization to in-memory bytes and back with
 * its JSON readable.
 */
package libx.android.common

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JsonWrapperTest {

    // The wrapper is Serializable: written to an object stream and read back, it keeps its JSON.
    @Test
    fun wrapperReadBackFromAnObjectStreamKeepsItsFields() {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(JsonWrapper("{\"jumpUrl\":\"a\",\"ids\":[1,2]}")) }
        val copy = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() } as JsonWrapper
        assertEquals("a", copy.getString("jumpUrl"))
        // The JSON integers come back as Longs, hence 1L and 2L.
        assertEquals(listOf(1L, 2L), copy.getLongList("ids"))
    }
}
