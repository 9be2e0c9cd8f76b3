/*
 * Lists where a phone call started, each source paired with the string that toMap sends as
 * sourceViewName.
 */
package com.cytezo.android.modules.mis.domain;

public enum PhoneCallSource
{
	PROPERTY_DETAILS("PropertyDetails"),
	BRANCH_DETAILS("BranchDetails");

	private final String apiValue;

	PhoneCallSource(String apiValue)
	{
		this.apiValue = apiValue;
	}

	public String getApiValue()
	{
		return apiValue;
	}
}
