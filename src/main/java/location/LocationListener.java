package location;

import android.location.Location;

/**
 * LocationHelper calls only onLocationChanged and onLocationUnavailable.
 */
public interface LocationListener {
    void onLocationChanged( Location location);

    default void onLocationLost() {}

    default void onLocationUnavailable() {}

    /** The answer of the location settings prompt. */
    default void onLocationSettingsEnabled() {}

    default void onLocationSettingsDenied() {}
}
