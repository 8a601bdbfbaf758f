package config;

/**
 * Build-time settings the screens read: whether the log-in screen is the public one (with the
 * phone-number hint) and the teaser video a hero banner falls back to. Public, static and
 * non-final like the flags beside them, so the code that knows better can set them.
 */
public final class Constants {
    private Constants() {
    }

    public static boolean SHOW_PUBLIC_COMMON_LOGIN;
    public static String BUNNY_VIDEO_TEST_URL = "";
}
