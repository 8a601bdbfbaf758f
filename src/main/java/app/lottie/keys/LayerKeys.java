/*
 * Keys matched by index; reordering them changes the index each name yields.
 */
package app.lottie.keys;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class LayerKeys {
    public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "ind", "ks", "hd");
}
