/*
 * Keys for JsonReader.selectName, which returns a key's position here; e.g. "hd" gives 2.
 */
package app.lottie.keys;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class DocumentKeys {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "mm", "hd");
}
