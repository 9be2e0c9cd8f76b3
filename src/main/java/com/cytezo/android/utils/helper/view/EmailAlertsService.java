package com.cytezo.android.utils.helper.view;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.cytezo.android.modules.user.domain.Frequency;

import java.util.List;

/**
 * The {@code EmailAlertsService} handles the logic we use when working with the
 * {@code Activity classes that represent email alerts functionality}
 */

public class EmailAlertsService {

	private ViewHelper viewHelper;

	public EmailAlertsService(final ViewHelper viewHelper) {
		this.viewHelper = viewHelper;
	}

	/**
	 * Initialise the spinner view with the correct values from the {@see Frequency}
	 * excluding the {@see Frequency.UNKNOWN} option.
	 *
	 * @param context A context
	 * @param emailAlertSpinnerFrequency The spinner to initialise
	 * @return The adapter set up for the spinner
	 */
	public ArrayAdapter<String> initialiseEmailAlertFrequencySpinner(final Context context
			, final Spinner emailAlertSpinnerFrequency) {

		// UNKNOWN is left out so it is never offered to the user. Spinner rows follow this list's
		// order, and the adapter ViewHelper builds for the spinner is handed back to the caller.
		final List<String> allFrequencies
				= Frequency.getAllFrequenciesExcludingUnknownAsStringList();
		return viewHelper.initialiseSpinner(context, allFrequencies, emailAlertSpinnerFrequency);
	}

}
