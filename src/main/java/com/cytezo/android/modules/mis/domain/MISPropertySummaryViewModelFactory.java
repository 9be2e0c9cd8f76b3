/*
 * Declares one way to build a summary row for a log request from a single search result.
 */
package com.cytezo.android.modules.mis.domain;

import com.cytezo.android.modules.search.domain.PropertySummary;

public interface MISPropertySummaryViewModelFactory
{
	MISPropertySummaryViewModel create(MISPropertySummaryViewLogRequest request, PropertySummary item);
}
