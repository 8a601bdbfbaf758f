/*
 * Holds process-wide static settings that any code can read or write; none has an initializer, so
 * each stays null or false until something assigns it.
 */
package app.util2;

public final class ConfigHolder {
   public static Integer version;
   public static String token;
   public static String region;
   public static String name;
   public static String deviceId;
   public static boolean pushEnabled;
   public static boolean inAppEnabled;
   public static boolean debugEnabled;
   public static String accountId;
}
