/*
 * Holds one nearby station for a property: its distance, name and set of station types. Jackson
 * fills it from JSON, skipping unknown fields and reading the type key through
 * StationTypeDeserialiser into stationTypes. compareTo orders stations by distance, so sorting a
 * list puts the nearest first.
 */
package com.cytezo.android.modules.property.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.cytezo.android.utils.json.StationTypeDeserialiser;
import com.cytezo.android.utils.json.StationTypeSerialiser;

import java.io.Serializable;
import java.util.Set;

@JsonIgnoreProperties (ignoreUnknown = true)
@SuppressWarnings("unused")
public class Station implements Serializable, Comparable<Station>
{
    private float distance;

    private String station;

    // Starts null and stays null unless the setter or Jackson assigns it, so readers of
    // getStationTypes must allow for null.
    @JsonProperty ("type")
    @JsonDeserialize(using = StationTypeDeserialiser.class)
    @JsonSerialize(using = StationTypeSerialiser.class)
    private Set<StationType> stationTypes = null;

    public float getDistance ()
    {
        return distance;
    }

    public void setDistance (float distance)
    {
        this.distance = distance;
    }

    public String getStation ()
    {
        return station;
    }

    public void setStation (String station)
    {
        this.station = station;
    }

    public Set<StationType> getStationTypes ()
    {
        return stationTypes;
    }

    public void setStationTypes (Set<StationType> stationTypes)
    {
        this.stationTypes = stationTypes;
    }

    // Boxes this distance and uses Float.compareTo, so 0.4 sorts before 1.2, -0.0 before 0.0 and
    // NaN after every number; a null argument throws.
    @Override
    public int compareTo(Station station)
    {
        return new Float(this.getDistance()).compareTo(station.getDistance());
    }
}
