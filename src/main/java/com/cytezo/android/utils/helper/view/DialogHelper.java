/*
 * Builds AlertDialogs through a chain of overloads that turn string resource ids into text and
 * funnel into a few builder methods. Each created dialog is stored in the shared dialog field, so
 * dismissCurrentDialog closes the most recently created one. Single-button dialogs are cancelable
 * and default to a listener that just dismisses. Two-button dialogs are not cancelable. Error
 * dialogs choose a connection or a general message from the exception type, and the finishing
 * variant ends the activity when OK is pressed.
 */
package com.cytezo.android.utils.helper.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;

import com.cytezo.android.R;
import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.debug.Debug;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * The {@code DialogHelper} contains common code that allows a caller to show
 * a dialog.
 */

public class DialogHelper {

	/**
	 * Most recent dialog created by any builder here, whether or not it was shown;
	 * dismissCurrentDialog reads it and then clears it.
	 */
	private Dialog dialog;

	/**
	 * A null title makes createBaseAlertBuilder leave the title out, giving a message-only dialog
	 * with an OK button.
	 */
	public AlertDialog createDefaultAlertDialog(Context context, final String message) {
		return createAlertDialog(context, null, message, R.string.ok);
	}

	/**
	 * Goes through the messageTextId overload, which resolves the text and then passes a null
	 * title.
	 */
	public AlertDialog createDefaultAlertDialog(Context context, final int messageId) {
		return createAlertDialog(context, messageId, R.string.ok);
	}

	public AlertDialog createDefaultAlertDialog(Context context, String title, String message) {
		return createAlertDialog(context, title, message, R.string.ok);
	}

	public AlertDialog createDefaultAlertDialog(Context context, int titleId, int messageId) {
		return createAlertDialog(context, titleId, messageId, R.string.ok);
	}

	/**
	 * The title is resolved from its resource id; the message string is used exactly as given.
	 */
	public AlertDialog createDefaultAlertDialog(Context context, int titleId, final String message) {
		return createAlertDialog(context, titleId, message, R.string.ok);
	}

	public AlertDialog createAlertDialog(final Context context, final String message, final int positiveButtonTextId) {
		return createAlertDialog(context, null, message, positiveButtonTextId);
	}

	/**
	 * Takes a ready-made button label instead of a resource id, for text that isn't in resources.
	 */
	public AlertDialog createAlertDialog(final Context context, final String message, final String positiveButtonLabel) {
		return createAlertDialog(context, null, message, positiveButtonLabel);
	}

	public AlertDialog createAlertDialog(final Context context
			, final String title
			, final String message
			, final String positiveButtonLabel) {

		final AlertDialog.Builder builder = createBaseAlertBuilder(context, title, message);
		builder.setPositiveButton(positiveButtonLabel, getDefaultDialogOnClickListener());
		final AlertDialog dialog = builder.create();
		// Remembered so that a later dismissCurrentDialog can close it.
		this.dialog = dialog;
		return dialog;
	}

	/**
	 * The default listener only dismisses, so the positive button does nothing beyond closing the
	 * dialog.
	 */
	public AlertDialog createAlertDialog(Context context, String title, String message, int positiveTextId) {
		return createAlertDialog(context, title, message, positiveTextId, getDefaultDialogOnClickListener());
	}

	/**
	 * Both ids are resolved through the context's resources before delegating, so the ids must be
	 * valid string resources.
	 */
	public AlertDialog createAlertDialog(Context context, int titleId, int messageId, int positiveTextId, DialogInterface.OnClickListener positiveClickListener) {
		return createAlertDialog(context,
				                        context.getResources().getString(titleId),
				                        context.getResources().getString(messageId),
				                        positiveTextId,
				                        positiveClickListener);
	}

	/**
	 * Creates a configurable alert dialog
	 *
	 * @param title               The dialog title
	 * @param message             The dialog message
	 * @param positiveClickListener Listener for the positive action (passes null if not required)
	 */
	public AlertDialog createAlertDialog(Context context, String title, String message, int positiveTextId, DialogInterface.OnClickListener positiveClickListener) {

		final AlertDialog.Builder builder = createBaseAlertBuilder(context, title, message);
		// The caller's listener is passed straight to the builder, so a caller that passes null
		// gets no extra click action.
		builder.setPositiveButton(positiveTextId, positiveClickListener);
		final AlertDialog dialog = builder.create();
		this.dialog = dialog;
		return dialog;
	}

	/**
	 * Example: createAlertDialog(ctx, R.string.x, R.string.ok) resolves x and builds an untitled
	 * dialog with that button.
	 */
	public AlertDialog createAlertDialog(Context context, int messageTextId, int positiveButtonTextId) {
		Resources res = context.getResources();
		String message = res.getString(messageTextId);
		return createAlertDialog(context, message, positiveButtonTextId);
	}

	public AlertDialog createAlertDialog(Context context, int titleResId, String message, int positiveButtonTextId) {
		Resources res = context.getResources();
		String title = res.getString(titleResId);
		return createAlertDialog(context, title, message, positiveButtonTextId);
	}

	/**
	 * Both ids are resolved here; the title is still dropped later if its text is empty.
	 */
	public AlertDialog createAlertDialog(Context context, int titleTextId, int messageTextId, int positiveButtonTextId) {
		Resources res = context.getResources();
		String title = res.getString(titleTextId);
		String message = res.getString(messageTextId);
		return createAlertDialog(context, title, message, positiveButtonTextId);
	}

	/**
	 * A null or empty title is left off, so no blank title bar appears. Dialogs from this base can
	 * be closed with back or an outside tap.
	 */
	private AlertDialog.Builder createBaseAlertBuilder(Context context, String title, String message) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);

		final boolean titleIsOmitted = StringUtil.isNullOrEmpty(title);
		if (!titleIsOmitted) {
			builder.setTitle(title);
		}
		builder.setMessage(message).setCancelable(true);
		return builder;
	}

	/**
	 * Returns a new listener on each call, and it dismisses whichever dialog fired it.
	 */
	public DialogInterface.OnClickListener getDefaultDialogOnClickListener() {
		return new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		};
	}

	/**
	 * Creates a configurable yes/no alert dialog
	 *
	 * @param message             The dialog message
	 * @param positiveClickListener Listener for the yes action
	 */
	public AlertDialog createYesNoDialog(Context context, String message, DialogInterface.OnClickListener positiveClickListener) {
		// Title is null and "no" only dismisses, so only the "yes" action runs caller code.
		final DialogInterface.OnClickListener defaultDialogOnClickListener = getDefaultDialogOnClickListener();
		return createYesNoDialog(context, null, message, positiveClickListener, defaultDialogOnClickListener);
	}

	/**
	 * Resolves the message id and then goes through the title overload with a null title.
	 */
	public AlertDialog createYesNoDialog(Context context, int messageId, DialogInterface.OnClickListener positiveClickListener) {
		Resources res = context.getResources();
		String message = res.getString(messageId);
		return createYesNoDialog(context, null, message, positiveClickListener);
	}

	public AlertDialog createYesNoDialog(Context context, String title, String message, DialogInterface.OnClickListener positiveClickListener) {
		final DialogInterface.OnClickListener defaultDialogOnClickListener = getDefaultDialogOnClickListener();
		return createYesNoDialog(context, title, message, positiveClickListener, defaultDialogOnClickListener);
	}

	/**
	 * Creates a configurable yes/no alert dialog
	 *
	 * @param title               The dialog title
	 * @param message             The dialog message
	 * @param positiveClickListener Listener for the yes action
	 * @param negativeClickListener Listener for the no action
	 */
	public AlertDialog createYesNoDialog(final Context context
			, final String title
			, final String message
			, final DialogInterface.OnClickListener positiveClickListener
			, final DialogInterface.OnClickListener negativeClickListener) {
		// Fixes the button labels to the yes and no string resources.
		return createCustomPositiveNegativeDialog(context,
				                                         title,
				                                         message,
				                                         R.string.yes,
				                                         R.string.no,
				                                         positiveClickListener,
				                                         negativeClickListener);
	}

	/**
	 * Both button labels are resource ids, and either listener may be the caller's own.
	 */
	public AlertDialog createCustomPositiveNegativeDialog(final Context context
			, final String title
			, final String message
			, final int positiveButtonIdRes
			, final int negativeButtonIdRes
			, final DialogInterface.OnClickListener positiveClickListener
			, final DialogInterface.OnClickListener negativeClickListener) {

		// Builds its own builder instead of createBaseAlertBuilder, because that helper makes
		// dialogs cancelable.
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);

		final boolean titleIsOmitted = StringUtil.isNullOrEmpty(title);
		if (!titleIsOmitted) {
			builder.setTitle(title);
		}

		// Not cancelable, so the user has to press one of the two buttons to leave the dialog.
		builder.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(positiveButtonIdRes, positiveClickListener)
				.setNegativeButton(negativeButtonIdRes, negativeClickListener);
		final AlertDialog dialog = builder.create();
		this.dialog = dialog;
		return dialog;
	}

	/**
	 * The returned listener dismisses the dialog and then ends the given activity when the dialog
	 * is cancelled.
	 */
	protected DialogInterface.OnCancelListener getActivityFinishingOnCancelListener(final Activity activity) {
		return new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				dismissActivityIfNotFinishing(dialog, activity);
			}
		};
	}

	private void dismissActivityIfNotFinishing(DialogInterface dialog, Activity context) {
		dialog.dismiss();
		// Skips finish() when the activity is null or already finishing.
		if (context != null && !context.isFinishing()) {
			context.finish();
		}
	}

	/**
	 * Logs the exception and then shows the error dialog.<br>
	 *
	 * @param context - from which activity it is triggered
	 * @param e       - the exception thrown
	 */
	@Deprecated
	public void showErrorDialog(final Activity context, final Throwable e) {

		// A missing or finishing activity gets neither logging nor a dialog.
		if (context == null || context.isFinishing()) {
			return;
		}

		// The error is recorded before the dialog appears, so it is logged even if the user never
		// sees it.
		ErrorTracker.log(this, e);

		createErrorDialog(context, e).show();
	}

	/**
	 * Shows a dismissable error dialog that will finish the supplied activity
	 *
	 * @param context - from which activity it is triggered
	 * @param e       - the exception thrown
	 */
	public void showFinishingErrorDialog(final Activity context, final Throwable e) {
		// The guard here doesn't log, unlike showErrorDialog.
		if (context == null || context.isFinishing()) {
			return;
		}

		final AlertDialog alertDialog = createErrorDialog(context, e);
		final DialogInterface.OnClickListener dismissError = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				context.finish();
			}
		};
		// Replaces the default dismiss-only OK button with one that finishes the activity.
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.ok), dismissError);
		alertDialog.show();
	}

	/**
	 * Example: a SocketTimeoutException shows connection_error; a NullPointerException or a null
	 * throwable shows default_error. The title is always error_title.
	 */
	public AlertDialog createErrorDialog(Context context, final Throwable e) {
		final AlertDialog dialog = createDefaultAlertDialog(context
				, R.string.error_title
				, isConnectionError(e)
				          ? context.getString(R.string.connection_error)
				          : context.getString(R.string.default_error));
		this.dialog = dialog;
		return dialog;
	}

	/**
	 * Method to dismiss the current dialog when it is showing.
	 */
	public void dismissCurrentDialog() {
		// Only a dialog that is currently showing is dismissed; a created but never shown dialog
		// is just forgotten.
		if (dialog != null && dialog.isShowing()) {
			try {
				dialog.dismiss();
			} catch (IllegalArgumentException iae) {
				Debug.error("Exception when dismissing dialog", iae);
			}
		}
		// Cleared even when nothing was showing, so a second call does nothing.
		dialog = null;
	}

	/**
	 * Determines if an Exception is a type of connection error exception
	 *
	 * @param exception The Exception object
	 * @return true if the exception is a connection error exception
	 */
	private boolean isConnectionError(Throwable exception) {
		// SocketTimeoutException and ConnectTimeoutException are checked separately because they
		// are not SocketException subclasses. A null throwable counts as not a connection error.
		return exception != null && (
				                            exception instanceof SocketException ||
						                            exception instanceof SocketTimeoutException ||
						                            exception instanceof UnknownHostException ||
						                            exception instanceof ConnectTimeoutException);
	}

}
