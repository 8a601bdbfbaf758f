/*
 * Builds nine Material 3 light color schemes from ThemeColors and lets a composable choose one by
 * a string key. Each scheme sets only primary, secondary, surface and onBackground, so every other
 * color role keeps the value lightColorScheme supplies by default. AppTheme maps its key to a
 * scheme and wraps the given content in MaterialTheme, so descendants read these colors through
 * MaterialTheme.colorScheme.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.uitheme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import colors.ThemeColors

/**
 * Fallback scheme, used by AppTheme for any key it does not recognize.
 */
val defaultColorScheme =   lightColorScheme(
    primary = ThemeColors.DefaultPrimary,
    secondary = ThemeColors.DefaultSecondary,
    surface = ThemeColors.DefaultSurface,
    onBackground = ThemeColors.DefaultOnBackground,

)

val purpleColorScheme =   lightColorScheme(
    primary = ThemeColors.PurplePrimary,
    secondary = ThemeColors.PurpleSecondary,
    surface = ThemeColors.PurpleSurface,
    onBackground = ThemeColors.PurpleOnBackground,

    )

val blueColorScheme =   lightColorScheme(
    primary = ThemeColors.BluePrimary,
    secondary = ThemeColors.BlueSecondary,
    surface = ThemeColors.BlueSurface,
    onBackground = ThemeColors.BlueOnBackground,

    )

val yellowColorScheme =   lightColorScheme(
    primary = ThemeColors.YellowPrimary,
    secondary = ThemeColors.YellowSecondary,
    surface = ThemeColors.YellowSurface,
    onBackground = ThemeColors.YellowOnBackground,

    )

val greenColorScheme =   lightColorScheme(
    primary = ThemeColors.GreenPrimary,
    secondary = ThemeColors.GreenSecondary,
    surface = ThemeColors.GreenSurface,
    onBackground = ThemeColors.GreenOnBackground,

    )

val cyanColorScheme =   lightColorScheme(
    primary = ThemeColors.CyanPrimary,
    secondary = ThemeColors.CyanSecondary,
    surface = ThemeColors.CyanSurface,
    onBackground = ThemeColors.CyanOnBackground,

    )

val pinkColorScheme =   lightColorScheme(
    primary = ThemeColors.PinkPrimary,
    secondary = ThemeColors.PinkSecondary,
    surface = ThemeColors.PinkSurface,
    onBackground = ThemeColors.PinkOnBackground,

    )


val orangeColorScheme =   lightColorScheme(
    primary = ThemeColors.OrangePrimary,
    secondary = ThemeColors.OrangeSecondary,
    surface = ThemeColors.OrangeSurface,
    onBackground = ThemeColors.OrangeOnBackground,

    )

val redColorScheme =lightColorScheme(
    primary = ThemeColors.RedPrimary,
    secondary = ThemeColors.RedSecondary,
    surface = ThemeColors.RedSurface,
    onBackground = ThemeColors.RedOnBackground,

)

/**
 * Matching is exact and case-sensitive, so "Blue_Theme", an empty string or an unknown key all get
 * defaultColorScheme rather than an error.
 */
@Composable
fun  AppTheme(
    theme : String,content: @Composable () -> Unit
) {
    // The when runs on each recomposition, so passing a different theme swaps the whole color
    // scheme for all content below.
    MaterialTheme(
        colorScheme = when(theme){
            "blue_theme" -> blueColorScheme
            "yellow_theme" -> yellowColorScheme
            "green_theme" -> greenColorScheme
            "cyan_theme" -> cyanColorScheme
            "pink_theme" -> pinkColorScheme
            "orange_theme" -> orangeColorScheme
            "red_theme" -> redColorScheme
            "purple_theme" -> purpleColorScheme
            else ->  defaultColorScheme
        },
        content =content,
    )
}
