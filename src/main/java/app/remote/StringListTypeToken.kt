package app.remote

import reflection.TypeCapture

/**
 * Subclassing keeps the List<String> argument in the superclass signature despite erasure.
 */
class StringListTypeToken : TypeCapture<List<String>>()
