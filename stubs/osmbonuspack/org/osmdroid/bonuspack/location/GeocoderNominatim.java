// Stand-in for osmbonuspack (org.osmdroid.bonuspack), not served here: only what this app calls, on the served osmdroid.
package org.osmdroid.bonuspack.location;

import android.location.Address;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Turns coordinates into addresses with Nominatim's reverse geocoding service. */
public class GeocoderNominatim {

    public static final String NOMINATIM_SERVICE_URL = "https://nominatim.openstreetmap.org/";

    private final Locale mLocale;

    private final String mUserAgent;

    /** [userAgent] names the app to Nominatim. */
    public GeocoderNominatim(String userAgent) {
        this(Locale.getDefault(), userAgent);
    }

    public GeocoderNominatim(Locale locale, String userAgent) {
        mLocale = locale;
        mUserAgent = userAgent;
    }

    /**
     * The address at a place (Nominatim answers at most one), with the whole text in the extra "display_name".
     * An empty list where nothing is there.
     */
    public List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        String url = NOMINATIM_SERVICE_URL + "reverse?format=json&addressdetails=1"
                + "&accept-language=" + mLocale.getLanguage()
                + "&lat=" + latitude + "&lon=" + longitude;
        String json = NominatimHttp.get(url, mUserAgent);
        if (json == null) {
            throw new IOException("Nominatim reverse geocoding failed");
        }
        List<Address> list = new ArrayList<>();
        // A maxResults of zero or less gives an empty list here, after the request is made, unlike
        // osmbonuspack, which ignores maxResults when reverse geocoding.
        if (maxResults <= 0) {
            return list;
        }
        try {
            JSONObject result = new JSONObject(json);
            if (result.has("lat") && result.has("lon")) {
                list.add(toAddress(result));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return list;
    }

    private Address toAddress(JSONObject result) throws JSONException {
        Address address = new Address(mLocale);
        address.setLatitude(result.getDouble("lat"));
        address.setLongitude(result.getDouble("lon"));
        JSONObject parts = result.optJSONObject("address");
        if (parts != null) {
            address.setCountryName(parts.optString("country", null));
            String countryCode = parts.optString("country_code", null);
            address.setCountryCode(countryCode == null ? null : countryCode.toUpperCase(Locale.ROOT));
            address.setAdminArea(parts.optString("state", null));
            address.setSubAdminArea(parts.optString("county", null));
            address.setLocality(first(parts, "city", "town", "village", "hamlet"));
            address.setSubLocality(first(parts, "suburb", "city_district", "district"));
            address.setThoroughfare(parts.optString("road", null));
            address.setSubThoroughfare(parts.optString("house_number", null));
            address.setPostalCode(parts.optString("postcode", null));
            address.setFeatureName(first(parts, "house_number", "road", "suburb"));
        }
        Bundle extras = new Bundle();
        extras.putString("display_name", result.optString("display_name", null));
        if (result.has("osm_id")) {
            extras.putLong("osm_id", result.getLong("osm_id"));
            extras.putString("osm_type", result.optString("osm_type", null));
        }
        address.setExtras(extras);
        return address;
    }

    private static String first(JSONObject parts, String... keys) {
        for (String key : keys) {
            String value = parts.optString(key, null);
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
