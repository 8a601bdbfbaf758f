package inapp.view;

import android.content.Context;
import android.os.Bundle;

import com.clevertap.android.sdk.inapp.CTInAppNotification;

import java.util.HashMap;

/**
 * onInAppClosed receives its key-values as a Bundle, unlike onInAppShown, which gets a HashMap.
 * Implementations must read each in its own form.
 */
public interface InAppListener {

    /**
     * @param inAppNotification {@link CTInAppNotification}
     * @param extras            {@link Bundle}
     * @param keyValueMap       {@link HashMap}
     */
    void onInAppShown(CTInAppNotification inAppNotification, Bundle extras, HashMap<String, String> keyValueMap);

    /**
     * @param context           {@link Context}
     * @param inAppNotification {@link CTInAppNotification}
     * @param response          {@link Bundle}
     */
    void onInAppCreated(Context context, CTInAppNotification inAppNotification, Bundle response);

    /**
     * @param inAppNotification {@link CTInAppNotification}
     * @param keyValueMap       {@link Bundle}
     */
    void onInAppClosed(CTInAppNotification inAppNotification, Bundle keyValueMap);
}
