/*
 * Base for API models that keep unmapped JSON properties in one map. Jackson fills it through the
 * any-setter and writes its entries back as top-level properties through the any-getter, while
 * ORMLite stores the map as a single serialised column. Equality and hashing depend on that map
 * alone.
 */
package com.cytezo.android.arch.web.api;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.cytezo.android.utils.CollectionUtil;
import com.cytezo.android.utils.PrimitiveConversionUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ApiObject implements Serializable {

    private static final long serialVersionUID = 1L;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    protected HashMap<String, Object> other = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getOther() {
        // Returns the live map, so changes made by the caller alter this object.
        return other;
    }

    @JsonAnySetter
    public void setOther(String name, Object value) {
        other.put(name, value);
    }

    public <T> T get(String key, Class<T> returnType) {
        Object object = other.get(key);
        // String values are passed to PrimitiveConversionUtil.convert with the requested type; any
        // other value, including null for a missing key, is cast unchecked.
        if (object instanceof String) {
            return PrimitiveConversionUtil.convert((String) object, returnType);
        }

        return (T) object;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        ApiObject apiObject = (ApiObject) object;

        if (other != null ? !CollectionUtil.isContentsTheSame(other, apiObject.other) : apiObject.other != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return other != null ? other.hashCode() : 0;
    }
}
