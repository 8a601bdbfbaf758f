/*
 * Holds three goal-type string codes as static constants. The INSTANCE singleton has no state, and
 * the private constructor blocks other instances.
 */
package com.zalnonia.jioembibe.common.domain.segment;

public final class TelnoLioConstants {
    private TelnoLioConstants(){}
    public static final  TelnoLioConstants INSTANCE = new TelnoLioConstants();
    public static final String  TYPE_GET_DREAM_COLLEGE = "PreUG";
    public static final String TYPE_EXCEL_IN_SCHOOL_TYPE = "K12";
    public static final String TYPE_GET_DREAM_JOB = "PrePG";
}
