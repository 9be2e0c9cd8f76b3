/*
 * Creates the Station table when it is missing and adds a showStreetView SMALLINT column to both
 * propertySummary and Property. The two ALTER statements run inside one callBatchTasks call on the
 * summary DAO. There is no existence probe, so neither table may already have the column.
 */
package com.cytezo.android.utils.database.upgrader;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.cytezo.android.modules.property.domain.Property;
import com.cytezo.android.modules.property.domain.Station;
import com.cytezo.android.modules.search.domain.PropertySummary;
import com.cytezo.android.utils.database.DatabaseHelper;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class Version2DatabaseUpgrader extends AbstractDatabaseUpgrader {

    private static final String STREET_VIEW_COLUMN_NAME = "showStreetView";

    public static void upgrade(final DatabaseHelper databaseHelper, final SQLiteDatabase database, final ConnectionSource connectionSource) throws SQLException {
        TableUtils.createTableIfNotExists(connectionSource, Station.class);
        createShowStreetViewColumn(databaseHelper);
    }

    private static void createShowStreetViewColumn(final DatabaseHelper databaseHelper) throws SQLException {
        final Dao propertySummaryDao = databaseHelper.getDao(PropertySummary.class);
        final Dao propertyDao = databaseHelper.getDao(Property.class);

        try {
            // callBatchTasks declares Exception, so the callable may throw anything; both column
            // additions share this single batch.
            propertySummaryDao.callBatchTasks(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    final Map<String, String> columns =  new HashMap<>();
                    columns.put(STREET_VIEW_COLUMN_NAME, SMALLINT);
                    addColumn(propertySummaryDao, "propertySummary", columns);
                    addColumn(propertyDao, "Property", columns);
                    return null;
                }
            });
        }
        catch (final Exception e)
        {
            // Rewraps any failure as SQLException to fit upgrade's signature and keeps the cause's
            // class and message in the text. For example, IllegalStateException("x") becomes
            // "class java.lang.IllegalStateException: x", and the original stack trace is copied
            // over.
            final SQLException sqlException = new SQLException (e.getClass() + ": " + e.getMessage());
            sqlException.setStackTrace(e.getStackTrace());
            throw sqlException;
        }
    }
}
