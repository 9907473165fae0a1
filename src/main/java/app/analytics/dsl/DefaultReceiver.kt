/*
 * Stateless receiver for the lambdas passed to EventBuilder.addParam and addParamIf.
 */
package app.analytics.dsl

object DefaultReceiver
