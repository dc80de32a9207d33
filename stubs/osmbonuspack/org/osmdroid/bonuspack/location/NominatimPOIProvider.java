// Stand-in for osmbonuspack (org.osmdroid.bonuspack), not served here: only what this app calls, on the served osmdroid.
package org.osmdroid.bonuspack.location;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

/** Finds points of interest with Nominatim's search service. */
public class NominatimPOIProvider {

    private final String mUserAgent;

    /** [userAgent] names the app to Nominatim. */
    public NominatimPOIProvider(String userAgent) {
        mUserAgent = userAgent;
    }

    /** The POIs of a Nominatim search URL answering JSON ("format=json"); null when the request fails. */
    public ArrayList<POI> getThem(String url) {
        String json = NominatimHttp.get(url, mUserAgent);
        if (json == null) {
            return null;
        }
        try {
            JSONArray results = new JSONArray(json);
            ArrayList<POI> pois = new ArrayList<>(results.length());
            for (int i = 0; i < results.length(); i++) {
                JSONObject result = results.getJSONObject(i);
                POI poi = new POI(POI.POI_SERVICE_NOMINATIM);
                poi.mLocation = new GeoPoint(result.getDouble("lat"), result.getDouble("lon"));
                poi.mDescription = result.optString("display_name", null);
                pois.add(poi);
            }
            return pois;
        } catch (JSONException e) {
            return null;
        }
    }
}
