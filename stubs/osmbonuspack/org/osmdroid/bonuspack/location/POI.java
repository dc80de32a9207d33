// Stand-in for osmbonuspack (org.osmdroid.bonuspack), not served here: only what this app calls, on the served osmdroid.
package org.osmdroid.bonuspack.location;

import org.osmdroid.util.GeoPoint;

/** A point of interest found by a search. */
public class POI {

    /** Where the service that found it comes from. */
    public static final int POI_SERVICE_NOMINATIM = 100;

    public int mServiceId;

    /** Its name and address as the service gives them. */
    public String mDescription;

    public GeoPoint mLocation;

    public POI(int serviceId) {
        mServiceId = serviceId;
    }
}
