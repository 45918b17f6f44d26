/*
 * Checks whether location can be obtained and builds a tracker that captures one position fix.
 * canGetLocation queries the system LocationManager for the GPS and network providers and caches
 * the results in fields. initLocationTracker returns a tracker that writes latitude and longitude
 * on its first fix, and getLat and getLng then read those values.
 */
package com.qualevel.moyamo.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import fr.quentinklein.slt.LocationTracker;
import fr.quentinklein.slt.TrackerSettings;

public class LocationChecker {

    private final Context context;
    private boolean debugLogging = false;

    protected LocationManager locationManager;

    boolean gpsEnabled = false;
    boolean networkEnabled = false;
    boolean locationAvailable = false;

    /**
     * Both stay 0.0 until the tracker reports a non-null location.
     */
    Double latitude = 0.0;
    Double longitude = 0.0;


    public LocationChecker(Context context) {
        this.context = context;
    }

    /**
     * 위치정보 사용가능 여부 체크
     * @return true ?  사용가능 :  사용불가
     */
    public boolean canGetLocation() {

        try {
            locationManager = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);

            // GPS 정보 가져오기
            gpsEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);

            // 현재 네트워크 상태 값 알아오기
            networkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (debugLogging) {
                Log.d("***** LocationChecker", "getLocation === " + "isGPSEnabled : " + gpsEnabled + " , isNetworkEnabled : " + networkEnabled);
            }

            // Location counts as available when at least one of the two providers is enabled.
            if ((!gpsEnabled) && (!networkEnabled)) {

                locationAvailable = false;

            } else {
                locationAvailable = true;


            }

        } catch (Exception e) {

            // On failure locationAvailable keeps its last value, which is false for a fresh
            // instance.
            e.printStackTrace();
        }

        return locationAvailable;
    }


    /**
     * 단순히 한번만 위치 가져오는게 아니라 일정 주기 단위로 업데이트 하길 원한다면
     */
    public LocationTracker initLocationTracker() {

        // Uses GPS, network and passive providers with a 1000 ms update interval; the tracker is
        // returned here without being started.
        TrackerSettings settings = new TrackerSettings()
                .setUseGPS(true)
                .setUseNetwork(true)
                .setUsePassive(true)
                .setTimeBetweenUpdates(1000);

        LocationTracker tracker = new LocationTracker(context, settings) {

            @Override
            public void onLocationFound(Location location) {

                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // Stops after the first non-null fix, so later movement is not reflected in
                    // latitude and longitude.
                    stopListening();
                }

            }

            @Override
            public void onTimeout() {

            }
        };
        return tracker;
    }

    public Double getLat() {
        return latitude;
    }
    public Double getLng() {
        return longitude;
    }

}
