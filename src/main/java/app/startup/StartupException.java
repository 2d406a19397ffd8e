/*
 * Unchecked exception for startup failures, carrying a message, a cause, both, or a fixed message;
 * the Object and int overloads ignore their argument, and the Object one leaves message and cause
 * unset.
 */
package app.startup;

import java.security.GeneralSecurityException;

public class StartupException extends RuntimeException {
	public StartupException(Object ignored) {
	}

	public StartupException(String message) {
		super(message);
	}

	public StartupException(String message, Throwable cause) {
		super(message, cause);
	}

	public StartupException(Throwable cause) {
		super(cause);
	}

	public StartupException() {
		super("Failed to bind to the service.");
	}

	public StartupException(int ignored) {
		super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
	}

	public StartupException(GeneralSecurityException cause) {
		super("Creating a LegacyProtoKey failed", cause);
	}
}
