package feedback;

/**
 * The array reference is final but its elements are writable and shared by every reader.
 */
public final class ThemeAttrs {

  // Attribute resource ids
  public static final int[] attrs = new int[]{2130969177, 2130969178};
}
