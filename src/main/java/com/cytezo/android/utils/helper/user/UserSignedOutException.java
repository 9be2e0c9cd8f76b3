/*
 * Checked exception for a user who is signed out; all four constructors pass message and cause
 * straight to Exception.
 */
package com.cytezo.android.utils.helper.user;

public class UserSignedOutException extends Exception {
	public UserSignedOutException() {
		super();
	}

	public UserSignedOutException(String message) {
		super(message);
	}

	public UserSignedOutException(String message, Throwable cause) {
		super(message, cause);
	}

	public UserSignedOutException(Throwable cause) {
		super(cause);
	}
}
