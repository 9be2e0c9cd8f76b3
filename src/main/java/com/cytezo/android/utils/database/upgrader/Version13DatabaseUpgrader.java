/*
 * Adds the commercialSizeInformation VARCHAR column to Property through the saved-property DAO,
 * only when the probe reports it missing, so repeating the step adds nothing.
 */
package com.cytezo.android.utils.database.upgrader;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.cytezo.android.modules.user.domain.dao.SavedPropertyDao;
import com.cytezo.android.utils.database.DatabaseHelper;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class Version13DatabaseUpgrader extends AbstractDatabaseUpgrader {

    private static final String COMMERCIAL_SIZE_INFORMATION_COLUMN_NAME = "commercialSizeInformation";

    public static void upgrade(final DatabaseHelper databaseHelper, final SQLiteDatabase database, final ConnectionSource connectionSource) throws SQLException {
        final SavedPropertyDao savedPropertyDao = databaseHelper.getSavedPropertyDao();

        final Map<String, String> columnData = new HashMap<>();
        columnData.put(COMMERCIAL_SIZE_INFORMATION_COLUMN_NAME, VARCHAR);

        // The DAO only executes the raw statement; the table that is altered comes from the name
        // passed here, not from the DAO's entity.
        if(!existsColumnInTable(database, "Property", COMMERCIAL_SIZE_INFORMATION_COLUMN_NAME, Version13DatabaseUpgrader.class)){
            addColumn(savedPropertyDao, "Property", columnData);
        }
    }
}
