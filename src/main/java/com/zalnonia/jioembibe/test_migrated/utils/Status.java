/*
 * Three states an operation can report: success, error or loading.
 */
package com.zalnonia.jioembibe.test_migrated.utils;

public enum Status {
    SUCCESS, ERROR, LOADING
}
