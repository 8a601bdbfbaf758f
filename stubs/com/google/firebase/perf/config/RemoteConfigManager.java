// Stand-in for firebase-perf (com.google.firebase:firebase-perf), which no registry here serves: its RemoteConfigManager, named only in the listeners of a fetch
// that nothing here starts.
package com.google.firebase.perf.config;

public class RemoteConfigManager {

    public static void onFetchSuccess(RemoteConfigManager manager, Boolean activated) {
    }

    public static void onFetchFailure(RemoteConfigManager manager, Exception exception) {
    }
}
