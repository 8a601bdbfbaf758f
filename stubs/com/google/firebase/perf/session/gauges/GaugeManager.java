// Stand-in for firebase-perf (com.google.firebase:firebase-perf), which no registry here serves: GaugeManager, named only in a lambda dispatcher.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.v1.ApplicationProcessState;

public class GaugeManager {

    public static void startCollectingGauges(GaugeManager manager, String sessionId, ApplicationProcessState state) {
    }
}
