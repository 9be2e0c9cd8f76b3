/*
 * Keeps a location the user searched for as a row in an ORMLite table, copying the fields of a
 * SearchableLocation and adding the transaction type and the time it was created. Recent entries
 * sort newest first through compareTo, and every instance reports the same fixed zoom level.
 */
package com.cytezo.android.modules.search.domain.location;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation;
import com.cytezo.android.modules.search.domain.TransactionType;

import java.util.Date;

/**
 * Model object for a recently searched location, stored together with its transaction type
 * and creation date.
 */

@DatabaseTable(tableName = RecentSearchLocation.TABLE_NAME)
public class RecentSearchLocation extends SearchableLocation{

    public static final String TABLE_NAME = "RecentSearchLocation";

    static final long serialVersionUID = 1L;

    @DatabaseField
    public TransactionType transactionType;

    /**
     * Set when the object is built, so a copy made by the location constructor carries the moment
     * of copying unless setCreateDate replaces it.
     */
    @DatabaseField
    public Date createDate = new Date();

    public RecentSearchLocation() {}

    /**
     * Copies the identity, coordinates, naming, priority and postcode-count fields one by one;
     * transactionType is not copied and stays null until setTransactionType is called.
     */
    public RecentSearchLocation(SearchableLocation location){
        identifier = location.getIdentifier();
        latitude = location.latitude;
        longitude = location.longitude;
        name = location.getName();
        priorityLevel = location.getPriorityLevel();
        numberOfPostcodes = location.getNumberOfPostcodes();
        searchName = location.getSearchName();
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    @Override
    public int compareTo(SearchableLocation searchableLocation) {
        // The argument's date is compared with this one's, which reverses the natural order: if
        // this was created at 10:00 and the other at 11:00 the result is positive, so the newer
        // entry sorts first. A null argument or a location that is not a recent search gives -1,
        // placing this entry before it.
        if (searchableLocation != null && searchableLocation instanceof RecentSearchLocation) {
            return ((RecentSearchLocation) searchableLocation).createDate.compareTo(
                    createDate);
        }
        return -1;
    }

    @Override
    public Integer getZoomLevel() {
        // The zoom level is 17 for every recent search, whatever the location.
        return 17;
    }
}
