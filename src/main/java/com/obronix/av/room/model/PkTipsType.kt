/*
 * Enumerates the PK tip kinds held by PrileTecTipsConfirm as six singleton subclasses. Each
 * subclass has a private constructor and a shared instance. Its equals matches any object of the
 * same subclass, its hashCode is a constant, and its toString returns a short label.
 */
package com.obronix.av.room.model

sealed class PkTipsType {
    /**
     * Idle is the default type of PrileTecTipsConfirm.
     */
    class IdlePkType private constructor(): PkTipsType() {
        /**
         * Checks identity first, then type, so any IdlePkType compares equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is IdlePkType
        }

        /**
         * A fixed hash keeps equal objects hashing alike, as equals requires.
         */
        override fun hashCode(): Int {
            return -341353823
        }

        /**
         * The label drops the Pk and Type parts of the class name.
         */
        override fun toString(): String {
            return "Idle"
        }

        /**
         * The private constructor makes this the only IdlePkType in normal use.
         */
        companion object {
            val instance = IdlePkType()
        }
    }

    /**
     * Same pattern as IdlePkType, labelled OtherRunning.
     */
    class OtherRunningType private constructor(): PkTipsType() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is OtherRunningType
        }

        override fun hashCode(): Int {
            return 1341397596
        }

        override fun toString(): String {
            return "OtherRunning"
        }

        companion object {
            val instance = OtherRunningType()
        }
    }

    /**
     * Same pattern as IdlePkType, labelled EndSettle.
     */
    class EndSettleType private constructor(): PkTipsType() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is EndSettleType
        }

        override fun hashCode(): Int {
            return -382479527
        }

        override fun toString(): String {
            return "EndSettle"
        }

        companion object {
            val instance = EndSettleType()
        }
    }

    /**
     * Same pattern as IdlePkType, labelled EndPk.
     */
    class EndPkType private constructor(): PkTipsType() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is EndPkType
        }

        override fun hashCode(): Int {
            return -1995438327
        }

        override fun toString(): String {
            return "EndPk"
        }

        companion object {
            val instance = EndPkType()
        }
    }

    /**
     * Same pattern as IdlePkType, labelled EndMulMicForPk.
     */
    class EndMulMicForPkType private constructor(): PkTipsType() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is EndMulMicForPkType
        }

        override fun hashCode(): Int {
            return 953361715
        }

        override fun toString(): String {
            return "EndMulMicForPk"
        }

        companion object {
            val instance = EndMulMicForPkType()
        }
    }

    /**
     * Same pattern as IdlePkType, labelled OpponentDisconnect.
     */
    class OpponentDisconnectType private constructor(): PkTipsType() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is OpponentDisconnectType
        }

        override fun hashCode(): Int {
            return -1856080410
        }

        override fun toString(): String {
            return "OpponentDisconnect"
        }

        companion object {
            val instance = OpponentDisconnectType()
        }
    }
}
