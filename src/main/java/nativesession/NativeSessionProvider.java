/*
 * Contract for native crash sessions: open one by id with timestamps and static data, then query
 * it, check for an active session, or get its files.
 */
package nativesession;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;

public interface NativeSessionProvider {

    SessionFiles getSessionFiles(String sessionId);

    boolean hasActiveSession();

    void openSession(String sessionId, String sessionBeginTimestamp, long sessionStartTimestampUs, StaticSessionData sessionData);

    boolean hasSession(String sessionId);
}
