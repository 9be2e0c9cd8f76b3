/*
 * A log request whose content is a lazily loaded ORMLite collection of summary rows, each row
 * pointing back to it. toMap always returns an empty map, so the summaries never go through that
 * map.
 */
package com.cytezo.android.modules.mis.domain;

import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.cytezo.android.utils.database.ForeignCollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

@DatabaseTable(tableName = MISPropertySummaryViewLogRequest.TABLE_NAME)
public class MISPropertySummaryViewLogRequest extends MISLogRequest
{
	public final static int MIS_PROPERTY_SUMMARY_VIEW_LIMIT = 25;

	public final static String TABLE_NAME = "MISPropertySummaryViewLogRequest";

	@ForeignCollectionField(eager = false)
	private Collection<MISPropertySummaryViewModel> summaries;

	@Override
	public Map<String, Object> toMap()
	{
		return new HashMap<>();
	}

	/**
	 * Never returns null. A null field is replaced by an empty ArrayList, and any other collection
	 * is passed through ForeignCollectionUtil. Either result is stored back in the field, so later
	 * calls return the same object.
	 */
	public Collection<MISPropertySummaryViewModel> getSummaries()
	{
		if (summaries != null)
		{
			summaries = ForeignCollectionUtil.initialiseForeignCollection(summaries);
		}
		else
		{
			summaries = new ArrayList<MISPropertySummaryViewModel>();
		}
		return summaries;
	}

	public void setSummaries(Collection<MISPropertySummaryViewModel> summaries)
	{
		this.summaries = summaries;
	}
}
