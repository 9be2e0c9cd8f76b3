package com.cytezo.android.modules.branch.domain;

import com.cytezo.domain.search.Ordinal;

/**
 * A branch entry in the list of branches of a search result, with its location.
 */
public class BranchSearchSummary extends BranchSummary {

	/**
	 * There are no setters, so only reflection, such as JSON binding, can set these.
	 */
	private Ordinal latitude;

	private Ordinal longitude;

	public Ordinal getLatitude() {
		return latitude;
	}

	public Ordinal getLongitude() {
		return longitude;
	}

}
