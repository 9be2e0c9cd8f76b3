/*
 * Tells a fragment to turn edit mode on or off for one transaction type. CheckableListFragment
 * applies it only when both the fragment and the type match its own, then rebuilds its checkable
 * rows.
 */
package com.cytezo.android.activity.event.fragment;

import androidx.fragment.app.Fragment;

import com.cytezo.android.modules.search.domain.TransactionType;

public class OnEditModeChangedEvent extends FragmentEvent {

	private final boolean isEditModeEnabled;
	private final TransactionType transactionType;

	public OnEditModeChangedEvent(final Fragment aFragment, final boolean aIsEditModeEnabled, final TransactionType aTransactionType) {
		super(aFragment);
		isEditModeEnabled = aIsEditModeEnabled;
		transactionType = aTransactionType;
	}

	public boolean isEditModeEnabled() {
		return isEditModeEnabled;
	}

	public TransactionType getTransactionType() {
		return transactionType;
	}

}
