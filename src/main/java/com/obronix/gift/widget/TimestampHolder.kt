/*
 * Holds one Long timestamp; as a plain class, equality is by identity.
 */
package com.obronix.gift.widget

class TimestampHolder(val timestamp: Long)
