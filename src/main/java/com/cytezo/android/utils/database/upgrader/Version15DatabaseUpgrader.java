/*
 * Adds the isShowcase flag, stored as SMALLINT, to the MIS property summary view model table when
 * the probe finds it missing, so a rerun changes nothing.
 */
package com.cytezo.android.utils.database.upgrader;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.cytezo.android.modules.mis.domain.MISPropertySummaryViewModel;
import com.cytezo.android.utils.database.DatabaseHelper;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class Version15DatabaseUpgrader extends AbstractDatabaseUpgrader {

    private static final String IS_SHOWCASE_COLUMN_NAME = "isShowcase";

    public static void upgrade(final DatabaseHelper databaseHelper, final SQLiteDatabase database, final ConnectionSource connectionSource) throws SQLException {
        final Dao misPropertySummaryViewModelDao = databaseHelper.getDao(MISPropertySummaryViewModel.class);

        final Map<String, String> columns = new HashMap<>();
        columns.put(IS_SHOWCASE_COLUMN_NAME, SMALLINT);

        // SQLite matches table names without regard to ASCII letter case, so the casing written
        // here need not match the declared table name exactly.
        if(!existsColumnInTable(database, "MisPropertySummaryViewModel", IS_SHOWCASE_COLUMN_NAME, Version15DatabaseUpgrader.class)){
            addColumn(misPropertySummaryViewModelDao, "MisPropertySummaryViewModel", columns);
        }
    }
}
