package app.util2;

public final class FeatureFlags2 {
   /**
    * Mutable static that starts true and stays so until some code sets it false.
    */
   public static boolean enabled = true;
}
