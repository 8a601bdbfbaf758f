// Stand-in for firebase-perf (com.google.firebase:firebase-perf), which no registry here serves: SessionManager, named only in a lambda dispatcher.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {

    public static void updatePerfSession(SessionManager manager, Context context, PerfSession session) {
    }
}
