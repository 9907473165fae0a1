package app.mapper

import coil.request.Options

/**
 * The Any bound on T keeps null out of data.
 */
interface Mapper<T : Any, V : Any> {
    /**
     * Converts this object into a type that can be fetched by coil.
     */
    fun map(data: T, options: Options): V
}
