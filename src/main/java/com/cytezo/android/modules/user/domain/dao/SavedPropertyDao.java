/*
 * ORMLite DAO for Property rows that inherits the soft-delete and sync helpers of
 * SyncronisableDaoImpl but replaces its createOrUpdate.
 */
package com.cytezo.android.modules.user.domain.dao;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.cytezo.android.modules.property.domain.Property;

import java.sql.SQLException;

@Deprecated
public class SavedPropertyDao extends SyncronisableDaoImpl<Property, Long> {

	public SavedPropertyDao(Class<Property> pPropertyClass) throws SQLException {
		super(pPropertyClass);
	}

	public SavedPropertyDao(ConnectionSource pConnectionSource, Class<Property> pPropertyClass) throws SQLException {
		super(pConnectionSource, pPropertyClass);
	}

	public SavedPropertyDao(ConnectionSource pConnectionSource, DatabaseTableConfig<Property> pDatabaseTableConfig) throws SQLException {
		super(pConnectionSource, pDatabaseTableConfig);
	}

	/**
	 * Unlike the parent version, this override neither stamps userUpdateDate nor sets the edited
	 * flag. It looks up the row by the object's id, creates the row when none exists and updates
	 * it otherwise. CreateOrUpdateStatus reports which path ran and the row count.
	 */
	@Override
	public CreateOrUpdateStatus createOrUpdate(Property property) throws SQLException {
		Property existingProp = queryForSameId(property);
		if (existingProp == null) {
			int created = create(property);
			return new CreateOrUpdateStatus(true, false, created);
		} else {
			int updated = update(property);
			return new CreateOrUpdateStatus(false, true, updated);
		}
	}
}
