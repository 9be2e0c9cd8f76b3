/*
 * Enumerates station kinds, each with a numeric API code, a display name and an Android drawable
 * resource id. A static block indexes the constants by API code in a LinkedHashMap so get can turn
 * codes back into constants, and iteration yields them in declaration order.
 */
package com.cytezo.android.modules.property.domain;

import com.cytezo.android.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public enum StationType implements Iterable<StationType>
{
    NATIONAL(1, "National Train Station", R.drawable.national_railway_station),

    UNDERGROUND(2, "London Underground", R.drawable.london_underground_station),

    TRAM(3, "Tram Station", R.drawable.tram_station),

    LIGHT_RAILWAY(4, "Light Railway Station", R.drawable.light_railway_station),

    PRIVATE_RAILWAY(5, "Private Railway Station", R.drawable.private_railway_station),

    OVERGROUND(6, "London Overground", R.drawable.london_overground_station),

    CABLE_CAR(7, "Cable Car", R.drawable.cable_car_station);

    private static final Map<Integer, StationType> stationTypes = new LinkedHashMap<Integer, StationType>();

    private final Integer apiValue;

    private final String displayName;

    private final Integer drawableId;

    /**
     * Enum constants are constructed before this block runs, so their apiValue fields are already
     * set when the map is filled.
     */
    static
    {
        stationTypes.put(NATIONAL.apiValue, NATIONAL);
        stationTypes.put(UNDERGROUND.apiValue, UNDERGROUND);
        stationTypes.put(TRAM.apiValue, TRAM);
        stationTypes.put(LIGHT_RAILWAY.apiValue, LIGHT_RAILWAY);
        stationTypes.put(PRIVATE_RAILWAY.apiValue, PRIVATE_RAILWAY);
        stationTypes.put(OVERGROUND.apiValue, OVERGROUND);
        stationTypes.put(CABLE_CAR.apiValue, CABLE_CAR);
    }

    StationType(Integer apiValue, String displayName, Integer drawableId)
    {
        this.apiValue = apiValue;
        this.displayName = displayName;
        this.drawableId = drawableId;
    }

    /**
     * Returns the integer code widened to double, e.g. TRAM gives 3.0.
     */
    public double getApiValue()
    {
        return apiValue.intValue();
    }

    /**
     * Every constant iterates over the same full map, so looping over TRAM visits all seven kinds
     * from NATIONAL to CABLE_CAR, not only TRAM.
     */
    @Override
    public Iterator<StationType> iterator()
    {
        return stationTypes.values().iterator();
    }

    /**
     * Returns the display name, so string concatenation shows Tram Station rather than TRAM;
     * name() still gives the constant name.
     */
    @Override
    public String toString()
    {
        return displayName;
    }

    /**
     * Returns null for any code other than 1 to 7, including a null code.
     */
    public static StationType get(Integer apiValue)
    {
        if (stationTypes.containsKey(apiValue))
        {
            return stationTypes.get(apiValue);
        }
        return null;
    }

    public Integer getDrawableId() { return  drawableId; }
}
