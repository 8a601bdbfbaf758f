/*
 * Handles the result of getLastLocation for LocationHelper. A known location goes straight to the
 * helper's listener, and a null one sends the helper on to a location settings check.
 */
package location;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

public class LastLocationListener implements OnSuccessListener {
     public final LocationHelper owner;

    public LastLocationListener( LocationHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object o) {
        Location loc = (Location)o;
        if (loc != null) {
            if (this.owner.listener != null) {
                this.owner.listener.onLocationChanged(loc);
            }
        } else {
          this.owner.checkLocationSettings();
          this.owner.startLocationUpdates();
          this.owner.stopLocationUpdates();
        }

    }
}
