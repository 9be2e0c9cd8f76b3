package com.cytezo.android.activity;

import android.content.Intent;
import android.os.Bundle;

import com.cytezo.android.activity.base.BaseFragmentActivity;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;

import javax.inject.Inject;

public class SplashPageActivity extends BaseFragmentActivity {
	@Inject
	NavigationHelper navigationHelper;

	@Override
	protected void inject() {
		((RightmoveApplication) getApplication()).getActivityComponent(this).inject(this);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needs navigationHelper to be injected before this runs.
		startHomepage();
		finish(); // Do not return to splash page
	}

	private void startHomepage() {
		Intent intent = navigationHelper.getHomeIntent(this);
		// setFlags replaces any flags the home intent carried. SINGLE_TOP reuses the home activity
		// if it is already on top instead of stacking another.
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}

	@Override
	protected boolean isRotationAllowedForPhones() {
		// Phones stay in one orientation on this page.
		return false; // if you want to disable rotation return false, if you
						// want to enable it return true
	}
}
