// Stand-in for the location tracker library (fr.quentinklein.slt.LocationTracker): the library is
// not served by any registry. It listens to the device's enabled location providers through
// LocationManager and reports each fix, or a timeout when none comes.
package fr.quentinklein.slt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Registers this listener for updates from each provider that the settings select and the device
 * has enabled, on the main looper, and posts a timeout callback that any incoming fix or
 * stopListening cancels.
 */
public abstract class LocationTracker implements LocationListener {
    private final LocationManager manager;
    private final TrackerSettings settings;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::onTimeout;
    private boolean listening;

    public LocationTracker(Context context, TrackerSettings settings) {
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.settings = settings;
    }

    public abstract void onLocationFound(Location location);

    public abstract void onTimeout();

    @SuppressLint("MissingPermission")
    public void startListening() {
        if (listening) return;
        listening = true;
        if (settings.useGPS) request(LocationManager.GPS_PROVIDER);
        if (settings.useNetwork) request(LocationManager.NETWORK_PROVIDER);
        if (settings.usePassive) request(LocationManager.PASSIVE_PROVIDER);
        handler.postDelayed(timeout, settings.timeout);
    }

    @SuppressLint("MissingPermission")
    private void request(String provider) {
        if (manager.isProviderEnabled(provider)) {
            manager.requestLocationUpdates(provider, settings.timeBetweenUpdates, 0f, this, Looper.getMainLooper());
        }
    }

    public void stopListening() {
        listening = false;
        handler.removeCallbacks(timeout);
        manager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        handler.removeCallbacks(timeout);
        onLocationFound(location);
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
}
