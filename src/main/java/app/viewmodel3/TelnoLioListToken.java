/*
 * Gson TypeToken subclass that keeps the generic type List<? extends TelnoLioModel> at runtime, so
 * a JSON array can be parsed into that list type.
 */
package app.viewmodel3;

import com.zalnonia.jioembibe.common.domain.model.TelnoLioModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TelnoLioListToken extends TypeToken<List<? extends TelnoLioModel>> {

}
