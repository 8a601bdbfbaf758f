/*
 * Stores Section objects through an ObjectBox native cursor by writing each non-null property
 * under its property id, turning list and object properties into database values through converter
 * instances held by the cursor. put reads the entity's getters in groups and streams them into the
 * cursor through a chain of collect calls: the first call opens the object, the middle calls add
 * properties, and the last call carries the entity's key, completes the object and returns the id
 * the store settled on. Property ids are read once from the Section_ metadata into static fields.
 * The nested Factory lets the store build one of these cursors for a given transaction and native
 * cursor handle.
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

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance is bound to the transaction and native cursor handle given to its constructor, and
 * every converter is an instance field, so each cursor converts with its own converter objects.
 */
public final class SectionCursor extends Cursor<Section> {
    /**
     * Turns the content list into the string value for its slot; put calls it only when the list
     * is non-null, so it never receives null from this class.
     */
    private final ContentListConverter contentConverter = new ContentListConverter();

    /**
     * authorsConverter and searchFilterConverter are two separate instances of the same converter
     * type, one for each of the two string-list properties.
     */
    private final StringListConverter authorsConverter = new StringListConverter();

    private final AnnotationConverter annotationAttributesConverter = new AnnotationConverter();

    private final BannerDataConverter dataConverter = new BannerDataConverter();

    private final OwnerInfoConverter ownerInfoConverter = new OwnerInfoConverter();

    private final LearnmapConverter learning_mapConverter = new LearnmapConverter();

    private final SectionConverter sectionsConverter = new SectionConverter();

    /**
     * Converts the summary test list only when it is non-null, like the other converters in put.
     */
    private final SummaryResponseItemConverter summaryTestListConverter = new SummaryResponseItemConverter();

    private final StringListConverter searchFilterConverter = new StringListConverter();

    /**
     * Used by getId to read the store key of a Section, which is separate from the String id
     * property written under __ID_id.
     */
    private static final Section_.SectionIdGetter ID_GETTER = Section_.__ID_GETTER;

    /**
     * Property ids tell the native side which column each value belongs to; passing 0 in place of
     * one of these ids in a collect call leaves that slot empty.
     */
    private static final int __ID_child_id = Section_.child_id.id;

    /**
     * parent_id is the one property whose id put passes without a null check, so it is written on
     * every put.
     */
    private static final int __ID_parent_id = Section_.parent_id.id;

    private static final int __ID_page = Section_.page.id;

    private static final int __ID_grade = Section_.grade.id;

    private static final int __ID_goal = Section_.goal.id;

    private static final int __ID_exam = Section_.exam.id;

    private static final int __ID_locale = Section_.locale.id;

    private static final int __ID_subSectionName = Section_.subSectionName.id;

    private static final int __ID_currency = Section_.currency.id;

    private static final int __ID_content = Section_.content.id;

    private static final int __ID_contentSectionType = Section_.contentSectionType.id;

    private static final int __ID_contentType = Section_.contentType.id;

    /**
     * offset and sectionId go into long slots of the first collect313311 call, widened from the
     * entity's Integer values.
     */
    private static final int __ID_offset = Section_.offset.id;

    private static final int __ID_sectionId = Section_.sectionId.id;

    private static final int __ID_sectionSubType = Section_.sectionSubType.id;

    private static final int __ID_subType = Section_.subType.id;

    private static final int __ID_sectionName = Section_.sectionName.id;

    private static final int __ID_size = Section_.size.id;

    private static final int __ID_total = Section_.total.id;

    private static final int __ID_viewId = Section_.viewId.id;

    private static final int __ID_authors = Section_.authors.id;

    private static final int __ID_annotationAttributes = Section_.annotationAttributes.id;

    private static final int __ID_code = Section_.code.id;

    /**
     * An ordinary string property named id, not the object key; the key is objId, passed only in
     * the last collect call of put.
     */
    private static final int __ID_id = Section_.id.id;

    private static final int __ID_subject = Section_.subject.id;

    private static final int __ID_subjectCode = Section_.subjectCode.id;

    private static final int __ID_subjectDisplayName = Section_.subjectDisplayName.id;

    private static final int __ID_thumb = Section_.thumb.id;

    private static final int __ID_title = Section_.title.id;

    private static final int __ID_type = Section_.type.id;

    private static final int __ID_data = Section_.data.id;

    private static final int __ID_buttonText = Section_.buttonText.id;

    /**
     * conceptCount, watchDuration and searchListSize are written as longs in the final collect
     * call of put.
     */
    private static final int __ID_conceptCount = Section_.conceptCount.id;

    private static final int __ID_description = Section_.description.id;

    private static final int __ID_shortDescription = Section_.shortDescription.id;

    private static final int __ID_duration = Section_.duration.id;

    private static final int __ID_embiumCoins = Section_.embiumCoins.id;

    private static final int __ID_imageUrl = Section_.imageUrl.id;

    /**
     * moveFocus, social and isFlat are Booleans stored as integer 1 or 0 in int slots.
     */
    private static final int __ID_moveFocus = Section_.moveFocus.id;

    private static final int __ID_ownerInfo = Section_.ownerInfo.id;

    private static final int __ID_previewUrl = Section_.previewUrl.id;

    private static final int __ID_social = Section_.social.id;

    private static final int __ID_titleImageUrl = Section_.titleImageUrl.id;

    private static final int __ID_videoUrl = Section_.videoUrl.id;

    private static final int __ID_actionText = Section_.actionText.id;

    private static final int __ID_category = Section_.category.id;

    private static final int __ID_watchDuration = Section_.watchDuration.id;

    private static final int __ID_learning_map = Section_.learning_map.id;

    private static final int __ID_isFlat = Section_.isFlat.id;

    private static final int __ID_section_name = Section_.section_name.id;

    private static final int __ID_sections = Section_.sections.id;

    private static final int __ID_learnmapId = Section_.learnmapId.id;

    private static final int __ID_learnpathFormatName = Section_.learnpathFormatName.id;

    private static final int __ID_learnpathName = Section_.learnpathName.id;

    private static final int __ID_summaryTestList = Section_.summaryTestList.id;

    private static final int __ID_searchFilter = Section_.searchFilter.id;

    private static final int __ID_searchListSize = Section_.searchListSize.id;

    private static final int __ID_questionBookTag = Section_.questionBookTag.id;

    /**
     * The cursor handle is a native pointer owned by the transaction; Section_.__INSTANCE supplies
     * the entity metadata the base cursor needs.
     */
    public SectionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Section_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Section entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Reads each property, chooses the property id or 0 depending on null, and sends the values in
     * fixed-size groups; the order of the collect calls matters because only the last one
     * completes the object and returns its id.
     */
    @Override
    public final long put(Section entity) {
        // Properties are written in batches; a property id of 0 skips the value (null fields).
        String child_id = entity.getChild_id();
        int __id1 = child_id != null ? __ID_child_id : 0;
        String page = entity.getPage();
        int __id2 = page != null ? __ID_page : 0;
        String grade = entity.getGrade();
        int __id3 = grade != null ? __ID_grade : 0;
        String goal = entity.getGoal();
        int __id4 = goal != null ? __ID_goal : 0;
        // Flag 1 marks the first call of the sequence, which opens a new object in the native
        // buffer; its key is 0 because the real key is only passed in the completing call.
        collect400000(this.cursor, 0L, 1, __id1, child_id, __id2, page,
                __id3, grade, __id4, goal);
        String exam = entity.getExam();
        int __id6 = exam != null ? __ID_exam : 0;
        String locale = entity.getLocale();
        int __id7 = locale != null ? __ID_locale : 0;
        String subSectionName = entity.getSubSectionName();
        int __id8 = subSectionName != null ? __ID_subSectionName : 0;
        String currency = entity.getCurrency();
        int __id9 = currency != null ? __ID_currency : 0;
        // Flag 0 means the values are added to the object opened by the first call. Example: with
        // exam set and locale, subSectionName and currency null, __id6 is __ID_exam and __id7 to
        // __id9 are 0, so only exam is stored from this group.
        collect400000(this.cursor, 0L, 0, __id6, exam, __id7, locale,
                __id8, subSectionName, __id9, currency);
        List<Content> content = entity.getContent();
        int __id10 = (content != null) ? __ID_content : 0;
        String contentSectionType = entity.getContentSectionType();
        int __id11 = contentSectionType != null ? __ID_contentSectionType : 0;
        String contentType = entity.getContentType();
        int __id12 = contentType != null ? __ID_contentType : 0;
        String sectionSubType = entity.getSectionSubType();
        int __id13 = sectionSubType != null ? __ID_sectionSubType : 0;
        // The converter is called only when __id10 is non-zero, so a null content list is skipped
        // rather than passed to the converter.
        collect400000(this.cursor, 0L, 0, __id10, (__id10 != 0) ?
                contentConverter.convertToDatabaseValue(content) : null, __id11, contentSectionType, __id12, contentType, __id13, sectionSubType);
        String subType = entity.getSubType();
        int __id14 = subType != null ? __ID_subType : 0;
        String sectionName = entity.getSectionName();
        int __id15 = sectionName != null ? __ID_sectionName : 0;
        List<String> authors = entity.getAuthors();
        int __id16 = (authors != null) ? __ID_authors : 0;
        List annotationAttributes = entity.getAnnotationAttributes();
        int __id17 = (annotationAttributes != null) ? __ID_annotationAttributes : 0;
        // The authors and annotation converters are guarded the same way; their results fill
        // string slots, so both produce string database values.
        collect400000(this.cursor, 0L, 0, __id14, subType, __id15,
                sectionName, __id16, (__id16 != 0) ?
                        authorsConverter.convertToDatabaseValue(authors) : null, __id17, (__id17 != 0) ? annotationAttributesConverter
                        .convertToDatabaseValue(annotationAttributes) : null);
        String code = entity.getCode();
        int __id18 = code != null ? __ID_code : 0;
        // This is the entity's String id property, written like any other nullable string and
        // unrelated to the store key.
        String id = entity.getId();
        int __id19 = id != null ? __ID_id : 0;
        String subject = entity.getSubject();
        int __id20 = subject != null ? __ID_subject : 0;
        String subjectCode = entity.getSubjectCode();
        int __id21 = subjectCode != null ? __ID_subjectCode : 0;
        collect400000(this.cursor, 0L, 0, __id18, code, __id19, id,
                __id20, subject, __id21, subjectCode);
        String subjectDisplayName = entity.getSubjectDisplayName();
        int __id22 = subjectDisplayName != null ? __ID_subjectDisplayName : 0;
        String thumb = entity.getThumb();
        int __id23 = thumb != null ? __ID_thumb : 0;
        String title = entity.getTitle();
        int __id24 = title != null ? __ID_title : 0;
        String type = entity.getType();
        int __id25 = type != null ? __ID_type : 0;
        collect400000(this.cursor, 0L, 0, __id22, subjectDisplayName, __id23, thumb,
                __id24, title, __id25, type);
        List<Data> data = entity.getData();
        int __id26 = (data != null) ? __ID_data : 0;
        String buttonText = entity.getButtonText();
        int __id27 = buttonText != null ? __ID_buttonText : 0;
        String description = entity.getDescription();
        int __id28 = description != null ? __ID_description : 0;
        String shortDescription = entity.getShortDescription();
        int __id29 = shortDescription != null ? __ID_shortDescription : 0;
        // The banner data list is converted only when present; the other three strings in this
        // group are written as they are.
        collect400000(this.cursor, 0L, 0, __id26, (__id26 != 0) ?
                dataConverter.convertToDatabaseValue(data) : null, __id27, buttonText, __id28, description, __id29, shortDescription);
        String duration = entity.getDuration();
        int __id30 = duration != null ? __ID_duration : 0;
        String embiumCoins = entity.getEmbiumCoins();
        int __id31 = embiumCoins != null ? __ID_embiumCoins : 0;
        String imageUrl = entity.getImageUrl();
        int __id32 = imageUrl != null ? __ID_imageUrl : 0;
        OwnerInfo ownerInfo = entity.getOwnerInfo();
        int __id33 = (ownerInfo != null) ? __ID_ownerInfo : 0;
        // ownerInfo is a single object, but it is converted into one string value like the lists
        // and fills the fourth string slot.
        collect400000(this.cursor, 0L, 0, __id30, duration, __id31, embiumCoins,
                __id32, imageUrl, __id33, (__id33 != 0) ? ownerInfoConverter
                        .convertToDatabaseValue(ownerInfo) : null);
        String previewUrl = entity.getPreviewUrl();
        int __id34 = previewUrl != null ? __ID_previewUrl : 0;
        String titleImageUrl = entity.getTitleImageUrl();
        int __id35 = titleImageUrl != null ? __ID_titleImageUrl : 0;
        String videoUrl = entity.getVideoUrl();
        int __id36 = videoUrl != null ? __ID_videoUrl : 0;
        String actionText = entity.getActionText();
        int __id37 = actionText != null ? __ID_actionText : 0;
        collect400000(this.cursor, 0L, 0, __id34, previewUrl, __id35, titleImageUrl,
                __id36, videoUrl, __id37, actionText);
        String category = entity.getCategory();
        int __id38 = category != null ? __ID_category : 0;
        LearningMap learning_map = entity.getLearning_map();
        int __id39 = (learning_map != null) ? __ID_learning_map : 0;
        String section_name = entity.getSection_name();
        int __id40 = section_name != null ? __ID_section_name : 0;
        // Nested child sections are converted into one value of this row through SectionConverter
        // rather than being stored as separate Section objects.
        ArrayList<Section> sections = entity.getSections();
        int __id41 = (sections != null) ? __ID_sections : 0;
        // Example: a null learning_map gives __id39 of 0 and a null value, so the converter is not
        // called and nothing is stored for it.
        collect400000(this.cursor, 0L, 0, __id38, category, __id39, (__id39 != 0) ?
                learning_mapConverter.convertToDatabaseValue(learning_map) : null, __id40, section_name, __id41, (__id41 != 0) ? sectionsConverter
                .convertToDatabaseValue(sections) : null);
        String learnmapId = entity.getLearnmapId();
        int __id42 = learnmapId != null ? __ID_learnmapId : 0;
        String learnpathFormatName = entity.getLearnpathFormatName();
        int __id43 = learnpathFormatName != null ? __ID_learnpathFormatName : 0;
        String learnpathName = entity.getLearnpathName();
        int __id44 = learnpathName != null ? __ID_learnpathName : 0;
        List<SummaryResponseItem> summaryTestList = entity.getSummaryTestList();
        int __id45 = (summaryTestList != null) ? __ID_summaryTestList : 0;
        collect400000(this.cursor, 0L, 0, __id42, learnmapId, __id43, learnpathFormatName,
                __id44, learnpathName, __id45, (__id45 != 0) ? summaryTestListConverter
                        .convertToDatabaseValue(summaryTestList) : null);
        List<String> searchFilter = entity.getSearchFilter();
        int __id46 = (searchFilter != null) ? __ID_searchFilter : 0;
        String questionBookTag = entity.getQuestionBookTag();
        int __id47 = questionBookTag != null ? __ID_questionBookTag : 0;
        Integer offset = entity.getOffset();
        int __id48 = (offset != null) ? __ID_offset : 0;
        Integer sectionId = entity.getSectionId();
        int __id49 = (sectionId != null) ? __ID_sectionId : 0;
        Integer size = entity.getSize();
        int __id50 = (size != null) ? __ID_size : 0;
        Integer total = entity.getTotal();
        int __id51 = (total != null) ? __ID_total : 0;
        Integer viewId = entity.getViewId();
        int __id52 = (viewId != null) ? __ID_viewId : 0;
        // collect313311 takes three strings, one byte array, three longs, three ints, one float
        // and one double; here the third string, the byte array, the float and the double slots
        // are unused and passed with id 0. Each Integer is unboxed only after its id check, so a
        // null value becomes a skipped 0 instead of throwing.
        collect313311(this.cursor, 0L, 0, __id46, (__id46 != 0) ?
                searchFilterConverter.convertToDatabaseValue(searchFilter) : null, __id47, questionBookTag, 0, null, 0, null, __ID_parent_id, entity
                .getParent_id(), __id48, (__id48 != 0) ? offset.intValue() : 0L, __id49, (__id49 != 0) ? sectionId.intValue() : 0L, __id50, (__id50 != 0) ? size
                .intValue() : 0, __id51, (__id51 != 0) ? total.intValue() : 0, __id52, (__id52 != 0) ? viewId.intValue() : 0, 0, 0.0F, 0, 0.0D);
        Integer conceptCount = entity.getConceptCount();
        int __id53 = (conceptCount != null) ? __ID_conceptCount : 0;
        Integer watchDuration = entity.getWatchDuration();
        int __id54 = (watchDuration != null) ? __ID_watchDuration : 0;
        Integer searchListSize = entity.getSearchListSize();
        int __id55 = (searchListSize != null) ? __ID_searchListSize : 0;
        Boolean moveFocus = entity.getMoveFocus();
        int __id56 = (moveFocus != null) ? __ID_moveFocus : 0;
        Boolean social = entity.getSocial();
        int __id57 = (social != null) ? __ID_social : 0;
        // The isFlat getter returns a Boolean, so a null value is possible and is handled the same
        // way as moveFocus and social.
        Boolean isFlat = entity.isFlat();
        int __id58 = (isFlat != null) ? __ID_isFlat : 0;
        // Flag 2 completes the object; the key comes from the entity's objId. With ObjectBox an id
        // of 0 asks the store to assign a new id, and a non-zero id updates that object. A false
        // Boolean is written as 0 with its real property id, while a null one is skipped through
        // id 0, so false and null remain distinct in storage.
        long __assignedId = collect313311(this.cursor, entity.getObjId(), 2, 0, null, 0, null, 0, null, 0, null, __id53, (__id53 != 0) ?
                conceptCount.intValue() : 0L, __id54, (__id54 != 0) ? watchDuration.intValue() : 0L, __id55, (__id55 != 0) ?
                searchListSize.intValue() : 0L, __id56, ((__id56 != 0 && moveFocus
                        .booleanValue())) ? 1 : 0, __id57, ((__id57 != 0 && social
                        .booleanValue())) ? 1 : 0, __id58, ((__id58 != 0 && isFlat
                        .booleanValue())) ? 1 : 0, 0, 0.0F, 0, 0.0D);
        // Writes the assigned id back so that a later put of the same object updates that row
        // instead of inserting a new one.
        entity.setObjId(__assignedId);
        return __assignedId;
    }

    /**
     * Registered with the Section_ metadata so the store can create SectionCursor instances on
     * demand inside its transactions.
     */
    public static final class Factory implements CursorFactory<Section> {
        @Override
        public Cursor<Section> createCursor(Transaction tx, long cursor,
                                            BoxStore boxStore) {
            // Each call makes a new cursor for the given transaction and handle.
            return new SectionCursor(tx, cursor, boxStore);
        }
    }
}
