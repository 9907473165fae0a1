/*
 * Sealed payload hierarchy in which every subclass carries a kind code plus start and end
 * timestamps. Most subclasses take all three from the caller. PayloadB, PayloadK and PayloadL fix
 * kind and add fields of their own, while PayloadQ, PayloadO, PayloadR and PayloadP fix kind 0 and
 * zero times.
 */
package app.codes

/**
 * Nothing here checks that endTs is not before startTs, so whoever builds the payload is
 * responsible for their order.
 */
sealed class PayloadBase(val kind: Int, val startTs: Long, val endTs: Long) {
    /**
     * kind passes through unchanged, so PayloadA(12, 0L, 0L) shares kind 12 with every PayloadB;
     * test the subclass to tell the two apart.
     */
    class PayloadA(kind : Int, startTs : Long, endTs : Long) : PayloadBase(kind, startTs, endTs)
    /**
     * Kind is 12 whatever else is passed, and width and height sit beside the timestamps.
     */
    class PayloadB(startTs : Long, endTs : Long, val width: Int, val height: Int) : PayloadBase(12, startTs, endTs)
    class PayloadM(kind : Int, startTs : Long, endTs : Long) : PayloadBase(kind, startTs, endTs)
    class PayloadN(kind : Int, startTs : Long, endTs : Long) : PayloadBase(kind, startTs, endTs)
    class PayloadD(kind : Int, startTs : Long, endTs : Long) : PayloadBase(kind, startTs, endTs)
    class PayloadF(kind : Int, startTs : Long, endTs : Long) : PayloadBase(kind, startTs, endTs)
    class PayloadC(kind : Int, startTs : Long, endTs : Long) : PayloadBase(kind, startTs, endTs)
    class PayloadS(kind : Int, startTs : Long, endTs : Long) : PayloadBase(kind, startTs, endTs)
    class PayloadQ protected constructor( ) : PayloadBase( 0, 0L, 0L)
    class PayloadO protected constructor( ) : PayloadBase(0, 0L, 0L)
    class PayloadR protected constructor( ) : PayloadBase(0, 0L, 0L)
    class PayloadP protected constructor( ) : PayloadBase(0, 0L, 0L)
    class PayloadH(kind : Int, startTs : Long, endTs : Long) : PayloadBase(kind, startTs, endTs)
    /**
     * Kind is fixed at 9 here and at 10 in PayloadL; offset is stored as given and is not applied
     * to the timestamps.
     */
    class PayloadK( startTs : Long, endTs : Long, val offset: Long) : PayloadBase(9, startTs, endTs)
    class PayloadJ(kind : Int, startTs : Long, endTs : Long) : PayloadBase(kind, startTs, endTs)
    class PayloadL(startTs : Long, endTs : Long, val offset: Long) : PayloadBase(10, startTs, endTs)
    class PayloadE(kind : Int, startTs : Long, endTs : Long) : PayloadBase(kind, startTs, endTs)
    class PayloadI(kind : Int, startTs : Long, endTs : Long) : PayloadBase(kind, startTs, endTs)
    class PayloadG(kind : Int, startTs : Long, endTs : Long) : PayloadBase(kind, startTs, endTs)
}
