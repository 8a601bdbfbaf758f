/*
 * Three keys in index order; an unmatched name makes selectName return -1.
 */
package app.lottie.keys;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class GroupKeys {
    public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "hd", "it");
}
