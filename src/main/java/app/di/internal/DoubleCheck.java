package app.di.internal;

import javax.inject.Provider;

/**
 * A provider implementation that memoizes the result of a call to {@code get()}.
 *
 * @param <T> the type of instance this provider provides.
 */
public final class DoubleCheck<T> implements Provider<T> {
	/**
	 * A private sentinel, so a null returned by the delegate is still cached and not requested
	 * again.
	 */
	public static final Object UNINITIALIZED = new Object();

	public volatile Provider<T> delegate;
	public volatile Object instance = UNINITIALIZED;

	public DoubleCheck(Provider<T> delegate) {
		this.delegate = delegate;
	}

	@Override
	public final T get() {
		Object result = instance;
		if (result == UNINITIALIZED) {
			synchronized (this) {
				result = instance;
				if (result == UNINITIALIZED) {
					result = delegate.get();
					// The lock is reentrant, so delegate.get() on this thread may call get() and
					// store a value first. The same instance is accepted; a different one is an
					// error.
					Object currentInstance = instance;
					// Instance could have been set the moment the provider is invoked.
					if (currentInstance != UNINITIALIZED && currentInstance != result) {
						throw new IllegalStateException(
								"Scoped provider was invoked recursively returning different results: "
										+ currentInstance
										+ " & "
										+ result
										+ ". This is likely due to a circular dependency.");
					}
					instance = result;
					/* Null out the reference to the provider. We are never going to need it again, so we
					 * can make it eligible for GC. */
					delegate = null;
				}
			}
		}
		return (T) result;
	}

	/**
	 * Returns a provider that caches the value from the given provider, or the given
	 * provider itself when it already caches.
	 */
	public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
		// Avoids stacking two caches on one provider.
		return delegate instanceof DoubleCheck
				? delegate
				: new DoubleCheck<>(delegate);
	}
}
