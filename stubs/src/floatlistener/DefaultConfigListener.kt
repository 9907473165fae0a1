/*
 * Stand-in for FloatingX's default config listener (see com.petterp.floatingx.FloatingX), under
 * the name the app's minified build gave it. The stand-in window keeps no config to save, so the
 * listener only stands in the config's listener list.
 */
package floatlistener

class DefaultConfigListener
