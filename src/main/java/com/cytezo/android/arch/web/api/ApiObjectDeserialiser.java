/*
 * Single-method contract that receives an ApiObject to deserialise and returns nothing.
 */
package com.cytezo.android.arch.web.api;

public interface ApiObjectDeserialiser<T> {

    void deserialise(ApiObject apiObject);

}
