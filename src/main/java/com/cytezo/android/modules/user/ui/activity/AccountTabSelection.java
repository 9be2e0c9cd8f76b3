/*
 * Which account tab is shown: the sign-in or account-creation tab.
 */
package com.cytezo.android.modules.user.ui.activity;

public enum AccountTabSelection {

    SIGN_IN, CREATE_ACCOUNT
}
