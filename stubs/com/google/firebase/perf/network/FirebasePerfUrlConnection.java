// Stand-in for firebase-perf (com.google.firebase:firebase-perf), which no registry here serves: FirebasePerfUrlConnection.instrument, which the project wraps around a URLConnection.
// Nothing is measured; the connection is handed back to do its own work.
package com.google.firebase.perf.network;

import java.net.URLConnection;

public class FirebasePerfUrlConnection {

    public static Object instrument(URLConnection connection) {
        return connection;
    }
}
