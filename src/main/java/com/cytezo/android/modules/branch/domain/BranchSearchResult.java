/*
 * Carries the outcome of a branch search on top of RequestResult: the location searched, the
 * radius, the list of branch summaries, and two counts. The setters store the given references as
 * they are, so getBranches returns the same list object that was set, and changes to it show
 * through.
 */
package com.cytezo.android.modules.branch.domain;

import com.cytezo.android.arch.web.http.RequestResult;
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation;
import com.cytezo.domain.propertysearch.Radius;

import java.util.List;

public class BranchSearchResult extends RequestResult {

	private SearchableLocation searchableLocation;

	/**
	 * Kept apart from numReturnedResults. Neither count is checked here against the other or
	 * against the size of branches.
	 */
	private int totalAvailableResults;

	private int numReturnedResults;

	/**
	 * May be null until setBranches is called; nothing here sets it to an empty list.
	 */
	private List<BranchSearchSummary> branches;

	private Radius radius;

	public SearchableLocation getSearchableLocation() {
		return searchableLocation;
	}

	public void setSearchableLocation(SearchableLocation searchableLocation) {
		this.searchableLocation = searchableLocation;
	}

	public int getTotalAvailableResults() {
		return totalAvailableResults;
	}

	public void setTotalAvailableResults(int totalAvailableResults) {
		this.totalAvailableResults = totalAvailableResults;
	}

	public int getNumReturnedResults() {
		return numReturnedResults;
	}

	public void setNumReturnedResults(int numReturnedResults) {
		this.numReturnedResults = numReturnedResults;
	}

	public List<BranchSearchSummary> getBranches() {
		return branches;
	}

	public void setBranches(List<BranchSearchSummary> branches) {
		this.branches = branches;
	}

	public Radius getRadius() {
		return radius;
	}

	public void setRadius(Radius radius) {
		this.radius = radius;
	}

}
