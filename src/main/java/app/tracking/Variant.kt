/*
 * Sealed to two singletons: Beta with typeId 0 and Alpha with typeId 1, one of which
 * MtdEventLogger5 receives.
 */
package app.tracking

sealed class Variant(val typeId: Int) {
    object Beta  : Variant(typeId = 0)
    object Alpha : Variant(typeId = 1)
}
