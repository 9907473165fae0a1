package com.obronix.av.room.music

/**
 * Declares no members, so any class can implement it.
 */
interface AudioMusicListener
