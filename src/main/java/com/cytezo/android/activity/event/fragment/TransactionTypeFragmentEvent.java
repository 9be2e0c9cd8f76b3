/*
 * Base for events that add one TransactionType to the fragment; OnDeleteSelectedEvent and
 * OnListRefreshRequestedEvent extend it, while OnEditModeChangedEvent keeps its own type field.
 */
package com.cytezo.android.activity.event.fragment;

import androidx.fragment.app.Fragment;

import com.cytezo.android.modules.search.domain.TransactionType;

public class TransactionTypeFragmentEvent extends FragmentEvent {

	private final TransactionType transactionType;

	public TransactionTypeFragmentEvent(final Fragment aFragment, final TransactionType aTransactionType) {
		super(aFragment);
		transactionType = aTransactionType;
	}

	public TransactionType getTransactionType() {
		return transactionType;
	}

}
