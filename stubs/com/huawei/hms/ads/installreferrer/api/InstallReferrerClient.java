// Stand-in for Huawei's install-referrer client (AppGallery's ads-installreferrer), which no registry here
// serves and which the deep-link SDK (io.branch) links against. There is no AppGallery on this host, so a
// connection always ends with SERVICE_UNAVAILABLE and no referrer is ever read.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {
    /** The store's answer when it can't be reached (a connection that succeeded would answer 0). */
    public static final int SERVICE_UNAVAILABLE = 1;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Not connected to the store");
    }

    public void endConnection() {
    }
}
