/*
 * Persisted state shared by every queued request: a generated integer key, the creation date by
 * which the queue orders sending, and a retry count that the queue raises on each failed send and
 * compares against the retry limit. Both indexed columns back those queue queries.
 */
package com.cytezo.android.modules.mis.domain;

import androidx.annotation.Nullable;

import com.j256.ormlite.field.DatabaseField;

import java.util.Date;

public class MISRequest {

    /**
     * Null until the row is first created, when the database assigns it.
     */
    @DatabaseField(generatedId = true)
    protected Integer identifier;

    @DatabaseField(index = true)
    protected Date createDate;

    @DatabaseField(index = true)
    protected int numberOfRetries = 0;

    @SuppressWarnings("WeakerAccess")
    public MISRequest(Date date) {
        this.createDate = date;
    }

    @Nullable
    public Integer getIdentifier() {
        return this.identifier;
    }

    public void setIdentifier(@Nullable Integer identifier) {
        this.identifier = identifier;
    }

    @Nullable
    public Date getCreateDate() {
        return this.createDate;
    }

    public void setCreateDate(@Nullable Date createDate) {
        this.createDate = createDate;
    }

    public int getNumberOfRetries() {
        return this.numberOfRetries;
    }

    public void setNumberOfRetries(int numberOfRetries) {
        this.numberOfRetries = numberOfRetries;
    }
}
