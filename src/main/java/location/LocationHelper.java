/*
 * Wraps the fused location provider for one listener. The constructor sets a 10-second update
 * interval and, when requestOnStart is set, asks for the last known location; LastLocationListener
 * either reports that location or falls back to checkLocationSettings. The settings check succeeds
 * into SettingsSuccessListener, which starts updates, or fails into ResolutionFailureListener,
 * which can show a resolution prompt. Updates arrive on the main looper through a callback that
 * forwards each location to the listener, and stopLocationUpdates removes the callback stored
 * last.
 */
package location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import java.util.Iterator;
import java.util.Random;

public class LocationHelper {
    public Context context;
    public FusedLocationProviderClient client;
    public LocationCallback locationCallback;
    public LocationListener listener;
    public LocationRequest locationRequest;
    public boolean requestOnStart;

    static {
        new Random();
        Math.sqrt(2.0D);
    }

    /**
     * listener may be null; every call site checks it before use.
     */
    public LocationHelper( Context context, boolean requestOnStart,  LocationListener listener) {
        this.context = context;
        this.listener = listener;
        this.client = LocationServices.getFusedLocationProviderClient(context);
        this.locationRequest = new LocationRequest();
        this.locationRequest.setInterval(10000L);
        this.locationRequest.setPriority(102);
        this.requestOnStart = requestOnStart;
        if (requestOnStart) {
            // Only requestOnStart makes construction start a request. Otherwise the caller must
            // call checkLocationSettings or startLocationUpdates itself.
            this.client.getLastLocation().addOnSuccessListener(new LastLocationListener(this));
        }

    }

    @SuppressLint({"MissingPermission"})
    public final void startLocationUpdates() {
        // Each call replaces locationCallback, and stopLocationUpdates removes only the stored
        // callback, so stop must run before a second start to avoid two live registrations.
        this.locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    if (LocationHelper.this.listener != null) {
                        LocationHelper.this.listener.onLocationUnavailable();
                    }

                } else {
                    // Locations in one result are forwarded one at a time, in list order.
                    Iterator iterator = locationResult.getLocations().iterator();

                    while(iterator.hasNext()) {
                        Location loc = (Location)iterator.next();
                        if (LocationHelper.this.listener != null) {
                            LocationHelper.this.listener.onLocationChanged(loc);
                        }
                    }

                }
            }
        };
        // Because delivery uses the main looper, listener calls run on the UI thread.
        this.client.requestLocationUpdates(this.locationRequest, this.locationCallback, Looper.getMainLooper());
    }

    public final void checkLocationSettings() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.setAlwaysShow(true);
        // The check uses the same request that startLocationUpdates registers later.
        builder.addLocationRequest(this.locationRequest);
        SettingsClient settingsClient = LocationServices.getSettingsClient(this.context);
        Task locationSettingsResponseTask = settingsClient.checkLocationSettings(builder.build());
        locationSettingsResponseTask.addOnSuccessListener(new SettingsSuccessListener(this));
        locationSettingsResponseTask.addOnFailureListener(new ResolutionFailureListener(this));
    }

    @SuppressLint({"MissingPermission"})
    public void stopLocationUpdates() {
        // Does nothing if updates were never started.
        if (this.locationCallback != null) {
            this.client.removeLocationUpdates(this.locationCallback);
        }

    }
}
