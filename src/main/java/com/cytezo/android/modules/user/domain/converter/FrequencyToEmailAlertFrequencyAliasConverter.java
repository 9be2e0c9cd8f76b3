/*
 * Turns a Frequency into the display-value string of the matching EmailAlertFrequency, the reverse
 * of the mapping in the alias-to-Frequency converter beside it.
 */
package com.cytezo.android.modules.user.domain.converter;

import com.cytezo.android.activity.search.save.EmailAlertFrequency;
import com.cytezo.android.modules.user.domain.Frequency;

public class FrequencyToEmailAlertFrequencyAliasConverter {

	private static final String FREQUENCY_NOT_ACCOUNTED_FOR_CONVERSION_FORMAT_MESSAGE = "Frequency %s not accounted for conversion.";

	public String convert(Frequency frequency) {
		// A null frequency gets the same string as DONT_SEND.
		if (frequency == null) {
			return EmailAlertFrequency.DONT_SEND.getDisplayValue();
		}

		switch (frequency) {
			case INSTANT:
				return EmailAlertFrequency.INSTANT.getDisplayValue();
			case DAILY:
				return EmailAlertFrequency.EVERY_24_HOURS.getDisplayValue();
			case THREE_DAYS:
				return EmailAlertFrequency.EVERY_3_DAYS.getDisplayValue();
			case SEVEN_DAYS:
				return EmailAlertFrequency.EVERY_7_DAYS.getDisplayValue();
			// UNKNOWN is the one known case that gives null, so callers must accept a null string.
			case UNKNOWN:
				return null;
			case DONT_SEND:
				return EmailAlertFrequency.DONT_SEND.getDisplayValue();
			// Reached only by a Frequency constant with no case above. Each new constant needs its
			// own case here, or this exception is thrown with the constant's alias in the message.
			default:
				throw new RuntimeException(String.format(FREQUENCY_NOT_ACCOUNTED_FOR_CONVERSION_FORMAT_MESSAGE, frequency.getAlias()));
		}
	}
}
