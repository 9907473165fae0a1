/*
 * Replaceable source of the isInstantApp value that EventBuilder.setEventName reads on each call.
 */
package app.analytics.dsl

object ProviderHolder {
    var stringProvider: () -> String = { "" }
}
