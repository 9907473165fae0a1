/*
 * A closed set of room list kinds. Each kind is a data object whose toString is replaced by a
 * fixed label.
 */
package com.obronix.av.room.model

/**
 * Data object equality compares by type, so each kind can safely be matched with == or in a when.
 */
sealed class RoomListType {
    /**
     * Prints Default rather than DefaultList, so text built from toString differs from the object
     * name for this kind only.
     */
    data object DefaultList : RoomListType() {
        override fun toString(): String {
            return "Default"
        }
    }

    /**
     * For the other kinds the label equals the object name, which the data object's own toString
     * would also give.
     */
    data object LiveHot : RoomListType() {
        override fun toString(): String {
            return "LiveHot"
        }
    }

    data object LiveForYou : RoomListType() {
        override fun toString(): String {
            return "LiveForYou"
        }
    }

    data object LiveFollow : RoomListType() {
        override fun toString(): String {
            return "LiveFollow"
        }
    }

    data object Managing : RoomListType() {
        override fun toString(): String {
            return "Managing"
        }
    }

    data object ChatList : RoomListType() {
        override fun toString(): String {
            return "ChatList"
        }
    }

    data object LiveEndRecommend : RoomListType() {
        override fun toString(): String {
            return "LiveEndRecommend"
        }
    }

    /** A list type the room's switch keeps instead of taking it from the enter source. */
    data object Preset : RoomListType() {
        override fun toString(): String {
            return "Preset"
        }
    }
}
