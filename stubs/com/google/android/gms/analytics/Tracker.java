// Stand-in for Google Analytics' Tracker (see GoogleAnalytics.java): holds the hit parameters by
// key ("&tid" tracking id, "&cid" client id); the project reads "&cid".
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final Map<String, String> params = new HashMap<>();

    public void set(String key, String value) {
        params.put(key, value);
    }

    public String get(String key) {
        return params.get(key);
    }
}
