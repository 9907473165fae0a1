package com.obronix.av.sense.module

/**
 * Declares no members; the operations live on IxmeTroRepositoryImpl.
 */
interface IxmeTroRepository {
}
