/*
 * Builds a Location2 from an Android Address and a pair of coordinates. Each call derives a key,
 * picks a short display label through a fallback chain, joins country, admin area, district and
 * locality into a comma-separated full address, and stamps the current wall-clock time. The
 * address fields are read fresh from the Address on each call, and nothing is kept between calls.
 */
package com.app.main.scene.data.mapper;

import android.location.Address;

import java.util.Objects;

import app.weather.cache.WeatherTimeCache;
import weather.model.GeoCoordinates;
import weather.model.Location2;
import app.util.MathUtil;
import kotlin.jvm.internal.Intrinsics;

public final class LocationInfoFactory {
    public final WeatherTimeCache timeDataStore;

    public LocationInfoFactory(WeatherTimeCache weatherTimeCache) {
        Intrinsics.checkNotNullParameter(weatherTimeCache, "timeDataStore");
        this.timeDataStore = weatherTimeCache;
    }

    // Appends the part after a comma; an empty base is replaced by the part
    public final String joinNonEmpty(String str, String part) {
        // str must be non-null, because its length is read first. Examples: ("France", "Paris")
        // gives "France, Paris", ("", "Paris") gives "Paris", ("France", null) gives "France", and
        // ("", null) gives "".
        if ((str.length() > 0) && !(part == null || part.length() == 0)) {
            str = str + ", " + part;
        } else if (str.length() == 0) {
            if (part != null) {
                str = part;
            } else {
                str = "";
            }
        }
        return str;
    }

    /**
     * When useFeatureNameAsShortLabel is false, the feature name is tried only after locality,
     * sub-admin area and admin area have all come up null.
     */
    public final Location2 buildLocationInfo(Address address, GeoCoordinates geoCoordinates, boolean useFeatureNameAsShortLabel) {
        String featureName;
        String district;
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(geoCoordinates, "geoCoordinates");
        // The key comes from the raw address and coordinates, independent of the label chosen
        // below.
        String buildLocationKey = buildLocationKey(address, geoCoordinates);
        Objects.requireNonNull(this.timeDataStore);
        // The timestamp is taken once per call and becomes the Location2's time value.
        long currentTimeMillis = System.currentTimeMillis();
        // Label fallback order: feature name only when the flag is set, then locality, sub-admin
        // area, admin area, feature name, and finally coordinates. The coordinate fallback lists
        // latitude before longitude, as buildLocationKey does.
        if (useFeatureNameAsShortLabel && address.getFeatureName() != null) {
            featureName = address.getFeatureName();
            Intrinsics.checkNotNullExpressionValue(featureName, "address.featureName");
        } else if (address.getLocality() != null) {
            featureName = address.getLocality();
            Intrinsics.checkNotNullExpressionValue(featureName, "address.locality");
        } else if (address.getSubAdminArea() != null) {
            featureName = address.getSubAdminArea();
            Intrinsics.checkNotNullExpressionValue(featureName, "address.subAdminArea");
        } else if (address.getAdminArea() != null) {
            featureName = address.getAdminArea();
            Intrinsics.checkNotNullExpressionValue(featureName, "address.adminArea");
        } else if (address.getFeatureName() != null) {
            featureName = address.getFeatureName();
            Intrinsics.checkNotNullExpressionValue(featureName, "address.featureName");
        } else {
            featureName = MathUtil.formatCoordinate(geoCoordinates.lat) + ", " + MathUtil.formatCoordinate(geoCoordinates.lng);
        }
        String shortName = featureName;
        String countryName = address.getCountryName();
        String adminArea = address.getAdminArea();
        String subAdminArea = address.getSubAdminArea();
        String locality = address.getLocality();
        // The sub-admin area is left out when it repeats the locality or the admin area
        if (subAdminArea != null ? !(Intrinsics.areEqual(locality, subAdminArea) || Intrinsics.areEqual(adminArea, subAdminArea) || (locality != null && subAdminArea.contains(locality))) : true) {
            district = subAdminArea;
        } else {
            district = null;
        }
        // The full address is built as country, admin area, district, locality, and null or empty
        // parts are skipped. For example, "France", "Île-de-France", null, "Paris" becomes
        // "France, Île-de-France, Paris".
        String fullAddress = joinNonEmpty(joinNonEmpty(joinNonEmpty(joinNonEmpty("", countryName), adminArea), district), locality);
        String countryCode = address.getCountryCode();
        // A missing country code becomes an empty string, so Location2 never receives a null
        // there.
        if (countryCode == null) {
            countryCode = "";
        }
        return new Location2(buildLocationKey, geoCoordinates, currentTimeMillis, shortName, fullAddress, countryCode, false, 64);
    }

    /**
     * Accepts a null address, which falls back to the coordinates. With a locality present, the
     * other three parts are appended even when null and appear as the text "null". For example,
     * "Paris/null/Île-de-France/FR".
     */
    public final String buildLocationKey(Address address, GeoCoordinates geoCoordinates) {
        String key;
        String locality = null;
        if (address != null) {
            locality = address.getLocality();
        }
        if (locality != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(address.getLocality());
            sb.append('/');
            sb.append(address.getSubAdminArea());
            sb.append('/');
            sb.append(address.getAdminArea());
            sb.append('/');
            sb.append(address.getCountryCode());
            key = sb.toString();
        } else {
            // The coordinate key uses the same "lat, lng" text as the label's last fallback.
            StringBuilder sb = new StringBuilder();
            sb.append(MathUtil.formatCoordinate(geoCoordinates.lat));
            sb.append(", ");
            sb.append(MathUtil.formatCoordinate(geoCoordinates.lng));
            key = sb.toString();
        }
        return key;
    }
}
