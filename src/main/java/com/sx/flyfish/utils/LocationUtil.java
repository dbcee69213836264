/*
 * Gets one device location and can turn it into an address. initLocationManager prefers the
 * network provider over GPS. It uses the last known fix if there is one; otherwise it requests
 * updates until the first fix arrives, then removes the listener. The fix goes to the callback, or
 * waits in pendingLocation until setLocationCallBack is called, so the two calls can come in
 * either order. getAddress is a separate, synchronous reverse geocode.
 */
package com.sx.flyfish.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 设备定位：通过系统 LocationManager 取一次位置，Geocoder 解析地址
 */
public class LocationUtil {

    public interface LocationCallBack {
        void onLocation(Location location);
    }

    /**
     * The application context is kept, so holding this object does not keep an Activity alive.
     */
    private final Context context;
    private LocationManager locationManager;
    private LocationCallBack locationCallBack;
    //回调设置前已取得的位置
    private Location pendingLocation;

    /**
     * The listener unregisters itself on the first fix, so later fixes are not delivered.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            locationManager.removeUpdates(this);
            onLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationCallBack(LocationCallBack locationCallBack) {
        this.locationCallBack = locationCallBack;
        // Only one waiting fix is kept, and it is cleared once delivered. Setting the callback to
        // null makes later fixes wait again.
        if (locationCallBack != null && pendingLocation != null) {
            Location location = pendingLocation;
            pendingLocation = null;
            locationCallBack.onLocation(location);
        }
    }

    /**
     * 开始定位（需已授予定位权限）：有最近位置直接使用，否则请求一次位置更新
     */
    @SuppressLint("MissingPermission")
    public void initLocationManager() {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        String provider = null;
        // GPS is used only when the network provider is off. With both off, the method returns and
        // no callback ever fires.
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        }
        if (provider == null) {
            return;
        }
        // The age of the last known fix is not checked, so an old cached position is reported as
        // it is.
        Location last = locationManager.getLastKnownLocation(provider);
        if (last != null) {
            onLocation(last);
        } else {
            // Zero minimum time and distance ask for the first fix as soon as possible, and the
            // main looper delivers it on the UI thread.
            locationManager.requestLocationUpdates(provider, 0, 0f, locationListener, Looper.getMainLooper());
        }
    }

    private void onLocation(Location location) {
        // The callback runs on the thread that produced the fix: the caller's thread on the
        // last-known path, and the main thread for updates.
        if (locationCallBack != null) {
            locationCallBack.onLocation(location);
        } else {
            pendingLocation = location;
        }
    }

    /**
     * 经纬度解析为地址，解析失败返回 null
     */
    public Address getAddress(Context context, Location location) {
        // Geocoder.isPresent is false on devices without a geocoding backend, and then null is
        // returned without trying.
        if (location == null || !Geocoder.isPresent()) {
            return null;
        }
        try {
            // A maxResults of 1 asks for the best match. The call blocks and may use the network.
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            // IOException covers network or service failures, and IllegalArgumentException covers
            // out-of-range coordinates; both end in null.
            e.printStackTrace();
        }
        return null;
    }
}
