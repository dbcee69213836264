/*
 * Stubs the device location for Robolectric tests. locateIn stores a city in a static field,
 * grants both location permissions, and gives the network provider a fixed last known location.
 * The Geocoder shadow then answers every reverse lookup with one Address whose locality is that
 * city. Because the city is static, every Geocoder the app creates shares it, and it stays set
 * until locateIn is called again.
 */
package com.sx.flyfish;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * 本机的位置：Robolectric 的 LocationManager 影子给出位置，这个 Geocoder 影子把它解析成所在城市
 * （Robolectric 自带的 ShadowGeocoder 只能给单个 Geocoder 实例设地址，应用每次新建一个）。
 * 用法：@Config(shadows = DeviceLocation.class)，再 DeviceLocation.locateIn(app, "深圳市")。
 */
@Implements(Geocoder.class)
public class DeviceLocation {
    /**
     * Shared by all Geocoder instances; null makes getFromLocation return an empty list.
     */
    private static String city;

    /** 授予定位权限，设备位于 city（null：位置解析不出城市） */
    public static void locateIn(Application app, String city) {
        DeviceLocation.city = city;
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(22.54);
        location.setLongitude(114.06);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
    }

    @Implementation
    protected static boolean isPresent() {
        // Always reports a geocoder, so code that checks for one before geocoding goes on to call
        // getFromLocation.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> addresses = new ArrayList<>();
        // maxResults is ignored; the list holds either no address or exactly one.
        if (city == null) return addresses;
        Address address = new Address(Locale.CHINA);
        address.setLocality(city);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        addresses.add(address);
        return addresses;
    }
}
