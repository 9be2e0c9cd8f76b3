package com.cytezo.android.utils.helper.user;

import com.cytezo.android.utils.StringUtil;

/**
 * The {@code AuthKeyVerifier} performs the check on whether a user is signed in
 * based on whether or not there is an auth key available to the application.
 */

public class AuthKeyVerifier {

	/**
	 * A null or empty key means signed out; any other string counts as signed in.
	 */
	public boolean isUserSignedIn(String authKey) {
		return !StringUtil.isNullOrEmpty(authKey);
	}

}
