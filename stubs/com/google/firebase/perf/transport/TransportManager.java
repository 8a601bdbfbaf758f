// Stand-in for firebase-perf (com.google.firebase:firebase-perf), which no registry here serves: the transport that would send metrics. The project names it only
// in lambda dispatchers that nothing here starts; this one writes each metric to the log.
package com.google.firebase.perf.transport;

import android.util.Log;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;

public class TransportManager {

    private static final String TAG = "FirebasePerf";

    public static void initializeTransport(TransportManager manager) {
        Log.d(TAG, "transport ready");
    }

    public static void flushPendingEvents(TransportManager manager) {
        Log.d(TAG, "nothing pending");
    }

    public static void logGaugeMetric(TransportManager manager, GaugeMetric metric, ApplicationProcessState state) {
        Log.d(TAG, "gauge metric, " + state);
    }

    public static void logNetworkRequestMetric(TransportManager manager, NetworkRequestMetric metric, ApplicationProcessState state) {
        Log.d(TAG, "network request metric, " + state);
    }

    public static void logTraceMetric(TransportManager manager, TraceMetric metric, ApplicationProcessState state) {
        Log.d(TAG, "trace metric, " + state);
    }
}
