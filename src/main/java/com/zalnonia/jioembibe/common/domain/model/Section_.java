/*
 * Describes how the Section entity is stored, so the ObjectBox store can read, write and query it.
 * Each static Property records an ordinal (its position in __ALL_PROPERTIES), a model property id,
 * the stored Java type and a name. A property declared with a converter class is stored as a
 * String column, while the entity field holds the converter's custom type, such as a List or an
 * OwnerInfo. The EntityInfo getters hand back the static constants, and __CURSOR_FACTORY ties the
 * entity to SectionCursor.Factory. The constants rely on static fields being initialised in
 * declaration order.
 */
package com.zalnonia.jioembibe.common.domain.model;

import com.zalnonia.embibetvapp.converter.StringListConverter;
import com.zalnonia.jioembibe.common.domain.cache.converter.AnnotationConverter;
import com.zalnonia.jioembibe.common.domain.cache.converter.BannerDataConverter;
import com.zalnonia.jioembibe.common.domain.cache.converter.ContentListConverter;
import com.zalnonia.jioembibe.common.domain.cache.converter.LearnmapConverter;
import com.zalnonia.jioembibe.common.domain.cache.converter.OwnerInfoConverter;
import com.zalnonia.jioembibe.common.domain.cache.converter.SectionConverter;
import com.zalnonia.jioembibe.common.domain.cache.converter.SummaryResponseItemConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.List;

import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Section". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Section_ implements EntityInfo<Section> {

    /**
     * This must stay first because every Property below passes __INSTANCE to its constructor;
     * declared after them, the properties would capture a null entity.
     */
    public static final Section_ __INSTANCE = new Section_();

    public static final String __DB_NAME = "Section";

    public static final int __ENTITY_ID = 7;

    public static final String __ENTITY_NAME = "Section";

    public static final Class<Section> __ENTITY_CLASS = Section.class;

    /**
     * Cursors for Section come from SectionCursor.Factory, and getCursorFactory returns this one
     * shared instance.
     */
    public static final io.objectbox.internal.CursorFactory<Section> __CURSOR_FACTORY = new SectionCursor.Factory();

    /**
     * This shared id reader is returned by getIdGetter, and it reads objId through
     * Section.getObjId.
     */
    public static final SectionIdGetter __ID_GETTER = new SectionIdGetter();

    /**
     * Passing true for isId marks objId as the entity's id property, which is the one
     * __ID_PROPERTY points to; being a primitive long, it always has a value.
     */
    public final static Property<Section> objId = new Property<>(__INSTANCE, 0, 1, long.class, "objId", true, "objId");

    /**
     * The second constructor argument is the ordinal and the third is the model property id; from
     * child_id through contentSectionType the id is exactly one above the ordinal.
     */
    public final static Property<Section> child_id = new Property<>(__INSTANCE, 1, 2, String.class, "child_id");

    public final static Property<Section> parent_id = new Property<>(__INSTANCE, 2, 3, long.class, "parent_id");

    public final static Property<Section> page = new Property<>(__INSTANCE, 3, 4, String.class, "page");

    public final static Property<Section> grade = new Property<>(__INSTANCE, 4, 5, String.class, "grade");

    public final static Property<Section> goal = new Property<>(__INSTANCE, 5, 6, String.class, "goal");

    public final static Property<Section> exam = new Property<>(__INSTANCE, 6, 7, String.class, "exam");

    public final static Property<Section> locale = new Property<>(__INSTANCE, 7, 8, String.class, "locale");

    public final static Property<Section> subSectionName = new Property<>(__INSTANCE, 8, 9, String.class, "subSectionName");

    public final static Property<Section> currency = new Property<>(__INSTANCE, 9, 10, String.class, "currency");

    /**
     * With ContentListConverter and List.class, the column is stored as a String, and the
     * converter turns the entity's List into that String on write and back on read.
     */
    public final static Property<Section> content = new Property<>(__INSTANCE, 10, 11, String.class, "content", false, "content", ContentListConverter.class, List.class);

    public final static Property<Section> contentSectionType = new Property<>(__INSTANCE, 11, 12, String.class, "contentSectionType");

    /**
     * Ordinal and id part ways here: contentType is at ordinal 12 but has id 71, while offset on
     * the next line is back at ordinal 13 with id 13. Code that looks a property up by id must use
     * its id field rather than its ordinal.
     */
    public final static Property<Section> contentType = new Property<>(__INSTANCE, 12, 71, String.class, "contentType");

    public final static Property<Section> offset = new Property<>(__INSTANCE, 13, 13, Integer.class, "offset");

    public final static Property<Section> sectionId = new Property<>(__INSTANCE, 14, 14, Integer.class, "sectionId");

    public final static Property<Section> sectionSubType = new Property<>(__INSTANCE, 15, 15, String.class, "sectionSubType");

    /**
     * subType is another out-of-sequence id, 72 at ordinal 16, and from sectionName on each id is
     * one below its ordinal (sectionName is ordinal 17, id 16).
     */
    public final static Property<Section> subType = new Property<>(__INSTANCE, 16, 72, String.class, "subType");

    public final static Property<Section> sectionName = new Property<>(__INSTANCE, 17, 16, String.class, "sectionName");

    public final static Property<Section> size = new Property<>(__INSTANCE, 18, 17, Integer.class, "size");

    public final static Property<Section> total = new Property<>(__INSTANCE, 19, 18, Integer.class, "total");

    public final static Property<Section> viewId = new Property<>(__INSTANCE, 20, 19, Integer.class, "viewId");

    /**
     * authors is a list of strings kept in one String column through StringListConverter;
     * searchFilter is declared the same way.
     */
    public final static Property<Section> authors = new Property<>(__INSTANCE, 21, 20, String.class, "authors", false, "authors", StringListConverter.class, List.class);

    public final static Property<Section> annotationAttributes = new Property<>(__INSTANCE, 22, 21, String.class, "annotationAttributes", false, "annotationAttributes", AnnotationConverter.class, List.class);

    /**
     * code has id 73 at ordinal 23, and after it each id is two below its ordinal: for example, id
     * is ordinal 24 with id 22, and questionBookTag is ordinal 58 with id 56.
     */
    public final static Property<Section> code = new Property<>(__INSTANCE, 23, 73, String.class, "code");

    public final static Property<Section> id = new Property<>(__INSTANCE, 24, 22, String.class, "id");

    public final static Property<Section> subject = new Property<>(__INSTANCE, 25, 23, String.class, "subject");

    public final static Property<Section> subjectCode = new Property<>(__INSTANCE, 26, 24, String.class, "subjectCode");

    public final static Property<Section> subjectDisplayName = new Property<>(__INSTANCE, 27, 25, String.class, "subjectDisplayName");

    public final static Property<Section> thumb = new Property<>(__INSTANCE, 28, 26, String.class, "thumb");

    public final static Property<Section> title = new Property<>(__INSTANCE, 29, 27, String.class, "title");

    public final static Property<Section> type = new Property<>(__INSTANCE, 30, 28, String.class, "type");

    public final static Property<Section> data = new Property<>(__INSTANCE, 31, 29, String.class, "data", false, "data", BannerDataConverter.class, List.class);

    public final static Property<Section> buttonText = new Property<>(__INSTANCE, 32, 30, String.class, "buttonText");

    public final static Property<Section> conceptCount = new Property<>(__INSTANCE, 33, 31, Integer.class, "conceptCount");

    public final static Property<Section> description = new Property<>(__INSTANCE, 34, 32, String.class, "description");

    public final static Property<Section> shortDescription = new Property<>(__INSTANCE, 35, 33, String.class, "shortDescription");

    public final static Property<Section> duration = new Property<>(__INSTANCE, 36, 34, String.class, "duration");

    public final static Property<Section> embiumCoins = new Property<>(__INSTANCE, 37, 35, String.class, "embiumCoins");

    public final static Property<Section> imageUrl = new Property<>(__INSTANCE, 38, 36, String.class, "imageUrl");

    public final static Property<Section> moveFocus = new Property<>(__INSTANCE, 39, 37, Boolean.class, "moveFocus");

    /**
     * Unlike the list columns, ownerInfo converts a single OwnerInfo object to its stored String
     * through OwnerInfoConverter; learning_map does the same for a LearningMap.
     */
    public final static Property<Section> ownerInfo = new Property<>(__INSTANCE, 40, 38, String.class, "ownerInfo", false, "ownerInfo", OwnerInfoConverter.class, OwnerInfo.class);

    public final static Property<Section> previewUrl = new Property<>(__INSTANCE, 41, 39, String.class, "previewUrl");

    public final static Property<Section> social = new Property<>(__INSTANCE, 42, 40, Boolean.class, "social");

    public final static Property<Section> titleImageUrl = new Property<>(__INSTANCE, 43, 41, String.class, "titleImageUrl");

    public final static Property<Section> videoUrl = new Property<>(__INSTANCE, 44, 42, String.class, "videoUrl");

    public final static Property<Section> actionText = new Property<>(__INSTANCE, 45, 43, String.class, "actionText");

    public final static Property<Section> category = new Property<>(__INSTANCE, 46, 44, String.class, "category");

    public final static Property<Section> watchDuration = new Property<>(__INSTANCE, 47, 45, Integer.class, "watchDuration");

    public final static Property<Section> learning_map = new Property<>(__INSTANCE, 48, 46, String.class, "learning_map", false, "learning_map", LearnmapConverter.class, LearningMap.class);

    public final static Property<Section> isFlat = new Property<>(__INSTANCE, 49, 47, Boolean.class, "isFlat");

    /**
     * section_name and sectionName are separate columns, with ids 48 and 16, so a query has to
     * name the one it means.
     */
    public final static Property<Section> section_name = new Property<>(__INSTANCE, 50, 48, String.class, "section_name");

    /**
     * sections is declared with ArrayList.class as its custom type, unlike the List.class of the
     * other list columns, so SectionConverter has to produce that concrete type.
     */
    public final static Property<Section> sections = new Property<>(__INSTANCE, 51, 49, String.class, "sections", false, "sections", SectionConverter.class, ArrayList.class);

    public final static Property<Section> learnmapId = new Property<>(__INSTANCE, 52, 50, String.class, "learnmapId");

    public final static Property<Section> learnpathFormatName = new Property<>(__INSTANCE, 53, 51, String.class, "learnpathFormatName");

    public final static Property<Section> learnpathName = new Property<>(__INSTANCE, 54, 52, String.class, "learnpathName");

    public final static Property<Section> summaryTestList = new Property<>(__INSTANCE, 55, 53, String.class, "summaryTestList", false, "summaryTestList", SummaryResponseItemConverter.class, List.class);

    public final static Property<Section> searchFilter = new Property<>(__INSTANCE, 56, 54, String.class, "searchFilter", false, "searchFilter", StringListConverter.class, List.class);

    public final static Property<Section> searchListSize = new Property<>(__INSTANCE, 57, 55, Integer.class, "searchListSize");

    public final static Property<Section> questionBookTag = new Property<>(__INSTANCE, 58, 56, String.class, "questionBookTag");

    @Override
    public Property<Section>[] getAllProperties() {
        // This returns the shared static array itself, so a caller that writes into it changes
        // what every later caller sees.
        return __ALL_PROPERTIES;
    }

    public Property<Section> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<Section> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Section> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<Section> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public static final class SectionIdGetter implements IdGetter<Section> {
        @Override
        public long getId(Section object) {
            // The id comes straight from getObjId, so a null object throws NullPointerException.
            return object.getObjId();
        }
    }

    /**
     * This is declared after the properties so that objId is already set when it is read; if it
     * were moved above them, it would hold null.
     */
    public static final Property<Section> __ID_PROPERTY = objId;

    /**
     * Each property's position here must equal its ordinal, from objId at 0 to questionBookTag at
     * 58, so a new property needs an entry at its ordinal. The array must also stay below the
     * property fields, or some of its entries would be null.
     */
    public final static Property<Section>[] __ALL_PROPERTIES = new Property[]{
            objId,
            child_id,
            parent_id,
            page,
            grade,
            goal,
            exam,
            locale,
            subSectionName,
            currency,
            content,
            contentSectionType,
            contentType,
            offset,
            sectionId,
            sectionSubType,
            subType,
            sectionName,
            size,
            total,
            viewId,
            authors,
            annotationAttributes,
            code,
            id,
            subject,
            subjectCode,
            subjectDisplayName,
            thumb,
            title,
            type,
            data,
            buttonText,
            conceptCount,
            description,
            shortDescription,
            duration,
            embiumCoins,
            imageUrl,
            moveFocus,
            ownerInfo,
            previewUrl,
            social,
            titleImageUrl,
            videoUrl,
            actionText,
            category,
            watchDuration,
            learning_map,
            isFlat,
            section_name,
            sections,
            learnmapId,
            learnpathFormatName,
            learnpathName,
            summaryTestList,
            searchFilter,
            searchListSize,
            questionBookTag
    };

}
