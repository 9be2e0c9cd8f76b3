/*
 * Describes a virtual tour link by its uri and a type string, read from JSON with unknown fields
 * skipped. Equality, hashing and ordering use only uri, so two tours with the same uri but
 * different types count as one in a set. The nested Type enum pairs each known tour kind with its
 * string in the API.
 */
package com.cytezo.android.modules.property.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("unused")
public class VirtualTour implements Comparable<VirtualTour>, Serializable
{
    private String uri;

    private String type;

    public String getUri()
    {
        return uri;
    }

    public String getType()
    {
        return type;
    }

    public void setUri(String uri)
    {
        this.uri = uri;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        VirtualTour that = (VirtualTour) o;

        // Two tours whose uri is null are equal; type never takes part.
        return uri != null ? uri.equals(that.uri) : that.uri == null;
    }

    @Override
    public int hashCode()
    {
        return uri != null ? uri.hashCode() : 0;
    }

    @Override
    public int compareTo(VirtualTour another)
    {
        // Compares uri strings lexicographically and case-sensitively, so uppercase letters sort
        // before lowercase ones.
        return uri.compareTo(another.uri);
    }

    public enum Type
    {
        YOUTUBE("youtube"),
        VIMEO("vimeo"),
        VIRTUALTOUR("virtualTour"),
        OTHER("other");

        /**
         * String used for this kind in the API, e.g. VIRTUALTOUR maps to virtualTour.
         */
        public final String apiValue;

        Type(String apiValue)
        {
            this.apiValue = apiValue;
        }
    }
}
