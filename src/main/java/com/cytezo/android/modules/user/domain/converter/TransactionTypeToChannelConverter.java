/*
 * Maps a TransactionType to a Channel: RENT becomes LETTING and SALES becomes SALE.
 */
package com.cytezo.android.modules.user.domain.converter;

import com.cytezo.android.modules.search.domain.TransactionType;
import com.cytezo.android.modules.user.domain.Channel;

public class TransactionTypeToChannelConverter {

	public Channel convert(TransactionType transactionType) {
		// A null argument is rejected with IllegalArgumentException before equals is called on it.
		validateArgument(transactionType);
		if (transactionType.equals(TransactionType.RENT)) {
			return Channel.LETTING;
		}
		if (transactionType.equals(TransactionType.SALES)) {
			return Channel.SALE;
		}

		// Any other transaction type throws, with its display name in the message, so each new
		// type needs its own branch above.
		throw new RuntimeException(String.format("Unknown transaction type: %s", transactionType.getDisplayName()));
	}

	private void validateArgument(TransactionType transactionType) {
		if (transactionType == null) {
			throw new IllegalArgumentException("TransactionType should not be null!");
		}
	}
}
