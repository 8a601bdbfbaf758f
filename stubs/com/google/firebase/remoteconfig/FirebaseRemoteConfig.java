// Stand-in for firebase-config (com.google.firebase:firebase-config), which no registry here serves:
// FirebaseRemoteConfig, named only in task continuations that nothing here starts (the app never
// gets an instance). With no config server there is never a fetched config to activate.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {

    /** Activates the last fetched config; true when one was activated. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    /** The step after a fetch: activates what was fetched. */
    public static Task<Object> activateAfterFetch(FirebaseRemoteConfig config, Void unused) {
        return config.activate().continueWith(task -> task.getResult());
    }

    /** The step after an activation: whether it succeeded with a config. */
    public static Object activationResult(FirebaseRemoteConfig config, Task<?> task) {
        return task.isSuccessful() && Boolean.TRUE.equals(task.getResult());
    }
}
