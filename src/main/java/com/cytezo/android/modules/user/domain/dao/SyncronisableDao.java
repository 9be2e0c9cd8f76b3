/*
 * DAO contract for SynchronisableApiObject entities that adds soft-delete checks, bulk soft-delete
 * updates and a filtered read on top of ORMLite's Dao.
 */
package com.cytezo.android.modules.user.domain.dao;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.arch.web.api.SynchronisableApiObject;
import com.cytezo.android.modules.search.domain.TransactionType;

import java.sql.SQLException;
import java.util.List;

public interface SyncronisableDao<T extends SynchronisableApiObject, ID> extends Dao<T, ID> {

	/**
	 * In SyncronisableDaoImpl, an object with no stored row counts as deleted, so isSaved is true
	 * only for a stored row whose deleted flag is false.
	 */
	boolean isDeleted(T idObject) throws SQLException;

	boolean isSaved(T idObject) throws SQLException;

	boolean isIdDeleted(ID idObject) throws SQLException;

	boolean isIdSaved(ID idObject) throws SQLException;

	/**
	 * Both bulk methods return the number of rows changed. They set the deleted flag instead of
	 * removing rows.
	 */
	int updateAsDeleted(List<T> idObjects) throws SQLException;

	int updateIdsAsDeleted(List<ID> ids) throws SQLException;

	boolean hasSavedItems() throws SQLException;

	/**
	 * The wildcard return type lets SyncronisableDaoImpl narrow the result to List<T>.
	 */
	List<? extends SynchronisableApiObject> getByTransactionType(TransactionType transactionType) throws SQLException;
}
