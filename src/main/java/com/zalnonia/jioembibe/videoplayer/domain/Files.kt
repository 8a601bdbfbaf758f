/*
 * Gson model for one video file entry: format, size, checksum, link and display data, read from
 * JSON by field name. The fps field uses RoundedIntAdapter, which accepts fractional frame rates
 * and stores the nearest whole number.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

data class Files(
    @SerializedName("quality")
    val quality: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("link")
    val link: String,
    @SerializedName("created_time")
    val created_time: String,
    @SerializedName("fps")
    @JsonAdapter(RoundedIntAdapter::class)
    val fps: Int,
    @SerializedName("size")
    val size: Long,
    @SerializedName("md5")
    val md5: String,
    @SerializedName("public_name")
    val public_name: String,
    @SerializedName("size_short")
    val size_short: String,
)

/**
 * Writes an Int as a JSON integer and reads any JSON number, rounded, back to Int.
 */
private class RoundedIntAdapter : TypeAdapter<Int>() {
    override fun write(out: JsonWriter, value: Int?) {
        if (value == null) out.nullValue() else out.value(value.toLong())
    }

    override fun read(reader: JsonReader): Int? {
        // A JSON null must be consumed with nextNull so the reader advances past it, then null is
        // returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // Reading as double also accepts integers; Math.round takes halves upward, so 29.97
        // becomes 30 and 23.5 becomes 24.
        return Math.round(reader.nextDouble()).toInt()
    }
}
