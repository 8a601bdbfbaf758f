/*
 * Keys in selectName order; "tr" sits at index 3.
 */
package app.lottie.keys;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class TransformKeys {
    public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");
}
