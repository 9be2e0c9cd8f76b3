/*
 * ORMLite DAO for LegacySavedSearchDto rows keyed by Integer, with one query for saved searches
 * whose updateDate is after a given date.
 */
package com.cytezo.android.modules.user.domain.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.modules.user.domain.LegacySavedSearchDto;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserDataManagementSavedSearchDao extends BaseDaoImpl<LegacySavedSearchDto, Integer> {

	public UserDataManagementSavedSearchDao(Class<LegacySavedSearchDto> pPropertyClass) throws SQLException {
		super(pPropertyClass);
	}

	public UserDataManagementSavedSearchDao(ConnectionSource pConnectionSource, Class<LegacySavedSearchDto> pPropertyClass) throws SQLException {
		super(pConnectionSource, pPropertyClass);
	}

	public UserDataManagementSavedSearchDao(ConnectionSource pConnectionSource, DatabaseTableConfig<LegacySavedSearchDto> pDatabaseTableConfig) throws SQLException {
		super(pConnectionSource, pDatabaseTableConfig);
	}

	/**
	 * The comparison is strict, so a row whose updateDate equals pDate is left out. The method
	 * never throws: a SQLException is logged through ErrorTracker and the initial empty list is
	 * returned. An empty result can therefore mean either no matches or a logged failure.
	 */
	public List<LegacySavedSearchDto> querySavedSearchesUpdatedAfterDate(Date pDate) {
		List<LegacySavedSearchDto> results = new ArrayList<LegacySavedSearchDto>();
		try {
			QueryBuilder<LegacySavedSearchDto, Integer> queryBuilder = queryBuilder();
			Where<LegacySavedSearchDto, Integer> where = queryBuilder.where();
			where.gt("updateDate", pDate);
			results = query(queryBuilder.prepare());
		} catch (SQLException e) {
			ErrorTracker.log(this, e);
		}

		return results;
	}
}
