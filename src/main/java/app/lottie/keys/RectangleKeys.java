/*
 * Keys in selectName order: "nm" 0, "p" 1, "s" 2, "r" 3, "hd" 4.
 */
package app.lottie.keys;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class RectangleKeys {
    public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
