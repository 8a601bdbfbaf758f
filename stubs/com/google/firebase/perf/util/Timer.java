// Stand-in for firebase-perf (com.google.firebase:firebase-perf), which no registry here serves: the Timer type.
package com.google.firebase.perf.util;

public class Timer {
}
