package strings

/** A log line: the text followed by the flag. */
fun appendBool(text: String, flag: Boolean): String = text + flag
