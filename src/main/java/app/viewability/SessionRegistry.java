/*
 * Shared lists of ad sessions. activeSessions receive state and lock broadcasts, while
 * windowSessions are checked for focus and sent foreground timestamps.
 */
package app.viewability;

import app.adsession.AdSessionEntry;

import java.util.ArrayList;

public final class SessionRegistry {

    public static final SessionRegistry INSTANCE = new SessionRegistry();

    public final ArrayList<AdSessionEntry> activeSessions = new ArrayList<>();
    public final ArrayList<AdSessionEntry> windowSessions = new ArrayList<>();
}
