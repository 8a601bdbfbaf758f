/*
 * Captures FrontStrongWeak as a reflective Type for Gson decoding in FrontStrongWeakConverter.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.FrontStrongWeak;
import com.google.gson.reflect.TypeToken;

public final class FrontStrongWeakTypeToken extends TypeToken<FrontStrongWeak> {
}
