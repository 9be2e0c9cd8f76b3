/*
 * Adds a schoolCheckerUrl VARCHAR column to the Property table through the saved property DAO. The
 * column is added only when existsColumnInTable reports that it is missing.
 */
package com.cytezo.android.utils.database.upgrader;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.cytezo.android.modules.user.domain.dao.SavedPropertyDao;
import com.cytezo.android.utils.database.DatabaseHelper;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Upgrade database table columns in order to support new releases
 */
public class Version9DatabaseUpgrader extends AbstractDatabaseUpgrader {

    private static final String SCHOOL_CHECKER_URL_COLUMN_NAME = "schoolCheckerUrl";

    public static void upgrade(DatabaseHelper dbHelper, SQLiteDatabase database, ConnectionSource connectionSource) throws SQLException {
        SavedPropertyDao savedPropertyDao = dbHelper.getSavedPropertyDao();

        // Despite its name, this map holds only the schoolCheckerUrl entry.
        Map<String, String> autoEmailReasonFieldMap = new HashMap<String, String>();
        autoEmailReasonFieldMap.put(SCHOOL_CHECKER_URL_COLUMN_NAME, "VARCHAR");

        // The existence guard means addColumn is skipped when the Property table already has this
        // column.
        if(!existsColumnInTable(database,"Property" , SCHOOL_CHECKER_URL_COLUMN_NAME, Version9DatabaseUpgrader.class)) {
            addColumn(savedPropertyDao, "Property", autoEmailReasonFieldMap);
        }

    }
}
