/*
 * Stands in for a native crash session provider that arrives later through a Firebase Deferred.
 * openSession does not touch the delegate; it queues an OpenSessionEvent with whenAvailable, so
 * the open runs once the provider exists. The query methods read the AtomicReference delegate and
 * answer false, or the shared no-op files, while it holds null. The constructor registers a
 * CallbackDispatcher with the same Deferred.
 */
package nativesession;

import android.util.Log;

import app.dispatch.CallbackDispatcher;

import events.OpenSessionEvent;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import com.google.firebase.components.OptionalProvider;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;

public final class DeferredNativeSessionProvider implements NativeSessionProvider {
    /**
     * Shared instance returned by getSessionFiles while no delegate is set; each getter returns
     * null, so callers must null-check every File.
     */
    public static final NoOpSessionFiles NO_OP_SESSION_FILES = new NoOpSessionFiles();
    /**
     * An AtomicReference lets any thread read the current delegate without locking; it starts as
     * null.
     */
    public final AtomicReference<NativeSessionProvider> delegate = new AtomicReference<>(null);
    public final Deferred<NativeSessionProvider> nativeComponentProvider;

    public static final class NoOpSessionFiles implements SessionFiles {

        @Override
        public File getSessionFile() {
            return null;
        }

        @Override
        public File getMinidumpFile() {
            return null;
        }

        @Override
        public File getAppFile() {
            return null;
        }

        @Override
        public File getDeviceFile() {
            return null;
        }

        @Override
        public File getMetadataFile() {
            return null;
        }

        @Override
        public File getEventsFile() {
            return null;
        }
    }

    @Override
    public void openSession(String sessionId, String sessionBeginTimestamp, long sessionStartTimestampUs, StaticSessionData sessionData) {
        StringBuilder sb = new StringBuilder();
        sb.append("Deferring native open session: ");
        sb.append(sessionId);
        // Level 2 is Log.VERBOSE, so the message is logged only when verbose logging is enabled
        // for the FirebaseCrashlytics tag; the string is built either way.
        boolean loggable = Log.isLoggable("FirebaseCrashlytics", 2);
        String message = sb.toString();
        if (loggable) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        ((OptionalProvider) this.nativeComponentProvider).whenAvailable(new OpenSessionEvent(sessionId, sessionBeginTimestamp, sessionStartTimestampUs, sessionData, 3));
    }

    @Override
    public boolean hasSession(String sessionId) {
        // Reading the reference once into a local means the null check and the call use the same
        // provider, even if delegate changes in between.
        NativeSessionProvider nativeSessionProvider = this.delegate.get();
        return nativeSessionProvider != null && nativeSessionProvider.hasSession(sessionId);
    }

    @Override
    public SessionFiles getSessionFiles(String sessionId) {
        NativeSessionProvider nativeSessionProvider = this.delegate.get();
        // Never returns null itself: a missing delegate yields NO_OP_SESSION_FILES, whose getters
        // do return null.
        return nativeSessionProvider == null ? NO_OP_SESSION_FILES : nativeSessionProvider.getSessionFiles(sessionId);
    }

    @Override
    public boolean hasActiveSession() {
        NativeSessionProvider nativeSessionProvider = this.delegate.get();
        // Returns false until a delegate is present, whatever the native side's state.
        return nativeSessionProvider != null && nativeSessionProvider.hasActiveSession();
    }

    /**
     * whenAvailable may run the handler at once when the provider is already present, so the
     * callback can fire during construction.
     */
    public DeferredNativeSessionProvider(Deferred<NativeSessionProvider> provider) {
        this.nativeComponentProvider = provider;
        ((OptionalProvider) provider).whenAvailable(new CallbackDispatcher(14, this));
    }
}
