/*
 * Describes, for Gson, a JSON object that holds one nullable flag for each BSON value kind plus a
 * bsonType string. Each SerializedName is placed on the backing field, which is where Gson reads
 * and writes, so the JSON key comes from the annotation rather than the property name.
 */
package com.zalnonia.jioembibe.common.domain.segment

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the input stays null. The keys double and
 * boolean map to jsonMemberDouble and jsonMemberBoolean.
 */
data class UpsertedId(

    @field:SerializedName("dateTime")
    val dateTime: Boolean? = null,

    @field:SerializedName("javaScriptWithScope")
    val javaScriptWithScope: Boolean? = null,

    @field:SerializedName("symbol")
    val symbol: Boolean? = null,

    @field:SerializedName("string")
    val string: Boolean? = null,

    @field:SerializedName("javaScript")
    val javaScript: Boolean? = null,

    @field:SerializedName("regularExpression")
    val regularExpression: Boolean? = null,

    @field:SerializedName("double")
    val jsonMemberDouble: Boolean? = null,

    @field:SerializedName("document")
    val document: Boolean? = null,

    @field:SerializedName("number")
    val number: Boolean? = null,

    @field:SerializedName("dbpointer")
    val dbpointer: Boolean? = null,

    @field:SerializedName("boolean")
    val jsonMemberBoolean: Boolean? = null,

    @field:SerializedName("array")
    val array: Boolean? = null,

    @field:SerializedName("bsonType")
    val bsonType: String? = null,

    @field:SerializedName("int32")
    val int32: Boolean? = null,

    @field:SerializedName("int64")
    val int64: Boolean? = null,

    @field:SerializedName("binary")
    val binary: Boolean? = null,

    @field:SerializedName("decimal128")
    val decimal128: Boolean? = null,

    @field:SerializedName("objectId")
    val objectId: Boolean? = null,

    @field:SerializedName("timestamp")
    val timestamp: Boolean? = null
)
