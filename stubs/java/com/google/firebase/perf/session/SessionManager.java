// Stand-in for com.google.firebase.perf.session.SessionManager: no gauges are collected here, it only
// records that collection was started.
package com.google.firebase.perf.session;

public final class SessionManager {
    private static final SessionManager instance = new SessionManager();
    public boolean gaugeCollectionStarted;

    public static SessionManager getInstance() {
        return instance;
    }

    public void initializeGaugeCollection() {
        gaugeCollectionStarted = true;
    }
}
