// Stand-in for firebase-config (com.google.firebase:firebase-config), which no registry here serves:
// RolloutsStateSubscriptionsHandler, named only in a dispatcher that hands a rollouts state to a
// subscriber (RolloutsState and its subscriber come from the served firebase-config-interop).
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public class RolloutsStateSubscriptionsHandler {

    public static void publishRolloutsState(RolloutsStateSubscriber subscriber, RolloutsState state) {
        subscriber.onRolloutsStateChanged(state);
    }
}
