// Stand-in for firebase-config (com.google.firebase:firebase-config), which no registry here serves:
// ConfigGetParameterHandler, named only in a dispatcher that tells a listener which parameter was
// read from which config.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

public class ConfigGetParameterHandler {

    public static void notifyListener(BiConsumer<String, ConfigContainer> listener, String key, ConfigContainer container) {
        listener.accept(key, container);
    }
}
