/*
 * Identifies the two PK pages by a name string, each kept as one shared instance behind a private
 * constructor.
 */
package com.obronix.av.room.model

sealed class PkPageType(val name:String) {
    class PkSettingPage private constructor():PkPageType("PKSetting"){
        /**
         * Equality accepts any PkSettingPage, and hashCode returns a fixed constant, so equal
         * objects always hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is PkSettingPage
        }

        override fun hashCode(): Int {
            return 582895903
        }

        /**
         * toString returns the same text as the name passed to the superclass.
         */
        override fun toString(): String {
            return "PKSetting"
        }

        companion object{
            val instance = PkSettingPage()
        }
    }

    /**
     * Follows the same pattern as PkSettingPage, with the name PKRecord.
     */
    class PkRecordPage private constructor():PkPageType("PKRecord"){
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is PkRecordPage
        }

        override fun hashCode(): Int {
            return 1790778274
        }

        override fun toString(): String {
            return "PKRecord"
        }

        companion object{
            val instance = PkRecordPage()
        }
    }

}
