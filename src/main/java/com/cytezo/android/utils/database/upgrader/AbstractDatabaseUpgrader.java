/*
 * Shared SQL type names and helpers for the upgrader subclasses, all called as static methods:
 * existsColumnInTable probes a table so a caller can skip a column that is already there, and
 * addColumn then issues the ALTER TABLE statements.
 */
package com.cytezo.android.utils.database.upgrader;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.utils.debug.Debug;

import java.sql.SQLException;
import java.util.Map;

public abstract class AbstractDatabaseUpgrader {

    protected static final String VARCHAR = "VARCHAR";
    protected static final String SMALLINT = "SMALLINT";
    protected static final String INTEGER = "INTEGER";
    protected static final String BIGINT = "BIGINT";
    /**
     * Booleans are stored as SMALLINT, so BOOLEAN and SMALLINT emit the same SQL type.
     */
    protected static final String BOOLEAN = SMALLINT;
    protected static final String DOUBLE = "DOUBLE";

    protected static void addColumn(final Dao dao, final String tableName, final Map<String, String> columnData) throws SQLException {
        for (final Map.Entry<String, String> entry : columnData.entrySet()) {
            // For example, table Property with entry marketInfoUrl → VARCHAR runs ALTER TABLE
            // `Property` ADD COLUMN marketInfoUrl VARCHAR; the statements run in the map's
            // iteration order, an empty map runs none, and the first failing statement throws and
            // stops the remaining entries.
            final String statement = String.format("ALTER TABLE `%s` ADD COLUMN %s %s;", tableName, entry.getKey(), entry.getValue());
            dao.executeRaw(statement);
        }
    }

    /**
     * This doesn't throw an exception to allow execution to continue on.
     * We just log here so that it isn't a fatal error when upgrading the database
     */
    protected static boolean existsColumnInTable(SQLiteDatabase database, String tableName, String requestedColumnName, Class<? extends AbstractDatabaseUpgrader> upgraderClass) {
        try {
            // LIMIT 0 fetches no rows, but the cursor still lists the column names, so -1 from
            // getColumnIndex means the column is absent; any error, such as a missing table, also
            // yields false.
            final String selectQuery = "SELECT * FROM " + tableName + " LIMIT 0";
            final Cursor cursor = database.rawQuery(selectQuery, null);
            try {
                return cursor.getColumnIndex(requestedColumnName) != -1;
            } finally {
                cursor.close();
            }

        } catch (final Exception e) {
            ErrorTracker.log(upgraderClass, e);
            Debug.debug("... - existsColumnInTable", "When checking whether a column exists in the table, an error occurred: " + e.getMessage());
            return false;
        }
    }

}
