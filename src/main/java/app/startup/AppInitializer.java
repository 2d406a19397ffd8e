/*
 * Runs the startup initializers named in a manifest metadata bundle, each after the ones it
 * depends on and at most once per process-wide instance. discoverAndInitialize records each key
 * whose value equals the androidx_startup string and whose class implements Initializer, then
 * hands each one to initializeComponent. That method walks dependencies() depth first, sharing an
 * in-progress set to spot cycles and the initialized map to reuse results.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.ellevel.android.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Discovers the initializers registered in the manifest metadata and runs each of them
 * after the initializers it depends on.
 */
public final class AppInitializer {
	public static final Object instanceLock = new Object();
	/**
	 * Volatile so the unlocked first check in getInstance sees a fully built instance; creation
	 * happens only under instanceLock.
	 */
	public static volatile AppInitializer instance;
	public final Context context;
	public final HashSet discovered;
	public final HashMap initialized;

	public AppInitializer(Context context) {
		this.context = context.getApplicationContext();
		this.discovered = new HashSet();
		this.initialized = new HashMap();
	}

	public static AppInitializer getInstance(Context context) {
		if (instance == null) {
			synchronized (instanceLock) {
				if (instance == null) {
					instance = new AppInitializer(context);
				}
			}
		}
		return instance;
	}

	public final void discoverAndInitialize(Bundle manifest) {
		String componentMetadata = this.context.getString(R.string.androidx_startup);
		// A null bundle returns before anything is discovered, so no initializer runs.
		if (manifest == null)
			return;
		try {
			// Shared across the whole recursion, holding classes whose create call is still
			// pending.
			HashSet initializing = new HashSet();
			Iterator<String> keys = manifest.keySet().iterator();
			while (keys.hasNext()) {
				String key = keys.next();
				if (componentMetadata.equals(manifest.getString(key, null))) {
					Class componentClass = Class.forName(key);
					// A loadable class that is not an Initializer is skipped silently.
					if (androidx.startup.Initializer.class.isAssignableFrom(componentClass))
						discovered.add(componentClass);
				}
			}
			Iterator componentClasses = discovered.iterator();
			while (componentClasses.hasNext()) {
				Class component = (Class) componentClasses.next();
				initializeComponent(component, initializing);
			}
		} catch (ClassNotFoundException exception) {
			throw new StartupException(exception);
		}
	}

	public final Object initializeComponent(Class component, HashSet initializing) {
		boolean tracing = androidx.tracing.Trace.isEnabled();
		try {
			if (tracing)
				Trace.beginSection(component.getSimpleName());
			// Example: A depends on B and B depends on A; initializing A adds A, then B, and B's
			// dependency A is found here. Because it is thrown inside the outer calls' try blocks,
			// this IllegalStateException reaches the caller wrapped in StartupException.
			if (initializing.contains(component)) {
				String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
				throw new IllegalStateException(message);
			}
			Object result;
			if (!initialized.containsKey(component)) {
				initializing.add(component);
				try {
					androidx.startup.Initializer initializer = (androidx.startup.Initializer) component.getDeclaredConstructor().newInstance();
					List dependencies = initializer.dependencies();
					// Dependencies are initialized before the component itself.
					if (!dependencies.isEmpty()) {
						for (Class dependency : (List<Class>) dependencies) {
							if (!initialized.containsKey(dependency)) {
								initializeComponent(dependency, initializing);
							}
						}
					}
					result = initializer.create(this.context);
					// Removed before caching, so a later request for this class takes the cached
					// branch instead of tripping the cycle check.
					initializing.remove(component);
					initialized.put(component, result);
				} catch (Throwable throwable) {
					throw new StartupException(throwable);
				}
			} else {
				result = initialized.get(component);
			}
			return result;
		} finally {
			Trace.endSection();
		}
	}
}
