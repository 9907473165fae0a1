/*
 * A Resettable, parameterized by an FxBase type, whose reset performs no work.
 */
package app.lifecycle2

import app.floating1.FxBase
import app.floating4.Resettable

class ResettableState<F : FxBase> : Resettable {

    override fun reset() {
    }
}
