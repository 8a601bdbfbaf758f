/*
 * Success listener shared by two owners. For a LocationHelper (kind 0), a passed settings check
 * starts location updates. For a RemoteConfigManager (kind 1), the result is cast to Boolean and
 * passed to onFetchSuccess.
 */
package location;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class SettingsSuccessListener implements OnSuccessListener {
   public final int kind;
   public final Object owner;

   @Override
   public final void onSuccess( Object result) {
      switch(this.kind) {
         case 0:
            LocationHelper helper = (LocationHelper)this.owner;
            // With requestOnStart set, earlier updates are removed before new ones are registered,
            // so one registration stays.
            if (helper.requestOnStart) {
               helper.stopLocationUpdates();
               helper.startLocationUpdates();
            } else {
               helper.startLocationUpdates();
            }
            break;
         default:
            // Any kind other than 0 lands here, so the result must be a Boolean or the cast fails.
            RemoteConfigManager.onFetchSuccess((RemoteConfigManager)this.owner, (Boolean)result);
      }
   }

   public SettingsSuccessListener( RemoteConfigManager owner) {
      this.kind = 1;
      this.owner = owner;
   }

   public SettingsSuccessListener( LocationHelper owner) {
      this.kind = 0;
      this.owner = owner;
   }
}
