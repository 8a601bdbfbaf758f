package location;

import android.location.Location;

/**
 * LocationHelper calls only onLocationChanged and onLocationUnavailable.
 */
public interface LocationListener {
    void onLocationChanged( Location location);

    void onLocationLost();

    void onLocationUnavailable();
}
