/*
 * Stand-in for corelib's BaseEvent, which forwards app life-cycle events to the native libraries;
 * they are not available here, so there is nothing to tell.
 */
package com.lanvalix.corelib.utils;

public class BaseEvent {
    public static void onCreate() {
    }
}
