/*
 * Keys in selectName order, starting with "s" at 0 and "e" at 1.
 */
package app.lottie.keys;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class TrimPathKeys {
    public static JsonReader.Options NAMES = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");
}
