/*
 * Opens the location search overlay by asking NavigationHelper for the intent and starting it.
 */
package com.cytezo.android.modules.search.service;

import android.app.Activity;
import android.content.Intent;

import com.cytezo.android.modules.search.domain.TransactionType;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;

public class SearchOptionHelper {

	private NavigationHelper navigationHelper;

	public SearchOptionHelper(NavigationHelper navigationHelper) {
		this.navigationHelper = navigationHelper;
	}

	public void showLocationSearchOverlay(Activity activity, TransactionType transactionType, boolean filterTransactionType, boolean momentary) {
		// The helper takes momentary before filterTransactionType, the reverse of this method's
		// parameter order.
		Intent propertyFilterIntent = navigationHelper.getLocationSearchOverlayIntent(activity, transactionType, momentary, filterTransactionType);
		// A momentary overlay is started for a result with request code 2, so the calling activity
		// receives its answer under code 2. Otherwise it is started with no result expected.
		if(momentary) {
			activity.startActivityForResult(propertyFilterIntent, 2);
		}
		else {
			activity.startActivity(propertyFilterIntent);	
		}
	}
}
