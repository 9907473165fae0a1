/*
 * Defines two detail-screen tabs, each passing a fixed title resource to the sealed base. Equality
 * depends only on the subclass, so any two instances of one tab compare equal.
 */
package com.synomex.feature.video.data

// titleRes holds a string resource id
sealed class DetailTab(val titleRes: Int) {

    class SynopsisTab : DetailTab(2131952228) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is SynopsisTab
        }

        /**
         * The hash is a constant per subclass, which agrees with equals.
         */
        override fun hashCode(): Int = 0.hashCode()

        override fun toString(): String = "Synopsis(id=0)"
    }

    class ChooseEpisodeTab : DetailTab(2131952226) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ChooseEpisodeTab
        }

        override fun hashCode(): Int = 1.hashCode()

        override fun toString(): String = "ChooseEpisode(id=1)"
    }
}
