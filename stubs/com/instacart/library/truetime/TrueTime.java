// Stand-in for TrueTime (com.github.instacart:truetime-android), which no registry here serves.
// The project only reads TrueTime.now(); with no time server to sync with, it is the device clock.
package com.instacart.library.truetime;

import java.util.Date;

public class TrueTime {

    public static Date now() {
        return new Date();
    }
}
