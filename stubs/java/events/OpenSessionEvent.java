// Stands for the handler Crashlytics' deferred native component proxy registers to open a session once the
// native component is there (R8 merged such handlers under one class; kind 3 is this one).
package events;

import nativesession.NativeSessionProvider;

public final class OpenSessionEvent implements k7.a_2.a_3 {
    public final String sessionId;
    public final String sessionBeginTimestamp;
    public final long sessionStartTimestampUs;
    public final u6.d0_2 sessionData;

    public OpenSessionEvent(String sessionId, String sessionBeginTimestamp, long sessionStartTimestampUs, u6.d0_2 sessionData, int kind) {
        this.sessionId = sessionId;
        this.sessionBeginTimestamp = sessionBeginTimestamp;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
        this.sessionData = sessionData;
    }

    @Override
    public void b(k7.b_2 provider) {
        ((NativeSessionProvider) provider.get()).openSession(sessionId, sessionBeginTimestamp, sessionStartTimestampUs, sessionData);
    }
}
