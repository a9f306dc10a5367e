package com.pelvitec.imageplace;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A geocoder for tests: every Geocoder the app makes answers with these addresses.
 */
@Implements(Geocoder.class)
public class PlaceGeocoder {
    /**
     * One list serves every Geocoder in the process, and nothing here resets it between tests.
     */
    public static List<Address> addresses = new ArrayList<>();

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // The coordinates and maxResults are ignored.
        return addresses;
    }
}
