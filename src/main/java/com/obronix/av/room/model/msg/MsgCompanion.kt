/*
 * Declares an empty singleton object in the message model package.
 */
package com.obronix.av.room.model.msg

object MsgCompanion
