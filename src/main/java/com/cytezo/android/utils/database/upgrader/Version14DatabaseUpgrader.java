/*
 * Replaces an older MISPropertySummaryViewLogRequest table layout and makes sure the
 * MISPropertySummaryViewModel table exists. If the probe fails, for example because the table does
 * not exist, nothing is dropped.
 */
package com.cytezo.android.utils.database.upgrader;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.cytezo.android.modules.mis.domain.MISPropertySummaryViewLogRequest;
import com.cytezo.android.modules.mis.domain.MISPropertySummaryViewModel;
import com.cytezo.android.utils.database.DatabaseHelper;

import java.sql.SQLException;

public class Version14DatabaseUpgrader extends AbstractDatabaseUpgrader {

    public static void upgrade(final DatabaseHelper databaseHelper, final SQLiteDatabase database, final ConnectionSource connectionSource) throws SQLException {
        // If the MISPropertySummaryViewLogRequest table still has the old propertyIds column,
        // drop and recreate the table with the current layout.
        if (existsColumnInTable(database, "MISPropertySummaryViewLogRequest", "propertyIds", Version14DatabaseUpgrader.class)) {
            // Passing true ignores drop errors; dropping discards every stored log request before
            // the table is rebuilt from the current entity.
            TableUtils.dropTable(connectionSource, MISPropertySummaryViewLogRequest.class, true);
            TableUtils.createTableIfNotExists(connectionSource, MISPropertySummaryViewLogRequest.class);
        }

        // This runs whether or not the rebuild happened; IfNotExists leaves an existing table
        // untouched.
        TableUtils.createTableIfNotExists(connectionSource, MISPropertySummaryViewModel.class);
    }
}
