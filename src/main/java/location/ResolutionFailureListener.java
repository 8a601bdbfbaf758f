/*
 * Failure listener shared by two owners. Kind 0 is set for a LocationHelper settings check and
 * kind 1 for a RemoteConfigManager fetch, and onFailure casts owner according to kind.
 */
package location;

import android.app.Activity;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class ResolutionFailureListener implements OnFailureListener {
   public final int kind;
   public final Object owner;

   @Override
   public final void onFailure( Exception exception) {
      switch(this.kind) {
         case 0:
            LocationHelper helper = (LocationHelper)this.owner;
            // Only resolvable failures open the prompt, with request code 5 for the activity's
            // result, and other failures are dropped. The Activity cast sits inside the try, so a
            // ClassCastException from a non-Activity context is also caught and printed.
            if (exception instanceof ResolvableApiException) {
               try {
                  ((ResolvableApiException)exception).startResolutionForResult((Activity)helper.context, 5);
               } catch (Exception resolutionError) {
                  resolutionError.printStackTrace();
               }
            }
            return;
         default:
            RemoteConfigManager.onFetchFailure((RemoteConfigManager)this.owner, exception);
      }
   }

   public ResolutionFailureListener( RemoteConfigManager owner) {
      this.kind = 1;
      this.owner = owner;
   }

   public ResolutionFailureListener( LocationHelper owner) {
      this.kind = 0;
      this.owner = owner;
   }
}
