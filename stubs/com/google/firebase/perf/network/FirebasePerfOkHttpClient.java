// Stand-in for firebase-perf (com.google.firebase:firebase-perf), which no registry here serves: FirebasePerfOkHttpClient.enqueue, which the project calls in place of Call.enqueue.
// Nothing is measured; the call is enqueued on OkHttp as it is.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public class FirebasePerfOkHttpClient {

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
