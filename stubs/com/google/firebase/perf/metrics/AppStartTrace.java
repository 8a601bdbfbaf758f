// Stand-in for firebase-perf (com.google.firebase:firebase-perf), which no registry here serves: AppStartTrace, named only in a lambda dispatcher.
package com.google.firebase.perf.metrics;

public class AppStartTrace {

    public static void recordAppStart(AppStartTrace trace) {
    }
}
