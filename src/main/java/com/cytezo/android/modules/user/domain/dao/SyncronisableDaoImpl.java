/*
 * Base ORMLite DAO that keeps sync metadata on each SynchronisableApiObject row: a user update
 * date, an edited flag and a deleted flag. createOrUpdate, createIfNotExists and the dated create
 * and update overloads set these fields before passing the object to BaseDaoImpl. Deleting for the
 * user is a soft delete that only sets the deleted flag, and hasSavedItems and
 * getByTransactionType skip rows so marked. The delete and deleteIds overrides, by contrast,
 * remove rows from the table in chunks.
 */
package com.cytezo.android.modules.user.domain.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.PreparedUpdate;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.cytezo.android.arch.web.api.SynchronisableApiObject;
import com.cytezo.android.modules.search.domain.TransactionType;
import com.cytezo.android.utils.CollectionUtil;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public abstract class SyncronisableDaoImpl<T extends SynchronisableApiObject, ID> extends BaseDaoImpl<T, ID> implements SyncronisableDao<T, ID> {

	/**
	 * Column names for the query and update builders below. They must match the entity's stored
	 * column names for the builders to find them.
	 */
	protected static final String USER_UPDATE_DATE = "userUpdateDate";
	protected static final String DELETED = "deleted";
	protected static final String IDENTIFIER = "identifier";
	protected static final String TRANSACTION_TYPE_ID = "transactionTypeId";

	public SyncronisableDaoImpl(Class<T> pPropertyClass) throws SQLException {
		super(pPropertyClass);
	}

	public SyncronisableDaoImpl(ConnectionSource pConnectionSource, Class<T> pPropertyClass) throws SQLException {
		super(pConnectionSource, pPropertyClass);
	}

	public SyncronisableDaoImpl(ConnectionSource pConnectionSource, DatabaseTableConfig<T> pDatabaseTableConfig) throws SQLException {
		super(pConnectionSource, pDatabaseTableConfig);
	}

	/**
	 * Writes the caller's update date and edited flag onto the object before updating its row,
	 * instead of the automatic values that createOrUpdate uses.
	 */
	public int update(T pObject, Date updateDate, boolean isEdited) throws SQLException {
		pObject.setUserUpdateDate(updateDate);
		pObject.setEdited(isEdited);
		return super.update(pObject);
	}

	@Override
	public CreateOrUpdateStatus createOrUpdate(T data) throws SQLException {
		// auto update the update date
		data.setUserUpdateDate(new Date());
		// Each call stamps the current time first. A new row is created with whatever edited value
		// the object already carries, while an existing row, found by the object's id, is updated
		// with edited forced to true.
		T existing = queryForSameId(data);
		if (existing == null) {
			int created = create(data);
			return new CreateOrUpdateStatus(true, false, created);
		} else {
			data.setEdited(true);
			int updated = update(data);
			return new CreateOrUpdateStatus(false, true, updated);
		}
	}

	/**
	 * Like the dated update overload, but inserts a new row with the caller's date and edited
	 * flag.
	 */
	public int create(T pObject, Date updateDate, boolean isEdited) throws SQLException {
		pObject.setUserUpdateDate(updateDate);
		pObject.setEdited(isEdited);
		return super.create(pObject);
	}

	@Override
	public T createIfNotExists(T data) throws SQLException {
		// auto update the update date
		data.setUserUpdateDate(new Date());
		// Unlike createOrUpdate, this marks edited as true even for a new row. If a row with the
		// same id already exists, BaseDaoImpl returns that stored row and leaves it unchanged.
		data.setEdited(true);
		return super.createIfNotExists(data);
	}

	@Override
	public int updateAsDeleted(List<T> properties) throws SQLException {
		int updated = 0;
		for (T entry : properties) {
			entry.setDeleted(true);
			entry.setUserUpdateDate(new Date());
			updated = updated + update(entry);
		}
		return updated;
	}

	@Override
	public int updateIdsAsDeleted(List<ID> ids) throws SQLException {
		int updated = 0;

		// Marks every row whose identifier column is in ids as deleted with a single UPDATE
		// statement. Unlike updateAsDeleted, it leaves userUpdateDate unchanged and returns the
		// number of rows changed.
		UpdateBuilder<T, ID> index = updateBuilder();
		index.updateColumnValue(DELETED, true);
		index.where().in(IDENTIFIER, ids);
		PreparedUpdate<T> updateStatement = index.prepare();
		updated = update(updateStatement);
		return updated;
	}

	@Override
	public boolean hasSavedItems() throws SQLException {
		QueryBuilder<T, ID> dbQuery = queryBuilder();
		dbQuery.setCountOf(true);
		Where<T, ID> where = dbQuery.where();
		where.eq(DELETED, false);
		// Counts only rows whose deleted flag is false, so a table holding only soft-deleted rows
		// gives false.
		if (countOf(dbQuery.prepare()) > 0) {
			return true;
		}
		return false;
	}

	@Override
	public List<T> getByTransactionType(TransactionType pTransactionType) throws SQLException {
		QueryBuilder<T, ID> queryBuilder = queryBuilder();
		// Returns the non-deleted rows of the given transaction type, most recently updated first
		// because the userUpdateDate order is descending.
		queryBuilder.orderBy(USER_UPDATE_DATE, false);
		Where<T, ID> where = queryBuilder.where();
		where.eq(TRANSACTION_TYPE_ID, pTransactionType).and().eq(DELETED, false);
		List<T> queryResults = query(queryBuilder.prepare());
		// Each result is refreshed from the database after the query, which costs one more read
		// per row.
		for (T element : queryResults) {
			refresh(element);
		}
		return queryResults;
	}

	@Override
	public boolean isDeleted(T idObject) throws SQLException {
		// Looks up the row by the id held in idObject. A missing row and a row flagged as deleted
		// both count as deleted.
		T result = queryForSameId(idObject);
		return result == null || result.isDeleted();
	}

	@Override
	public boolean isSaved(T idObject) throws SQLException {
		return !isDeleted(idObject);
	}

	@Override
	public boolean isIdDeleted(ID idObject) throws SQLException {
		// Same rule as isDeleted, but looked up by a raw id.
		T result = queryForId(idObject);
		return result == null || result.isDeleted();
	}

	@Override
	public boolean isIdSaved(ID idObject) throws SQLException {
		return !isIdDeleted(idObject);
	}

	@Override
	public int delete(Collection<T> pCollection) throws SQLException {
		int rowsAffected = 0;
		// Removes rows outright, with no soft delete. The collection is split by breakIntoChunks
		// with a size of 500, each chunk is deleted through BaseDaoImpl, and the counts are
		// summed.
		Collection<List<T>> entitiesChunks = CollectionUtil.breakIntoChunks(pCollection, 500);

		for (List<T> entitiesChunk : entitiesChunks) {
			rowsAffected = rowsAffected + super.delete(entitiesChunk);
		}

		return rowsAffected;
	}

	@Override
	public int deleteIds(Collection<ID> ids) throws SQLException {
		int rowsAffected = 0;
		// Same chunked hard delete as delete(Collection), but working from ids.
		Collection<List<ID>> entitiesChunks = CollectionUtil.breakIntoChunks(ids, 500);

		for (List<ID> entitiesChunk : entitiesChunks) {
			rowsAffected = rowsAffected + super.deleteIds(entitiesChunk);
		}

		return rowsAffected;
	}
}
