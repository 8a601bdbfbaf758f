// Stand-in for firebase-perf (com.google.firebase:firebase-perf), which no registry here serves: the PerfSession type.
package com.google.firebase.perf.session;

public class PerfSession {
}
