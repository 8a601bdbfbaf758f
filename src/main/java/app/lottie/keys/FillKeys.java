/*
 * JSON keys in fixed order; selectName maps "fillEnabled" to 3.
 */
package app.lottie.keys;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class FillKeys {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
