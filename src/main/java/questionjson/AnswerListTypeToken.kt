package questionjson

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

/** The type of a question's answers as the question pages take them: a list of JSON elements. */
class AnswerListTypeToken : TypeToken<List<JsonElement>>()
