/*
 * Holds the FirebaseApp, the installations API and two Firebase providers that PerfProvider hands
 * out by index; all four are final and set only in the constructor.
 */
package app.perf.di;

import com.google.android.datatransport.TransportFactory;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import com.google.firebase.inject.Provider;

import com.google.firebase.installations.FirebaseInstallationsApi;

import com.google.firebase.FirebaseApp;

public final class PerfBindings {

	public final FirebaseApp app;
	/**
	 * Typed as FirebaseInstallationsApi; PerfProvider returns it for index 2.
	 */
	public final FirebaseInstallationsApi logger;
	public final Provider<RemoteConfigComponent> remoteConfigProvider;
	public final Provider<TransportFactory> sessionProvider;

	public PerfBindings(
			FirebaseApp app,
			FirebaseInstallationsApi logger,
			Provider<RemoteConfigComponent> remoteConfigProvider,
			Provider<TransportFactory> sessionProvider) {
		this.app = app;
		this.logger = logger;
		this.remoteConfigProvider = remoteConfigProvider;
		this.sessionProvider = sessionProvider;
	}
}
