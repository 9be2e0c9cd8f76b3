/*
 * Maps a display-value alias string to a Frequency in two steps:
 * EmailAlertFrequency.fromDisplayValue resolves the alias, then a switch over the five listed
 * constants picks the result. EVERY_24_HOURS maps to DAILY, and EVERY_3_DAYS and EVERY_7_DAYS map
 * to THREE_DAYS and SEVEN_DAYS.
 */
package com.cytezo.android.modules.user.domain.converter;

import com.cytezo.android.activity.search.save.EmailAlertFrequency;
import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.modules.user.domain.Frequency;

public class EmailAlertFrequencyAliasToFrequencyConverter {

	public Frequency convert(String emailAlertAlias) {
		EmailAlertFrequency emailAlert = EmailAlertFrequency.fromDisplayValue(emailAlertAlias);

		switch (emailAlert) {
			case DONT_SEND:
				return Frequency.DONT_SEND;
			case INSTANT:
				return Frequency.INSTANT;
			case EVERY_24_HOURS:
				return Frequency.DAILY;
			case EVERY_3_DAYS:
				return Frequency.THREE_DAYS;
			case EVERY_7_DAYS:
				return Frequency.SEVEN_DAYS;
			// Any constant not listed above is reported through ErrorTracker instead of thrown, so
			// the method returns null and callers must allow for it.
			default:
				ErrorTracker.log(this, new Exception(String.format("Unknown EmailAlertFrequencyAlias (%s) used to try and convert to a Frequency.", emailAlert)));
		}

		return null;
	}
}
