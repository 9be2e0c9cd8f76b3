/*
 * ORMLite DAO for SavedPropertyDto rows keyed by Integer, adding a read and a delete filtered by
 * the transactionTypeId column. It has no deleted flag of its own, so deleteByTransactionType
 * removes rows from the table. getByTransactionType returns every matching row with no set order.
 */
package com.cytezo.android.modules.user.domain.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.cytezo.android.modules.savedproperty.SavedPropertyDto;
import com.cytezo.android.modules.search.domain.TransactionType;

import java.sql.SQLException;
import java.util.List;

public class UserDataManagementSavedPropertyDao extends BaseDaoImpl<SavedPropertyDto, Integer> {

	public UserDataManagementSavedPropertyDao(Class<SavedPropertyDto> pPropertyClass) throws SQLException {
		super(pPropertyClass);
	}

	public UserDataManagementSavedPropertyDao(ConnectionSource pConnectionSource, Class<SavedPropertyDto> pPropertyClass) throws SQLException {
		super(pConnectionSource, pPropertyClass);
	}

	public UserDataManagementSavedPropertyDao(ConnectionSource pConnectionSource, DatabaseTableConfig<SavedPropertyDto> pDatabaseTableConfig) throws SQLException {
		super(pConnectionSource, pDatabaseTableConfig);
	}

	/**
	 * Each result is refreshed after the query, at the cost of one more database read per row.
	 */
	public List<SavedPropertyDto> getByTransactionType(TransactionType pTransactionType) throws SQLException {
		QueryBuilder<SavedPropertyDto, Integer> queryBuilder = queryBuilder();
		Where<SavedPropertyDto, Integer> where = queryBuilder.where();
		where.eq("transactionTypeId", pTransactionType);

		List<SavedPropertyDto> results = query(queryBuilder.prepare());
		for (SavedPropertyDto element: results) {
			refresh(element);
		}

		return results;
	}

	/**
	 * Removes every row of the given transaction type with one DELETE statement. The row count
	 * that DeleteBuilder.delete returns is discarded.
	 */
	public void deleteByTransactionType(TransactionType pTransactionType) throws SQLException {
		DeleteBuilder<SavedPropertyDto, Integer> deleteBuilder = deleteBuilder();
		Where<SavedPropertyDto, Integer> where = deleteBuilder.where();
		where.eq("transactionTypeId", pTransactionType);
		deleteBuilder.delete();
	}
}
