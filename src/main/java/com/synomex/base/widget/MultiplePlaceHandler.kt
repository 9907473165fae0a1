/*
 * Acts as a function on StyleTextBuilder that splits a template at %N$s placeholders. It appends
 * the literal text between placeholders and invokes the function at index N-1 in place of each
 * one.
 */
package com.synomex.base.widget

class MultiplePlaceHandler(
    private val text: String,
    private val functions: Array<out (StyleTextBuilder) -> Unit>,
) : (StyleTextBuilder) -> Unit {
    override fun invoke(builder: StyleTextBuilder) {
        val matches = Regex("%\\d+\\\$s").findAll(text)
        // -1 means no placeholder has been seen yet, so the first literal segment starts at 0.
        var lastIndex = -1

        for (result in matches) { // 找到下一个匹配的子字符串
            if (lastIndex == -1) {
                builder.appendText(text.subSequence(0, result.range.first))
            } else {
                builder.appendText(text.subSequence(lastIndex, result.range.first))
            }
            lastIndex = result.range.last + 1
            // For "%12$s" the substring from 1 to length-2 is "12", which gives index 11.
            val f = result.value.substring(1, result.value.length - 2).toInt() - 1
            // Placeholders with no matching function, such as %0$s (index -1), add nothing.
            if (f in functions.indices) {
                functions[f].invoke(builder)
            }
        }
        // Appends the trailing text, or the whole template when there are no placeholders.
        builder.appendText(text.subSequence(if (lastIndex == -1) 0 else lastIndex, text.length))
    }

}
