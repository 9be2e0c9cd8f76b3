/*
 * Base for log requests that are stamped with the current time when built and must supply their
 * payload as a map. Equality and hash code rest only on the database-generated identifier and the
 * exact class, so two unsaved requests of the same class, both with a null identifier, compare
 * equal.
 */
package com.cytezo.android.modules.mis.domain;

import androidx.annotation.Nullable;

import com.cytezo.android.arch.Mappable;

import java.util.Date;
import java.util.Map;

public abstract class MISLogRequest extends MISRequest implements Mappable {

    protected MISLogRequest() {
        super(new Date());
    }


    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MISLogRequest that = (MISLogRequest) o;
        return identifier != null ? identifier.equals(that.identifier) : that.identifier == null;
    }

    @Override
    public int hashCode() {
        return identifier != null ? identifier.hashCode() : 0;
    }

    @Override
    public abstract Map<String, Object> toMap();
}
