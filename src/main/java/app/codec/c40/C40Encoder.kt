/*
 * Converts input characters to C40 values and packs every three values into two codewords. It also
 * decides where this mode has to stop. encode reads characters from the shared EncoderContext and
 * appends each character's values to a local buffer through encodeCharacter. After each character
 * it recomputes the symbol capacity with updateSymbolInfo. At the end of input it steps the
 * context position back over characters that would leave an awkward remainder. handleEOD then
 * writes whole triplets into context.buffer through writeTriplet and sets newEncoding to 0.
 */
package app.codec.c40

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo
import l6.ShimmerConfig
import l6.ShimmerModifierFactory

open class C40Encoder : EncodingMode {

    companion object {
        const val SHIFT_BASE = 0
        const val SHIFT_LIMIT = 0

        /**
         * Wraps the shimmer effect in composed, so each composition gets its own modifier from
         * ShimmerModifierFactory, with no inspector info attached.
         */
        fun Modifier.shimmer(shimmerConfig: ShimmerConfig): Modifier {
            return composed(
                inspectorInfo = NoInspectorInfo,
                factory = ShimmerModifierFactory(true, shimmerConfig)
            )
        }

        /**
         * Throws IllegalArgumentException for 0 and for every negative value.
         */
        fun requirePositiveParallelism(parallelism: Int) {
            require(parallelism >= 1) {
                "Expected positive parallelism level, but got $parallelism"
            }
        }

        // Packs the first three C40 values of the buffer into two codewords.
        fun writeTriplet(context: EncoderContext, buffer: StringBuilder) {
            val c1 = buffer[0]
            val c2 = buffer[1]
            val c3 = buffer[2]

            // Reads the three values as base-40 digits and adds one, then splits the sum into a
            // high and a low byte. Values 14, 15, 16 give 23017, so the codewords are 89 and 233.
            // The buffer needs at least three values, or the indexing throws.
            val intValue = (c1.code * 1600) + (c2.code * 40) + c3.code + 1
            val cw1 = (intValue / 256).toChar()
            val cw2 = (intValue % 256).toChar()

            context.buffer.append(cw1).append(cw2)
            buffer.deleteRange(0, 3)
        }
    }

    override fun encode(context: EncoderContext) {
        val sb = StringBuilder()
        while (context.hasMore()) {
            val c = context.readChar()
            context.position++

            var len = encodeCharacter(c, sb)

            // Counts the codewords already owed for whole triplets: 7 buffered values hold 2
            // triplets, which means 4 codewords.
            val encodedCharsCount = (sb.length / 3) * 2
            val unencodedRemaining = context.buffer.length + encodedCharsCount
            context.updateSymbolInfo(unencodedRemaining)
            val remainingDataCapacity = context.symbolInfo!!.remaining - unencodedRemaining

            // At end of input, values that do not fill a triplet are handled by stepping back over
            // characters instead of padding them.
            if (!context.hasMore()) {
                val buffer = StringBuilder()
                if (sb.length % 3 == 2) {
                    // With two values left over, the last character is kept only when exactly two
                    // codewords remain. Otherwise its values are cut off and the position moves
                    // back so the character is read again later. len is recomputed for the
                    // character at the new position, and symbolInfo is cleared so it is chosen
                    // again.
                    if (remainingDataCapacity !in 2..2) {
                        sb.setLength(sb.length - len)
                        context.position--
                        len = encodeCharacter(context.readChar(), buffer)
                        context.symbolInfo = null
                    }
                }

                // A single leftover value is backed out one character at a time. It stays only
                // when the last character took at most 3 values and exactly one codeword remains.
                while (sb.length % 3 == 1 && (len <= 3 && remainingDataCapacity != 1 || len > 3)) {
                    sb.setLength(sb.length - len)
                    context.position--
                    len = encodeCharacter(context.readChar(), buffer)
                    context.symbolInfo = null
                }
                break
            } else {
                // Mode changes are considered only on triplet boundaries. If the look-ahead result
                // differs from stepSize(), newEncoding is set to 0 and the loop ends before
                // handleEOD runs.
                if (sb.length % 3 == 0) {
                    val lookAheadTest = context.position
                    val getStep = stepSize()
                    var mode = HighLevelEncoder.lookAheadTest(context.input, lookAheadTest, getStep)
                    if (mode != stepSize()) {
                        context.newEncoding = 0
                        break
                    }
                }
            }
        }
        handleEOD(context, sb)
    }

    /**
     * Appends the values for c and returns how many it appended; encode uses that count to remove
     * them again. Set 0 prefixes control codes, set 1 prefixes punctuation, and set 2 prefixes
     * lowercase letters and the rest. A character above 127 gets the pair 1, 30 and recurses on c
     * - 128, so 'é' (233) becomes 1, 30, 2, 9 and returns 4.
     */
    open fun encodeCharacter(c: Char, sb: StringBuilder): Int {
        if (c == ' ') {
            sb.append('\u0003')
            return 1
        }
        if (c in '0'..'9') {
            sb.append(c - 48 + 4)
            return 1
        }
        if (c in 'A'..'Z') {
            sb.append(c - 65 + 14)
            return 1
        }
        if (c.code < 32) {
            sb.append('\u0000')
            sb.append(c)
            return 2
        }
        if (c in '!'..'/') {
            sb.append('\u0001')
            sb.append(c - 33)
            return 2
        }
        if (c in ':'..'@') {
            sb.append('\u0001')
            sb.append(c - 58 + 15)
            return 2
        }
        if (c in '['..'_') {
            sb.append('\u0001')
            sb.append(c - 91 + 22)
            return 2
        }
        if (c in '`'..'\u007f') {
            sb.append('\u0002')
            sb.append(c - 96)
            return 2
        }
        sb.append("\u0001\u001e")
        return 2 + encodeCharacter(c - 128, sb)
    }

    open fun stepSize(): Int {
        return 1
    }

    /**
     * A leftover of 2 is padded with value 0 into a full triplet. A leftover of 1 is accepted only
     * when exactly one codeword remains; that value is then left unwritten and the position steps
     * back one. Codeword 254 follows when input remains, or, for whole triplets, when space is
     * left. Any other case, such as a leftover of 1 with more room, throws.
     */
    open fun handleEOD(context: EncoderContext, buffer: StringBuilder) {
        val unwritten = (buffer.length / 3) * 2
        val rest = buffer.length % 3

        val curUnencodedCodewordCount = context.buffer.length + unwritten
        context.updateSymbolInfo(curUnencodedCodewordCount)
        val available = context.symbolInfo!!.remaining - curUnencodedCodewordCount

        if (rest == 2) {
            buffer.append('\u0000')
            while (buffer.length >= 3) {
                writeTriplet(context, buffer)
            }
            if (context.hasMore()) {
                context.write('\u00fe')
            }
        } else if (available == 1 && rest == 1) {
            while (buffer.length >= 3) {
                writeTriplet(context, buffer)
            }
            if (context.hasMore()) {
                context.write('\u00fe')
            }
            context.position--
        } else if (rest == 0) {
            while (buffer.length >= 3) {
                writeTriplet(context, buffer)
            }
            if (available > 0 || context.hasMore()) {
                context.write('\u00fe')
            }
        } else {
            throw IllegalStateException("Unexpected case. Please report!")
        }
        context.newEncoding = 0
    }
}
