/*
 * Rebuilds propertySummary when it still carries an older column set, then makes sure the
 * saved-search and saved-property tables exist; unlike the other upgraders, it needs no
 * DatabaseHelper.
 */
package com.cytezo.android.utils.database.upgrader;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.cytezo.android.modules.savedproperty.SavedPropertyDto;
import com.cytezo.android.modules.search.domain.PropertySummary;
import com.cytezo.android.modules.user.domain.LegacySavedSearchDto;

import java.sql.SQLException;

public class Version17DatabaseUpgrader extends AbstractDatabaseUpgrader {

    public static void upgrade(final SQLiteDatabase database, final ConnectionSource connectionSource) throws SQLException {
        // An old propertySummary layout (with visibility or shortlist date columns) is dropped and recreated
        if (existsColumnInTable(database, "propertySummary", "visible", Version17DatabaseUpgrader.class) ||
            existsColumnInTable(database, "propertySummary", "dateShortlisted", Version17DatabaseUpgrader.class)) {

            // The || short-circuits, so dateShortlisted is probed only when visible is absent.
            // Dropping discards every cached summary row, and true suppresses drop errors.
            TableUtils.dropTable(connectionSource, PropertySummary.class, true);
            TableUtils.createTableIfNotExists(connectionSource, PropertySummary.class);
        }

        // Make sure the saved search and saved property tables exist
        TableUtils.createTableIfNotExists(connectionSource, LegacySavedSearchDto.class);
        // Both calls are no-ops for tables that already exist.
        TableUtils.createTableIfNotExists(connectionSource, SavedPropertyDto.class);
    }
}
