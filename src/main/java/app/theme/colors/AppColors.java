package app.theme.colors;

import c1.z_2;

/**
 * Each constant is computed once, when this class is initialised, and stays fixed afterwards.
 */
public final class AppColors {
    /**
     * The L suffix matters. Without it each literal is a negative int whose widening to long
     * sign-extends, so different bits would reach z_2.c.
     */
    public static final long INDIGO_DARKEST = z_2.c(0xFF2B1483L);
    public static final long INDIGO_DARK = z_2.c(0xFF371C9CL);
    public static final long INDIGO = z_2.c(0xFF3F3FFFL);
    public static final long INDIGO_LIGHT = z_2.c(0xFFEBEBFCL);
    public static final long VIOLET = z_2.c(0xFF7800E8L);
    public static final long VIOLET_DARK = z_2.c(0xFF50009CL);
    /**
     * Same literal as VIOLET but a separate constant, so editing one leaves the other unchanged.
     */
    public static final long VIOLET_ACCENT = z_2.c(0xFF7800E8L);
    public static final long VIOLET_LIGHT = z_2.c(0xFFF3E5FFL);
    public static final long AMBER_DARKEST = z_2.c(0xFF543A00L);
    public static final long AMBER_DARK = z_2.c(0xFF946501L);
    public static final long AMBER = z_2.c(0xFFCF8D00L);
    public static final long AMBER_LIGHT = z_2.c(0xFFFFF4DDL);
    public static final long GREEN_DARKEST = z_2.c(0xFF024200L);
    public static final long GREEN_DARK = z_2.c(0xFF107A0CL);
    public static final long GREEN = z_2.c(0xFF35A331L);
    public static final long GREEN_LIGHT = z_2.c(0xFFD8F0D8L);
    public static final long BLUE_DARKEST = z_2.c(0xFF111161L);
    public static final long BLUE_DARK = z_2.c(0xFF2020B3L);
    public static final long BLUE = z_2.c(0xFF2D2DFFL);
    public static final long BLUE_LIGHT = z_2.c(0xFFE5E5FFL);
    public static final long AZURE_DARKEST = z_2.c(0xFF00457AL);
    public static final long AZURE_DARK = z_2.c(0xFF005A9EL);
    public static final long AZURE = z_2.c(0xFF008BF5L);
    public static final long AZURE_LIGHT = z_2.c(0xFFDCEAF5L);
    public static final long MAGENTA_DARKEST = z_2.c(0xFF730037L);
    public static final long MAGENTA_DARK = z_2.c(0xFF9C004BL);

    public static final long MAGENTA = z_2.c(0xFFC4005FL);
    public static final long MAGENTA_LIGHT = z_2.c(0xFFFFE5F2L);
    public static final long ORANGE_DARKEST = z_2.c(0xFF652C00L);
    public static final long ORANGE_DARK = z_2.c(0xFF843900L);
    public static final long ORANGE = z_2.c(0xFFDA5F00L);
    public static final long ORANGE_LIGHT = z_2.c(0xFFFFF2E6L);

    public static final long RED_DARKEST = z_2.c(0xFF5F0000L);
    public static final long RED_DARK = z_2.c(0xFF870000L);
    public static final long RED = z_2.c(0xFFAA0014L);
    public static final long RED_LIGHT = z_2.c(0xFFFFE5E5L);
}
