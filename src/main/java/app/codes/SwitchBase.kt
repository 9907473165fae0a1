/*
 * Sealed switch codes: five subclasses take any code and share a Default (2, 5, 6, 4, 3), while
 * SwitchBtn fixes code 1.
 */
package app.codes

sealed class SwitchBase(val code: Int) {
    class SwitchOne constructor( code: Int) : SwitchBase(code) {
        companion object {
            val Default = SwitchOne(2)
        }
    }
    class SwitchTwo constructor( code: Int) : SwitchBase(code) {
        companion object {
            val Default = SwitchTwo(5)
        }
    }
    class SwitchThree constructor( code: Int) : SwitchBase(code) {
        companion object {
            val Default = SwitchThree(6)
        }
    }
    class SwitchFour constructor(code: Int) : SwitchBase(code) {
        companion object {
            val Default = SwitchFour(4)
        }
    }    
    /**
     * As a data class, SwitchBtn compares by camera, unlike the other subclasses, which compare by
     * identity.
     */
    data class SwitchBtn(val camera: Int) : SwitchBase(1)
    class SwitchFive constructor( code: Int) : SwitchBase(code) {
        companion object {
            val Default = SwitchFive(3)
        }
    }
}
