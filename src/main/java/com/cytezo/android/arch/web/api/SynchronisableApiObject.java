/*
 * Abstract API model adding synchronisation state to ApiObject: deleted and edited flags, the
 * user's last update time and a transaction type, each persisted as an ORMLite column and exposed
 * through plain accessors. isSales and isRental derive from the transaction type, and toString
 * reports these four fields but not the inherited property map.
 */
package com.cytezo.android.arch.web.api;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.cytezo.android.modules.search.domain.TransactionType;

import java.util.Date;

public abstract class SynchronisableApiObject extends ApiObject {

    private static final long serialVersionUID = 1L;

    @DatabaseField
    protected boolean deleted;

    @DatabaseField
    protected boolean edited;

    /**
     * Stored as text in the given pattern, with millisecond precision, rather than as a numeric
     * column.
     */
    @DatabaseField(dataType = DataType.DATE_STRING, format = "yyyy-MM-dd HH:mm:ss.SSS")
    protected Date userUpdateDate;

    /**
     * The same name, transactionTypeId, is used for both the JSON property and the database
     * column.
     */
    @JsonProperty("transactionTypeId")
    @DatabaseField(columnName = "transactionTypeId")
    protected TransactionType transactionType;

    protected SynchronisableApiObject() {
        super();
    }

    /**
     * Leaves transactionType null, so isSales and isRental both return false until it is set.
     */
    protected SynchronisableApiObject(boolean deleted, boolean edited, Date userUpdateDate) {
        this.deleted = deleted;
        this.edited = edited;
        this.userUpdateDate = userUpdateDate;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isEdited() {
        return edited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    public Date getUserUpdateDate() {
        return userUpdateDate;
    }

    public void setUserUpdateDate(Date userUpdateDate) {
        this.userUpdateDate = userUpdateDate;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * JsonIgnore keeps Jackson from writing this derived value out as a sales property.
     */
    @JsonIgnore
    public boolean isSales() {
        return transactionType == TransactionType.SALES;
    }

    @JsonIgnore
    public boolean isRental() {
        return transactionType == TransactionType.RENT;
    }

    @Override
    public String toString() {
        return "SynchronisableApiObject{" +
                "deleted=" + deleted +
                ", edited=" + edited +
                ", userUpdateDate=" + userUpdateDate +
                ", transactionType=" + transactionType +
                '}';
    }

}
