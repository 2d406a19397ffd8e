/*
 * Lazily creates one process-wide holder of the private sign-in shared preferences and hands that
 * same holder to every later caller, whatever context they pass.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Process-wide holder of the sign-in shared preferences.
 */
public final class SignInCache {
	public static final ReentrantLock LOCK = new ReentrantLock();

	public static SignInCache instance;
	public final ReentrantLock lock = new ReentrantLock();
	public final SharedPreferences prefs;

	public SignInCache(Context context) {
		this.prefs =
				context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
	}

	public static SignInCache getInstance(Context context) {
		Preconditions.checkNotNull(context);
		// The static LOCK, not the per-instance lock field, guards creation, so concurrent first
		// calls build only one holder.
		LOCK.lock();
		try {
			if (instance == null) {
				instance = new SignInCache(context.getApplicationContext());
			}

			return instance;
		} finally {
			LOCK.unlock();
		}
	}
}
