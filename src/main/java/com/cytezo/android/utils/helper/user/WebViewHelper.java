/*
 * Opens URLs either inside the app's WebViewActivity or in some other installed app. For in-app
 * display, the title, URL, an app-commands flag and optional blocked-URL matchers travel as Intent
 * extras. The forced-external path uses the injected PackageManager to find the first browsable
 * VIEW handler outside this app's package, then launches that package with the URL.
 */
package com.cytezo.android.utils.helper.user;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;

import com.cytezo.android.activity.webview.WebViewActivity;
import com.cytezo.android.utils.debug.Debug;
import com.cytezo.android.utils.exception.SerializationException;

import java.util.List;

/**
 * The {@code WebViewHelper} handles showing a web view activity
 */

public class WebViewHelper {

	/**
	 * Used only by the forced-external method, both to list URL handlers and to get launch
	 * intents.
	 */
	private PackageManager packageManager;

	public WebViewHelper(final PackageManager packageManager) {
		this.packageManager = packageManager;
	}

	/**
	 * Resolves both resource ids to strings, then opens the page with app commands off and no
	 * blocked URLs.
	 */
	public void showWebView(final Context context, final int titleResId, final int urlResId) throws SerializationException {
		final Resources resources = context.getResources();
		showWebView(context
				, resources.getString(titleResId)
				, resources.getString(urlResId)
				, UseAppCommands.NO
				, null);
	}

	public void showWebView(final Context context
			, final String title
			, final String url
			, final UseAppCommands useAppCommands
			, final String[] blockedUrlMatchers)
			throws SerializationException {

		final Intent webViewIntent = new Intent(context, WebViewActivity.class);
		webViewIntent.putExtra("webViewHeaderTitle", title);
		webViewIntent.putExtra("webViewUrl", url);
		// Stored as a boolean extra that is true only for YES; both NO and null give false.
		webViewIntent.putExtra("appCommands", UseAppCommands.YES == useAppCommands);
		// The blockedUrls extra is added only when matchers are supplied, so readers find it
		// missing rather than null.
		if (blockedUrlMatchers != null) {
			webViewIntent.putExtra("blockedUrls", blockedUrlMatchers);
		}
		context.startActivity(webViewIntent);
	}

	/**
	 * Unlike the method below, this does not stop this app itself from handling the URL.
	 */
	public void loadInDefaultApplication(final Context context, final String url) {

		final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		context.startActivity(browserIntent);
	}

	@SuppressWarnings("PMD.AvoidThrowingRawExceptionTypes")
	public void forceOpenUrlInNonRightmoveApplication(final Context context, String url) {

		if (context != null) {
			String otherPackageName = null;

			// Retrieve all of the applications that will handle the url supplied.
			Intent intentToCheck = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			intentToCheck.addCategory(Intent.CATEGORY_BROWSABLE);
			List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intentToCheck, 0);

			// Takes the first handler whose package differs from this app's. Entries without
			// activityInfo are skipped, and if this app's package name is null no entry matches.
			for (ResolveInfo resolveInfo : resolveInfos) {
				// From related details deal with the first one that isn't us!

				ApplicationInfo ourApplicationInfo = context.getApplicationInfo();
				if (resolveInfo.activityInfo != null && ourApplicationInfo != null && ourApplicationInfo.packageName != null
						    && !ourApplicationInfo.packageName.equals(resolveInfo.activityInfo.packageName)) {
					otherPackageName = resolveInfo.activityInfo.packageName;
					break;
				}
			}

			// If no other handler was found, or the context was null, the method returns without
			// opening anything.
			if (otherPackageName != null) {
				// We have another package that handles our generic view action let's unpack it and forward it the url

				Intent intent = packageManager.getLaunchIntentForPackage(otherPackageName);
				// A package with no launcher activity gives a null launch intent, and then nothing
				// is opened.
				if (intent != null) {
					// Reuses the launch intent so it targets the chosen package directly while
					// carrying the URL as a browsable VIEW request.
					intent.setAction(Intent.ACTION_VIEW);
					intent.addCategory(Intent.CATEGORY_BROWSABLE);

					intent.setData(Uri.parse(url));
					try {
						context.startActivity(intent);
					} catch (Exception e) {
						// A failed start is logged and then rethrown as an unchecked
						// RuntimeException that wraps the cause.
						Debug.error(e.getMessage(), e);
						throw new RuntimeException(e);
					}
				}
			}
		}
	}

	public enum UseAppCommands {
		YES, NO
	}

}
