package app.coroutines

// Allocates a boxed java.lang.Integer for the value
fun boxInt(value: Int) {
    // The boxed Integer is discarded; the call only performs the allocation.
    Integer(value)
}
