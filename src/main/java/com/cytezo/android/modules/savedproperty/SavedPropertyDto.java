/*
 * A shortlisted property that adds a shortlist date, a visibility flag and a telephone number to
 * PropertySummary. It maps to JSON through Jackson, which omits null fields on output. It maps to
 * the "SavedProperties" table through ORMLite, with UserDataManagementSavedPropertyDao as its DAO
 * class.
 */
package com.cytezo.android.modules.savedproperty;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.cytezo.android.modules.search.domain.PropertySummary;
import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedPropertyDao;

import java.util.Date;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@DatabaseTable(daoClass = UserDataManagementSavedPropertyDao.class, tableName = "SavedProperties")
public class SavedPropertyDto extends PropertySummary {

    @DatabaseField
    private Date dateShortlisted;

    /**
     * Names both the JSON property and the table column "visible" instead of the field name
     * isVisible.
     */
    @JsonProperty(value = "visible")
    @DatabaseField(columnName = "visible")
    private boolean isVisible;

    @DatabaseField
    private String telephoneNumber;

    private boolean isDataAvailable = true;

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public Date getDateShortlisted() {
        return dateShortlisted;
    }

    public void setDateShortlisted(Date dateShortlisted) {
        this.dateShortlisted = dateShortlisted;
    }

    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    public void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }

    public boolean isDataAvailable() {
        return isDataAvailable;
    }

    public void setDataAvailable(boolean dataAvailable) {
        isDataAvailable = dataAvailable;
    }

    /**
     * Leaves isDataAvailable out and appends the superclass string after the closing brace.
     */
    @Override
    public String toString() {
        return "SavedPropertyDto{" +
                "dateShortlisted=" + dateShortlisted +
                ", isVisible=" + isVisible +
                ", telephoneNumber='" + telephoneNumber + '\'' +
                "} " + super.toString();
    }

}
