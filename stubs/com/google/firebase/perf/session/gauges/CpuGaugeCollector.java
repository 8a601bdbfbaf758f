// Stand-in for firebase-perf (com.google.firebase:firebase-perf), which no registry here serves: CpuGaugeCollector, named only in lambda dispatchers.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.util.Timer;

public class CpuGaugeCollector {

    public static void collectCpuMetricOnce(CpuGaugeCollector collector, Timer timer) {
    }

    public static void collectCpuMetric(CpuGaugeCollector collector, Timer timer) {
    }
}
