/*
 * Empty abstract base class that four of the item DTOs in this package extend.
 */
package app.beauty.model2

abstract class BeautyItem()
