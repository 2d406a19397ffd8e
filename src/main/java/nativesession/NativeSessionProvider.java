package nativesession;

import u6.d0_2;

/**
 * Looks up, opens and checks native sessions, keyed by session id.
 */
public interface NativeSessionProvider {

    SessionFiles getSessionFiles(String sessionId);

    boolean hasActiveSession();

    void openSession(String sessionId, String sessionBeginTimestamp, long sessionStartTimestampUs, d0_2 apiKey);

    boolean hasSession(String sessionId);
}
