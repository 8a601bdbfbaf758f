/*
 * JSON keys in index order for selectName; "ascent" maps to 3.
 */
package app.lottie.keys;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class FontKeys {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");
}
