// Stand-in for firebase-perf (com.google.firebase:firebase-perf), which no registry here serves: the TraceMetric type.
package com.google.firebase.perf.v1;

public class TraceMetric {
}
