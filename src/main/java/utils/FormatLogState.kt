package utils

/** A log line of two flags: first text, first flag, second text, second flag. */
fun formatLogState(first: String, second: String, firstFlag: Boolean, secondFlag: Boolean): String =
    first + firstFlag + second + secondFlag
