// Stands for the handler Crashlytics' deferred native component proxy registers to open a session once the
// native component is there (R8 merged such handlers under one class; kind 3 is this one).
package events;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import nativesession.NativeSessionProvider;

public final class OpenSessionEvent implements Deferred.DeferredHandler {
    public final String sessionId;
    public final String sessionBeginTimestamp;
    public final long sessionStartTimestampUs;
    public final StaticSessionData sessionData;

    public OpenSessionEvent(String sessionId, String sessionBeginTimestamp, long sessionStartTimestampUs, StaticSessionData sessionData, int kind) {
        this.sessionId = sessionId;
        this.sessionBeginTimestamp = sessionBeginTimestamp;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
        this.sessionData = sessionData;
    }

    @Override
    public void handle(Provider provider) {
        ((NativeSessionProvider) provider.get()).openSession(sessionId, sessionBeginTimestamp, sessionStartTimestampUs, sessionData);
    }
}
