/*
 * Keys matched by position when reading JSON; e.g. "d" is index 4.
 */
package app.lottie.keys;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class EllipseKeys {
    public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
