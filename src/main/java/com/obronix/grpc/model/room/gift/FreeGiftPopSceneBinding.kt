/*
 * Maps the integer scene codes 0 to 4 onto named constants; fromValue returns null for any other
 * code, such as 7.
 */
package com.obronix.grpc.model.room.gift

enum class FreeGiftPopSceneBinding(val value: Int) {
    UnknownScene(0),
    TabScene(1),
    RoomScene(2),
    AudioTabScene(3),
    CylaRaScene(4);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): FreeGiftPopSceneBinding? = when (value) {
            0 -> UnknownScene
            1 -> TabScene
            2 -> RoomScene
            3 -> AudioTabScene
            4 -> CylaRaScene
            else -> null
        }
    }
}
