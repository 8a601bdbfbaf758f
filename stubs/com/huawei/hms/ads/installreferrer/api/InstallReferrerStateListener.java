// Stand-in for Huawei's install-referrer listener (see InstallReferrerClient): the connection's callbacks.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
