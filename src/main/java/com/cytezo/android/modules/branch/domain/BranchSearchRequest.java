/*
 * Holds the paging and filter settings for a branch search and flattens them into a key-value map
 * through Mappable.toMap. index and numberOfBranchesRequested go in under their field names, then
 * every entry of the filter's own map is added.
 */
package com.cytezo.android.modules.branch.domain;

import com.cytezo.android.arch.Mappable;
import com.cytezo.android.modules.search.domain.filter.BranchSearchFilter;

import java.util.HashMap;
import java.util.Map;

public class BranchSearchRequest implements Mappable {

	private int index;

	private int numberOfBranchesRequested;

	private BranchSearchFilter branchSearchFilter;

	/**
	 * toMap does not write this flag, so it travels only on the object itself.
	 */
	private boolean saveLocationOnPostProcess;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getNumberOfBranchesRequested() {
		return numberOfBranchesRequested;
	}

	public void setNumberOfBranchesRequested(int numberOfBranchesRequested) {
		this.numberOfBranchesRequested = numberOfBranchesRequested;
	}

	public BranchSearchFilter getBranchSearchFilter() {
		return branchSearchFilter;
	}

	public void setBranchSearchFilter(BranchSearchFilter branchSearchFilter) {
		this.branchSearchFilter = branchSearchFilter;
	}

	public boolean isSaveLocationOnPostProcess() {
		return saveLocationOnPostProcess;
	}

	public void setSaveLocationOnPostProcess(boolean saveLocationOnPostProcess) {
		this.saveLocationOnPostProcess = saveLocationOnPostProcess;
	}

	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("index", index);
		map.put("numberOfBranchesRequested", numberOfBranchesRequested);
		// branchSearchFilter must be set before toMap is called, or this line throws
		// NullPointerException. Because it runs after the two puts, a filter entry keyed index or
		// numberOfBranchesRequested would replace those values.
		map.putAll(branchSearchFilter.toMap());
		return map;
	}
}
