/*
 * Serialises ObjectBox entity properties to JSON strings and back with Gson. A generic base does
 * the work from a reflected Type, and each subclass fixes one model or list type behind a
 * no-argument constructor, the form a converter class needs when an entity names it for a
 * property.
 */
package com.zalnonia.jioembibe.common.domain.cache.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonia.jioembibe.common.domain.model.AnnotationAttribute
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Data
import com.zalnonia.jioembibe.common.domain.model.LearningMap
import com.zalnonia.jioembibe.common.domain.model.OwnerInfo
import com.zalnonia.jioembibe.common.domain.model.Schedule
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.model.liveClass.LessonInfo
import com.zalnonia.jioembibe.common.domain.model.liveClass.LiveClassLearningMap
import com.zalnonia.jioembibe.common.domain.model.liveClass.Teacher
import io.objectbox.converter.PropertyConverter
import java.lang.reflect.Type

/**
 * Stores a property of the cached Content and Section rows as a JSON string, as the converters of
 * the test models do; null converts to null in both directions.
 */
abstract class GsonPropertyConverter<T>(private val type: Type) : PropertyConverter<T, String> {
    /**
     * The stored Type drives decoding, so list elements come back as their model classes; Gson
     * also returns null for an empty string. A new Gson is made per call.
     */
    override fun convertToEntityProperty(databaseValue: String?): T? =
        databaseValue?.let { Gson().fromJson<T>(it, type) }

    /**
     * Gson writes from the value's runtime class, so subclass fields are stored too.
     */
    override fun convertToDatabaseValue(entityProperty: T?): String? =
        entityProperty?.let { Gson().toJson(it) }
}

/**
 * A plain class object is enough where the property type has no generic arguments.
 */
class LearnmapConverter : GsonPropertyConverter<LearningMap>(LearningMap::class.java)
class OwnerInfoConverter : GsonPropertyConverter<OwnerInfo>(OwnerInfo::class.java)
class TeacherConvertor : GsonPropertyConverter<Teacher>(Teacher::class.java)
class ScheduleConvertor : GsonPropertyConverter<Schedule>(Schedule::class.java)
class LessonInfoConvertor : GsonPropertyConverter<LessonInfo>(LessonInfo::class.java)
/**
 * The anonymous TypeToken subclass keeps the full generic type; a raw List class would make Gson
 * decode each element as a LinkedTreeMap.
 */
class LiveClassLearningMapListConvertor :
    GsonPropertyConverter<List<LiveClassLearningMap>>(object : TypeToken<List<LiveClassLearningMap>>() {}.type)
class ContentListConverter : GsonPropertyConverter<List<Content>>(object : TypeToken<List<Content>>() {}.type)
class AnnotationConverter :
    GsonPropertyConverter<List<AnnotationAttribute>>(object : TypeToken<List<AnnotationAttribute>>() {}.type)
class BannerDataConverter : GsonPropertyConverter<List<Data>>(object : TypeToken<List<Data>>() {}.type)
/**
 * Typed as ArrayList, so the entity property must be declared ArrayList<Section>, and Gson builds
 * an ArrayList on read.
 */
class SectionConverter : GsonPropertyConverter<ArrayList<Section>>(object : TypeToken<ArrayList<Section>>() {}.type)
class SummaryResponseItemConverter :
    GsonPropertyConverter<List<SummaryResponseItem>>(object : TypeToken<List<SummaryResponseItem>>() {}.type)
