/*
 * Writes Content entities into an ObjectBox store, using the property ids that Content_ defines
 * and caches here. put reads each getter and turns object-valued fields into strings through six
 * converters. It then passes the values to the native cursor in a chain of collect calls: the
 * first carries PUT_FLAG_FIRST, and the last carries PUT_FLAG_COMPLETE with the entity's objId.
 * The key that comes back is written into the entity, and null fields are sent with property id 0,
 * so no value is stored for them.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.zalnonia.jioembibe.test_migrated.converter.AnnotationConverter;
import com.zalnonia.jioembibe.test_migrated.converter.BannerDataConverter;
import com.zalnonia.jioembibe.test_migrated.converter.LearnmapConverter;
import com.zalnonia.jioembibe.test_migrated.converter.OwnerInfoConverter;
import com.zalnonia.jioembibe.test_migrated.converter.ScheduleConverter;
import com.zalnonia.jioembibe.test_migrated.converter.StringListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.ArrayList;

/**
 * Cursor class for reading, creating, updating and deleting objects in the database.
 */
public final class ContentCursor extends Cursor<Content> {

    /**
     * Reached through Content_.__CURSOR_FACTORY; each call wraps the native cursor handle of the
     * given transaction in a new ContentCursor.
     */
    public static final class Factory implements CursorFactory<Content> {

        @Override
        public Cursor<Content> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ContentCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Shares the getter from Content_, which reads objId, so getId and the store agree on which
     * field is the key.
     */
    private static final Content_.ContentIdGetter ID_GETTER = Content_.__ID_GETTER;

    /**
     * Property ids read once from Content_. put sends each one beside its value so the native side
     * knows the column, and a 0 in its place marks the slot as unused; __ID_type, for example, is
     * 2.
     */
    private static final int __ID_bundle_id = Content_.bundle_id.id;
    private static final int __ID_type = Content_.type.id;
    private static final int __ID_learning_map = Content_.learning_map.id;
    private static final int __ID_child_id = Content_.child_id.id;
    private static final int __ID_sub_type = Content_.sub_type.id;
    private static final int __ID_id = Content_.id.id;
    private static final int __ID_category = Content_.category.id;
    private static final int __ID_content_id = Content_.content_id.id;
    private static final int __ID_category_thumb = Content_.category_thumb.id;
    private static final int __ID_description = Content_.description.id;
    private static final int __ID_url = Content_.url.id;
    private static final int __ID_title = Content_.title.id;
    private static final int __ID_bg_thumb = Content_.bg_thumb.id;
    private static final int __ID_thumb = Content_.thumb.id;
    private static final int __ID_authors = Content_.authors.id;
    private static final int __ID_section_name = Content_.section_name.id;
    private static final int __ID_teaser_url = Content_.teaser_url.id;
    private static final int __ID_rating = Content_.rating.id;
    private static final int __ID_owner_info = Content_.owner_info.id;
    private static final int __ID_learnmap_id = Content_.learnmap_id.id;
    private static final int __ID_learning_map_code = Content_.learning_map_code.id;
    private static final int __ID_subject = Content_.subject.id;
    private static final int __ID_banner_data = Content_.banner_data.id;
    private static final int __ID_annotation_attributes = Content_.annotation_attributes.id;
    private static final int __ID_schedule = Content_.schedule.id;
    private static final int __ID_xpath = Content_.xpath.id;
    private static final int __ID_questions = Content_.questions.id;
    private static final int __ID_views = Content_.views.id;
    private static final int __ID_currency = Content_.currency.id;
    private static final int __ID_length = Content_.length.id;
    private static final int __ID_likes = Content_.likes.id;
    private static final int __ID_watched_duration = Content_.watched_duration.id;
    private static final int __ID_concept_count = Content_.concept_count.id;
    private static final int __ID_total_marks = Content_.total_marks.id;
    private static final int __ID_duration = Content_.duration.id;
    private static final int __ID_isBookmarked = Content_.isBookmarked.id;
    private static final int __ID_isLiked = Content_.isLiked.id;
    private static final int __ID_timeBound = Content_.timeBound.id;
    private static final int __ID_isTimeBoundFlag = Content_.isTimeBoundFlag.id;
    private static final int __ID_isPasswordProtectedFlag = Content_.isPasswordProtectedFlag.id;
    private static final int __ID_passwordProtected = Content_.passwordProtected.id;
    private static final int __ID_sequence = Content_.sequence.id;
    /**
     * One converter per object-valued property, reused by every put on this cursor; put calls a
     * converter only for a non-null value, so none receives null from here.
     */
    private final LearnmapConverter learning_mapConverter = new LearnmapConverter();

    private final StringListConverter authorsConverter = new StringListConverter();

    private final OwnerInfoConverter owner_infoConverter = new OwnerInfoConverter();

    private final BannerDataConverter banner_dataConverter = new BannerDataConverter();

    private final AnnotationConverter annotation_attributesConverter = new AnnotationConverter();

    private final ScheduleConverter scheduleConverter = new ScheduleConverter();

    /**
     * Binds to Content_.__INSTANCE, whose property list describes the columns that put fills.
     */
    public ContentCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Content_.__INSTANCE, boxStore);
    }

    /**
     * An objId of 0 is what the store treats as an entity not yet stored.
     */
    @Override
    public final long getId(Content entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and assigns the resulting id to it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final long put(Content entity) {
        // For a Content whose type is "video" and whose learning_map is null, __id becomes 2 and
        // __id2 becomes 0, so the type string is written and the learning map slot is skipped.
        String type = entity.getType();
        int __id = type != null ? __ID_type : 0;
        LearningMap learning_map = entity.getLearning_map();
        int __id2 = learning_map != null ? __ID_learning_map : 0;
        String sub_type = entity.getSub_type();
        int __id3 = sub_type != null ? __ID_sub_type : 0;
        String id = entity.getId();
        int __id4 = id != null ? __ID_id : 0;

        // Opens the record with PUT_FLAG_FIRST and key 0, so it must come first; the calls after
        // it pass flags 0 and add to the same pending record. Each of these calls fills four
        // string slots.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id, type, __id2, __id2 != 0 ? learning_mapConverter.convertToDatabaseValue(learning_map) : null, __id3, sub_type, __id4, id);

        String category = entity.getCategory();
        int __id5 = category != null ? __ID_category : 0;
        String content_id = entity.getContent_id();
        int __id6 = content_id != null ? __ID_content_id : 0;
        String category_thumb = entity.getCategory_thumb();
        int __id7 = category_thumb != null ? __ID_category_thumb : 0;
        String description = entity.getDescription();
        int __id8 = description != null ? __ID_description : 0;

        collect400000(cursor, 0, 0, __id5, category, __id6, content_id, __id7, category_thumb, __id8, description);

        String url = entity.getUrl();
        int __id9 = url != null ? __ID_url : 0;
        String title = entity.getTitle();
        int __id10 = title != null ? __ID_title : 0;
        String bg_thumb = entity.getBg_thumb();
        int __id11 = bg_thumb != null ? __ID_bg_thumb : 0;
        String thumb = entity.getThumb();
        int __id12 = thumb != null ? __ID_thumb : 0;

        collect400000(cursor, 0, 0, __id9, url, __id10, title, __id11, bg_thumb, __id12, thumb);

        ArrayList<String> authors = entity.getAuthors();
        int __id13 = authors != null ? __ID_authors : 0;
        String section_name = entity.getSection_name();
        int __id14 = section_name != null ? __ID_section_name : 0;
        String teaser_url = entity.getTeaser_url();
        int __id15 = teaser_url != null ? __ID_teaser_url : 0;
        String rating = entity.getRating();
        int __id16 = rating != null ? __ID_rating : 0;

        // authors goes in as the single string produced by StringListConverter, because Content_
        // declares that column as String.
        collect400000(cursor, 0, 0, __id13, __id13 != 0 ? authorsConverter.convertToDatabaseValue(authors) : null, __id14, section_name, __id15, teaser_url, __id16, rating);

        OwnerInfo owner_info = entity.getOwner_info();
        int __id17 = owner_info != null ? __ID_owner_info : 0;
        String learnmap_id = entity.getLearnmap_id();
        int __id18 = learnmap_id != null ? __ID_learnmap_id : 0;
        String learning_map_code = entity.getLearning_map_code();
        int __id19 = learning_map_code != null ? __ID_learning_map_code : 0;
        String subject = entity.getSubject();
        int __id20 = subject != null ? __ID_subject : 0;

        collect400000(cursor, 0, 0, __id17, __id17 != 0 ? owner_infoConverter.convertToDatabaseValue(owner_info) : null, __id18, learnmap_id, __id19, learning_map_code, __id20, subject);

        ArrayList<BannerData> banner_data = entity.getBanner_data();
        int __id21 = banner_data != null ? __ID_banner_data : 0;
        ArrayList annotation_attributes = entity.getAnnotation_attributes();
        int __id22 = annotation_attributes != null ? __ID_annotation_attributes : 0;
        Schedule schedule = entity.getSchedule();
        int __id23 = schedule != null ? __ID_schedule : 0;
        String bundle_id = entity.getBundle_id();
        int __id24 = bundle_id != null ? __ID_bundle_id : 0;

        collect400000(cursor, 0, 0, __id21, __id21 != 0 ? banner_dataConverter.convertToDatabaseValue(banner_data) : null, __id22, __id22 != 0 ? annotation_attributesConverter.convertToDatabaseValue(annotation_attributes) : null, __id23, __id23 != 0 ? scheduleConverter.convertToDatabaseValue(schedule) : null, __id24, bundle_id);

        String xpath = entity.getXpath();
        int __id25 = xpath != null ? __ID_xpath : 0;
        String questions = entity.getQuestions();
        int __id26 = questions != null ? __ID_questions : 0;

        // Slots are typed by position: three strings, an empty byte array, three longs (child_id,
        // views, currency), three ints (length, likes, watched_duration), an unused float and the
        // double sequence. Numbers always keep their real ids, so a count of zero is stored as 0
        // rather than skipped.
        collect313311(cursor, 0, 0, __id25, xpath, __id26, questions, 0, null, 0, null, __ID_child_id, entity.getChild_id(), __ID_views, entity.getViews(), __ID_currency, entity.getCurrency(), __ID_length, entity.getLength(), __ID_likes, entity.getLikes(), __ID_watched_duration, entity.getWatched_duration(), 0, 0, __ID_sequence, entity.getSequence());

        // Booleans are sent as 1 or 0; a liked but unbookmarked entity sends isBookmarked 0 and
        // isLiked 1.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_concept_count, entity.getConcept_count(), __ID_total_marks, entity.getTotal_marks(), __ID_duration, entity.getDuration(), __ID_isBookmarked, entity.isBookmarked() ? 1 : 0, __ID_isLiked, entity.isLiked() ? 1 : 0, __ID_timeBound, entity.getTimeBound() ? 1 : 0, 0, 0, 0, 0);

        // Closes the record with PUT_FLAG_COMPLETE and objId as the key. An objId of 0 asks the
        // store for a new id, and any other value replaces the object stored under that id.
        long __assignedId = collect004000(cursor, entity.getObjId(), PUT_FLAG_COMPLETE, __ID_isTimeBoundFlag, entity.isTimeBoundFlag() ? 1 : 0, __ID_isPasswordProtectedFlag, entity.isPasswordProtectedFlag() ? 1 : 0, __ID_passwordProtected, entity.getPasswordProtected() ? 1 : 0, 0, 0);
        // Writing the key back lets a later put of the same instance update the stored object
        // instead of adding another one.
        entity.setObjId(__assignedId);

        return __assignedId;
    }
}
