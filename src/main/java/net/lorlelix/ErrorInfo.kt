/*
 * Holds a numeric result code with its description text.
 */
package net.lorlelix

class ErrorInfo(val code: Int, val desc: String)
