/*
 * Adds one SMALLINT column, showLettingFeesMessage, to the Property table for schema version 5.
 * upgrade gets the Property DAO from the helper and runs the column addition inside that DAO's
 * callBatchTasks. Any exception from the batch is rethrown as a SQLException that keeps the
 * original class name, message and stack trace, so callers handle only one checked type. The
 * database and connection source parameters are not used here.
 */
package com.cytezo.android.utils.database.upgrader;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.cytezo.android.modules.property.domain.Property;
import com.cytezo.android.utils.database.DatabaseHelper;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Helper for upgrading the database to version 5. This adds the letting fees message column to the Property table.
 */
public class Version5DatabaseUpgrader extends AbstractDatabaseUpgrader {

    private static final String LET_SHOW_FEES_MESSAGE = "showLettingFeesMessage";

    public static void upgrade(DatabaseHelper dbHelper, SQLiteDatabase database, ConnectionSource connectionSource)
            throws SQLException{
        Dao<Property, Long> propertyDao = dbHelper.getDao(Property.class);

        try {
            // The Callable only delegates to addLettingsColumnsForVersion5 and returns null,
            // because callBatchTasks requires a result even though none is needed.
            propertyDao.callBatchTasks(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    addLettingsColumnsForVersion5(propertyDao);
                    return null;
                }
            });
        } catch (Exception e) {
            // The exception's class is prefixed to its message, so the wrapped SQLException still
            // shows which exception actually failed.
            SQLException sqlException = new SQLException(e.getClass() + ": " + e.getMessage());
            sqlException.setStackTrace(e.getStackTrace());
            throw sqlException;
        }
    }

    private static void addLettingsColumnsForVersion5(Dao<Property, Long> dao) throws SQLException {
        Map<String, String> newFieldMap = new HashMap<String, String>();
        // One entry in the map becomes one new column: the key is the column name and the value is
        // its SQL type.
        newFieldMap.put(LET_SHOW_FEES_MESSAGE, "SMALLINT");
        addColumn(dao, "Property", newFieldMap);

    }
}
