/*
 * Holds the app's colour palette as Compose colours, each built once at class load from a
 * 0xAARRGGBB literal. Compose Color is a value class, so from Java each constant appears as its
 * packed long form.
 */
package app.theme.colors;

import androidx.compose.ui.graphics.ColorKt;

public final class AppColors {
    /**
     * The L suffix matters. Without it each literal is a negative int whose widening to long
     * sign-extends, so different bits would reach ColorKt.Color.
     */
    public static final long INDIGO_DARKEST = ColorKt.Color(0xFF2B1483L);
    /**
     * Example: 0xFF371C9CL splits into alpha FF, red 37, green 1C and blue 9C. Every literal here
     * uses alpha FF, so all colours are fully opaque.
     */
    public static final long INDIGO_DARK = ColorKt.Color(0xFF371C9CL);
    public static final long INDIGO = ColorKt.Color(0xFF3F3FFFL);
    public static final long INDIGO_LIGHT = ColorKt.Color(0xFFEBEBFCL);
    public static final long VIOLET = ColorKt.Color(0xFF7800E8L);
    public static final long VIOLET_DARK = ColorKt.Color(0xFF50009CL);
    /**
     * Holds the same value as VIOLET, but as a separate field, so changing one leaves the other as
     * it is.
     */
    public static final long VIOLET_ACCENT = ColorKt.Color(0xFF7800E8L);
    public static final long VIOLET_LIGHT = ColorKt.Color(0xFFF3E5FFL);
    public static final long AMBER_DARKEST = ColorKt.Color(0xFF543A00L);
    public static final long AMBER_DARK = ColorKt.Color(0xFF946501L);
    public static final long AMBER = ColorKt.Color(0xFFCF8D00L);
    public static final long AMBER_LIGHT = ColorKt.Color(0xFFFFF4DDL);
    public static final long GREEN_DARKEST = ColorKt.Color(0xFF024200L);
    public static final long GREEN_DARK = ColorKt.Color(0xFF107A0CL);
    public static final long GREEN = ColorKt.Color(0xFF35A331L);
    public static final long GREEN_LIGHT = ColorKt.Color(0xFFD8F0D8L);
    public static final long BLUE_DARKEST = ColorKt.Color(0xFF111161L);
    public static final long BLUE_DARK = ColorKt.Color(0xFF2020B3L);
    public static final long BLUE = ColorKt.Color(0xFF2D2DFFL);
    public static final long BLUE_LIGHT = ColorKt.Color(0xFFE5E5FFL);
    public static final long AZURE_DARKEST = ColorKt.Color(0xFF00457AL);
    public static final long AZURE_DARK = ColorKt.Color(0xFF005A9EL);
    public static final long AZURE = ColorKt.Color(0xFF008BF5L);
    public static final long AZURE_LIGHT = ColorKt.Color(0xFFDCEAF5L);
    public static final long MAGENTA_DARKEST = ColorKt.Color(0xFF730037L);
    public static final long MAGENTA_DARK = ColorKt.Color(0xFF9C004BL);

    /**
     * The magenta family runs from darkest to light like the other four-shade groups: darkest,
     * dark, base, light.
     */
    public static final long MAGENTA = ColorKt.Color(0xFFC4005FL);
    public static final long MAGENTA_LIGHT = ColorKt.Color(0xFFFFE5F2L);
    public static final long ORANGE_DARKEST = ColorKt.Color(0xFF652C00L);
    public static final long ORANGE_DARK = ColorKt.Color(0xFF843900L);
    public static final long ORANGE = ColorKt.Color(0xFFDA5F00L);
    public static final long ORANGE_LIGHT = ColorKt.Color(0xFFFFF2E6L);

    /**
     * Red follows the same darkest, dark, base, light order, ending with a pale tint for
     * backgrounds.
     */
    public static final long RED_DARKEST = ColorKt.Color(0xFF5F0000L);
    public static final long RED_DARK = ColorKt.Color(0xFF870000L);
    public static final long RED = ColorKt.Color(0xFFAA0014L);
    public static final long RED_LIGHT = ColorKt.Color(0xFFFFE5E5L);
}
