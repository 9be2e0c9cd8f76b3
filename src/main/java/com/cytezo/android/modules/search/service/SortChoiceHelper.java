/*
 * Saves and chooses the sort order for property search results using a primary and a secondary
 * SortChoice kept in LocalStore. Saving makes the newest choice primary and usually moves the old
 * primary into the secondary slot. Loading picks a choice according to the kind of search and
 * falls back to defaults based on transaction type. DISTANCE_ASCENDING is handled specially: it is
 * the default for point-based searches and is not carried over to other searches.
 */
package com.cytezo.android.modules.search.service;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.modules.search.domain.SortChoice;
import com.cytezo.android.modules.search.domain.SortType;
import com.cytezo.android.modules.search.domain.TransactionType;
import com.cytezo.android.utils.exception.SerializationException;

public class SortChoiceHelper {

	private LocalStore localStore;

	public SortChoiceHelper(LocalStore localStore) {
		this.localStore = localStore;
	}

	/**
	 * Returns whether storage succeeded. With no primary stored, the fresh choice simply becomes
	 * primary. A stored primary that loads as null returns false without writing anything. A
	 * choice equal to the stored one returns true without writing.
	 */
	public boolean saveSortChoice(SortChoice freshSortChoice) throws SerializationException {

		// Store first sort choice if not already set
		if(!localStore.containsPrimarySortChoice()) {
			return localStore.savePrimarySortChoice(freshSortChoice);
		}

		SortChoice storedPrimarySortChoice = localStore.loadPrimarySortChoice();

		if(storedPrimarySortChoice == null) {
			return false;
		} else if (storedPrimarySortChoice.equals(freshSortChoice)) {
			return true;
		}

		// A user-selected choice replaces a stored distance sort outright, so distance is never
		// moved into the secondary slot this way.
		if(storedPrimarySortChoice.getSortType().equals(SortType.DISTANCE_ASCENDING) && freshSortChoice.isUserSelected()) {
			return localStore.savePrimarySortChoice(freshSortChoice);
		}

		// The old primary is moved to secondary before the fresh choice is saved. Because &&
		// short-circuits, a failed secondary save skips the primary save. Example: stored primary
		// PRICE_DESCENDING and fresh DATE_DESCENDING leave secondary PRICE_DESCENDING and primary
		// DATE_DESCENDING.
		boolean saveSuccessful = localStore.saveSecondarySortChoice(storedPrimarySortChoice)
				&& localStore.savePrimarySortChoice(freshSortChoice);

		return saveSuccessful;
	}

	public SortChoice loadSortChoice(boolean pointBased, boolean currentLocationSearch,  TransactionType transactionType) throws SerializationException {
		if(!localStore.containsPrimarySortChoice()) {
			return getDefaultSortChoice(pointBased, transactionType);
		}

		SortChoice storedPrimarySortChoice = localStore.loadPrimarySortChoice();

		if(storedPrimarySortChoice == null) {
			return getDefaultSortChoice(pointBased, transactionType);
		}

		// A current-location search takes precedence over the pointBased flag.
		if(currentLocationSearch) {
			return getCurrentLocationSortChoice(storedPrimarySortChoice);
		} else if(!pointBased){
			return getApplicableSortChoice(storedPrimarySortChoice, transactionType);
		} else {
			return getPointBasedSortChoice(storedPrimarySortChoice);
		}
	}

	/**
	 * transactionType is read only when pointBased is false, and it must be non-null in that case.
	 */
	private SortChoice getDefaultSortChoice(boolean pointBased, TransactionType transactionType) {
		if(pointBased) {
			return new SortChoice(SortType.DISTANCE_ASCENDING, false);
		} else if(transactionType.isLettings()) {
			return new SortChoice(SortType.DATE_DESCENDING, false);
		}
		return new SortChoice(SortType.PRICE_DESCENDING, false);
	}

	private SortChoice getCurrentLocationSortChoice(SortChoice storedPrimarySortChoice) {
		if(storedPrimarySortChoice.isUserSelected()) {
			return storedPrimarySortChoice;
		}
		return new SortChoice(SortType.DISTANCE_ASCENDING, false);
	}

	private SortChoice getApplicableSortChoice(SortChoice storedPrimarySortChoice, TransactionType transactionType) throws SerializationException {
		// Distance makes no sense without a point, so the secondary is used when it is
		// user-selected and not distance. Example: primary DISTANCE_ASCENDING and secondary
		// user-selected PRICE_DESCENDING give PRICE_DESCENDING; with no usable secondary, lettings
		// gives DATE_DESCENDING.
		if(storedPrimarySortChoice.getSortType() == SortType.DISTANCE_ASCENDING) {
			SortChoice storedSecondarySortChoice = localStore.loadSecondarySortChoice();

			if(storedSecondarySortChoice != null && storedSecondarySortChoice.isUserSelected() && storedSecondarySortChoice.getSortType() != SortType.DISTANCE_ASCENDING) {
				return storedSecondarySortChoice;
			}
			return getDefaultSortChoiceForChannel(transactionType);
		} else if(storedPrimarySortChoice.isUserSelected()) {
			return storedPrimarySortChoice;
		}
		return getDefaultSortChoiceForChannel(transactionType);
	}

	private SortChoice getDefaultSortChoiceForChannel(TransactionType transactionType) {
		if(transactionType.isLettings()) {
			return new SortChoice(SortType.DATE_DESCENDING, false);
		}
		return new SortChoice(SortType.PRICE_DESCENDING, false);
	}

	private SortChoice getPointBasedSortChoice(SortChoice storedPrimarySortChoice) throws SerializationException {
		// A user-selected primary wins. Otherwise a user-selected secondary is used, and if there
		// is none the stored primary is returned even though the user did not select it.
		if(storedPrimarySortChoice.isUserSelected()) {
			return storedPrimarySortChoice;
		}

		SortChoice storedSecondarySortChoice = localStore.loadSecondarySortChoice();
		if(storedSecondarySortChoice != null && storedSecondarySortChoice.isUserSelected()) {
			return storedSecondarySortChoice;
		}
		return storedPrimarySortChoice;
	}
}
