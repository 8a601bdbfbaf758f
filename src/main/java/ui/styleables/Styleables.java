/*
 * Holds five public constant int arrays of identifiers; each array is in ascending order, and
 * 16842960 appears in both primaryAttrs and quinaryAttrs.
 */
package ui.styleables;

public final class Styleables {

    public static final int[] primaryAttrs = { 16842960, 2130969002, 2130969068, 2130969077, 2130969305, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969686 };

    public static final int[] secondaryAttrs = { 16842755, 16843245, 2130968656, 2130969566 };

    public static final int[] tertiaryAttrs = { 16844014, 2130968593, 2130969496, 2130970050 };

    public static final int[] quaternaryAttrs = { 2130969827 };

    public static final int[] quinaryAttrs = { 16842753, 16842960, 2130969721 };

}
