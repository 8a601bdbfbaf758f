/*
 * Unchecked exception type with no message, cause or extra fields.
 */
package com.zalnonia.jioembibe.blurlib.state.tutorial;

public final class StateException extends RuntimeException {}
