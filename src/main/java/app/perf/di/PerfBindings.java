package app.perf.di;

import com.google.android.datatransport.TransportFactory;

import g8.i_2;

import k7.b_2;

import l7.d;

import com.google.firebase.FirebaseApp;

/**
 * Holds the values PerfProvider hands out by index. Each field is set once in the constructor and
 * never reassigned.
 */
public final class PerfBindings {

	public final FirebaseApp app;
	public final d logger;
	public final b_2<i_2> remoteConfigProvider;
	public final b_2<TransportFactory> sessionProvider;

	public PerfBindings(
			FirebaseApp app,
			d logger,
			b_2<i_2> remoteConfigProvider,
			b_2<TransportFactory> sessionProvider) {
		this.app = app;
		this.logger = logger;
		this.remoteConfigProvider = remoteConfigProvider;
		this.sessionProvider = sessionProvider;
	}
}
