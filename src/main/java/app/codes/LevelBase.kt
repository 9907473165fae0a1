/*
 * Sealed level hierarchy of three subclasses, each forwarding its level to the base and offering a
 * shared Default: LevelZero 0, LevelOne 1, LevelTwo 2.
 */
package app.codes

sealed class LevelBase(val level: Int) {
    class LevelOne constructor( level: Int) : LevelBase(level) {
        companion object {
            val Default = LevelOne(1)
        }
    }
    class LevelZero constructor(level: Int) : LevelBase(level) {
        companion object {
            val Default = LevelZero(0)
        }
    }
    class LevelTwo constructor(level: Int) : LevelBase(level) {
        companion object {
            val Default = LevelTwo(2)
        }
    }
}
