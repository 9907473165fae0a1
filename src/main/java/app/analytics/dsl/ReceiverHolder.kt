/*
 * Stateless receiver for the lambda given to EventBuilder.setEventName.
 */
package app.analytics.dsl

object ReceiverHolder
