/*
 * Adds the letting-fee columns to two tables, each only when its probe finds it absent, so the
 * step can rerun without failing: lettingFeesMessage (VARCHAR) goes into Property through the
 * saved-property DAO, and showLettingFeesMessage (SMALLINT) goes into propertySummary through the
 * PropertySummary DAO.
 */
package com.cytezo.android.utils.database.upgrader;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.cytezo.android.modules.search.domain.PropertySummary;
import com.cytezo.android.modules.user.domain.dao.SavedPropertyDao;
import com.cytezo.android.utils.database.DatabaseHelper;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class Version10DatabaseUpgrader extends AbstractDatabaseUpgrader {

    private static final String LETTING_FEES_MESSAGE_COLUMN_NAME = "lettingFeesMessage";
    private static final String SHOW_LETTING_FEES_MESSAGE_COLUMN_NAME = "showLettingFeesMessage";

    public static void upgrade(final DatabaseHelper databaseHelper, final SQLiteDatabase database, final ConnectionSource connectionSource) throws SQLException {
        final SavedPropertyDao savedPropertyDao = databaseHelper.getSavedPropertyDao();
        final Dao propertySummaryDao = databaseHelper.getDao(PropertySummary.class);

        // There are two separate maps because each column belongs to a different table.
        final Map<String, String> lettingMessageColumns = new HashMap<>();
        lettingMessageColumns.put(LETTING_FEES_MESSAGE_COLUMN_NAME, VARCHAR);

        final Map<String, String> showLettingMessageColumns = new HashMap<>();
        showLettingMessageColumns.put(SHOW_LETTING_FEES_MESSAGE_COLUMN_NAME, SMALLINT);

        // If the probe itself fails it reports false, so the ALTER is still attempted and any
        // error there propagates as SQLException.
        if (!existsColumnInTable(database, "Property", LETTING_FEES_MESSAGE_COLUMN_NAME, Version10DatabaseUpgrader.class)) {
            addColumn(savedPropertyDao, "Property", lettingMessageColumns);
        }

        if (!existsColumnInTable(database, "propertySummary", SHOW_LETTING_FEES_MESSAGE_COLUMN_NAME, Version10DatabaseUpgrader.class)) {
            addColumn(propertySummaryDao, "propertySummary", showLettingMessageColumns);
        }
    }
}
