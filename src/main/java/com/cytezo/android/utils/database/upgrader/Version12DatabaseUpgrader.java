/*
 * Adds the marketInfoUrl VARCHAR column to the Property table through the saved-property DAO, and
 * skips the ALTER when the probe already finds the column, so rerunning the step is harmless.
 */
package com.cytezo.android.utils.database.upgrader;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.cytezo.android.modules.user.domain.dao.SavedPropertyDao;
import com.cytezo.android.utils.database.DatabaseHelper;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class Version12DatabaseUpgrader extends AbstractDatabaseUpgrader {

    private static final String MARKET_INFO_URL_COLUMN_NAME = "marketInfoUrl";

    public static void upgrade(final DatabaseHelper databaseHelper, final SQLiteDatabase database, final ConnectionSource connectionSource) throws SQLException {
        final SavedPropertyDao savedPropertyDao = databaseHelper.getSavedPropertyDao();

        final Map<String, String> columns = new HashMap<>();
        columns.put(MARKET_INFO_URL_COLUMN_NAME, VARCHAR);

        // A probe that errors returns false, so the ALTER is attempted anyway and its failure
        // propagates.
        if(!existsColumnInTable(database, "Property", MARKET_INFO_URL_COLUMN_NAME, Version12DatabaseUpgrader.class)){
            addColumn(savedPropertyDao, "Property", columns);
        }
    }
}
