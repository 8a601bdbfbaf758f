/*
 * Describes the Chapter entity to ObjectBox. Each Property pairs a field with its position, its
 * model id, its Java and stored types and, for converted fields, the converter class.
 * ChapterCursor reads the ids from these properties when storing. The getters hand out the
 * property array, the id property, the id getter and the cursor factory, and static constants give
 * the entity's name and model id.
 */
package com.zalnonia.jioembibe.common.domain.model.book;

import com.zalnonia.embibetvapp.converter.StringListConverter;
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.converter.AnyConverter;
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.converter.AnyListConverter;
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.converter.ScoreConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Chapter".
 * Can be used for QueryBuilder and for referencing DB names.
 */
public final class Chapter_ implements EntityInfo<Chapter> {

    /**
     * Created first because every Property below takes this instance as its entity; static fields
     * initialise in textual order, so moving this line lower would hand the properties a null
     * entity.
     */
    public static final Chapter_ __INSTANCE = new Chapter_();

    // <properties>
    public static final Property<Chapter> objId = new Property<>(__INSTANCE, 0, 1, long.class, "objId", true, "objId");
    /**
     * Arguments are the entity, the position in __ALL_PROPERTIES, the property id that
     * ChapterCursor sends to the store, the Java type and the name; objId above also passes true
     * to mark it as the id property.
     */
    public static final Property<Chapter> child_id = new Property<>(__INSTANCE, 1, 2, long.class, "child_id");
    public static final Property<Chapter> page = new Property<>(__INSTANCE, 2, 3, String.class, "page");
    public static final Property<Chapter> type = new Property<>(__INSTANCE, 3, 4, String.class, "type");
    public static final Property<Chapter> bookId = new Property<>(__INSTANCE, 4, 5, String.class, "bookId");
    /**
     * Position and id diverge here: bookKey sits at 5 but has id 53. cheat_sheet_data (54),
     * practiceCount (55) and videosCount (56) follow the same pattern, so neither number can be
     * derived from the other.
     */
    public static final Property<Chapter> bookKey = new Property<>(__INSTANCE, 5, 53, String.class, "bookKey");
    public static final Property<Chapter> locale = new Property<>(__INSTANCE, 6, 6, String.class, "locale");
    public static final Property<Chapter> subject = new Property<>(__INSTANCE, 7, 7, String.class, "subject");
    public static final Property<Chapter> grade = new Property<>(__INSTANCE, 8, 8, String.class, "grade");
    public static final Property<Chapter> goal = new Property<>(__INSTANCE, 9, 9, String.class, "goal");
    public static final Property<Chapter> exam = new Property<>(__INSTANCE, 10, 10, String.class, "exam");
    public static final Property<Chapter> cheat_sheet = new Property<>(__INSTANCE, 11, 11, String.class, "cheat_sheet");
    public static final Property<Chapter> cheat_sheet_data = new Property<>(__INSTANCE, 12, 54, String.class, "cheat_sheet_data");
    public static final Property<Chapter> _id = new Property<>(__INSTANCE, 13, 12, String.class, "_id");
    /**
     * Converted properties store a String column, while the entity field has the type given last,
     * here Object, with AnyConverter mapping between them; ChapterCursor holds a matching
     * converter instance for each such field.
     */
    public static final Property<Chapter> calendar_sequence = new Property<>(__INSTANCE, 14, 13, String.class, "calendar_sequence", false, "calendar_sequence", AnyConverter.class, Object.class);
    public static final Property<Chapter> cfu_practice = new Property<>(__INSTANCE, 15, 14, String.class, "cfu_practice", false, "cfu_practice", StringListConverter.class, java.util.List.class);
    public static final Property<Chapter> cfu_practice_tile_image = new Property<>(__INSTANCE, 16, 15, String.class, "cfu_practice_tile_image");
    public static final Property<Chapter> code = new Property<>(__INSTANCE, 17, 16, String.class, "code");
    public static final Property<Chapter> concepts = new Property<>(__INSTANCE, 18, 17, String.class, "concepts", false, "concepts", AnyListConverter.class, java.util.List.class);
    public static final Property<Chapter> description = new Property<>(__INSTANCE, 19, 18, String.class, "description");
    public static final Property<Chapter> display_name = new Property<>(__INSTANCE, 20, 19, String.class, "display_name");
    /**
     * Declared as a nullable Boolean, which ChapterCursor writes as 1 or 0 and skips when null.
     */
    public static final Property<Chapter> has_concepts = new Property<>(__INSTANCE, 21, 20, Boolean.class, "has_concepts");
    public static final Property<Chapter> learn_tile_bg_image = new Property<>(__INSTANCE, 22, 21, String.class, "learn_tile_bg_image");
    public static final Property<Chapter> learn_tile_image = new Property<>(__INSTANCE, 23, 22, String.class, "learn_tile_image");
    public static final Property<Chapter> learning_maps = new Property<>(__INSTANCE, 24, 23, String.class, "learning_maps", false, "learning_maps", AnyListConverter.class, java.util.List.class);
    public static final Property<Chapter> learnpath_format_name = new Property<>(__INSTANCE, 25, 24, String.class, "learnpath_format_name");
    public static final Property<Chapter> learnpath_name = new Property<>(__INSTANCE, 26, 25, String.class, "learnpath_name");
    public static final Property<Chapter> lpcode = new Property<>(__INSTANCE, 27, 26, String.class, "lpcode");
    public static final Property<Chapter> name = new Property<>(__INSTANCE, 28, 27, String.class, "name");
    public static final Property<Chapter> practice = new Property<>(__INSTANCE, 29, 28, String.class, "practice", false, "practice", StringListConverter.class, java.util.List.class);
    /**
     * An int column, like videosCount, that ChapterCursor always writes, even when the value is 0.
     */
    public static final Property<Chapter> practiceCount = new Property<>(__INSTANCE, 30, 55, int.class, "practiceCount");
    public static final Property<Chapter> practice_tile_bg_image = new Property<>(__INSTANCE, 31, 29, String.class, "practice_tile_bg_image");
    public static final Property<Chapter> practice_tile_image = new Property<>(__INSTANCE, 32, 30, String.class, "practice_tile_image");
    /**
     * The Score object is kept in this String column through ScoreConverter, not as a reference to
     * the separate Score entity described by Score_.
     */
    public static final Property<Chapter> score = new Property<>(__INSTANCE, 33, 31, String.class, "score", false, "score", ScoreConverter.class, Score.class);
    public static final Property<Chapter> videos = new Property<>(__INSTANCE, 34, 32, String.class, "videos", false, "videos", AnyListConverter.class, java.util.List.class);
    public static final Property<Chapter> videosCount = new Property<>(__INSTANCE, 35, 56, int.class, "videosCount");
    // </properties>

    @SuppressWarnings("unchecked")
    public static final Property<Chapter>[] __ALL_PROPERTIES = new Property[]{
            objId,
            child_id,
            page,
            type,
            bookId,
            bookKey,
            locale,
            subject,
            grade,
            goal,
            exam,
            cheat_sheet,
            cheat_sheet_data,
            _id,
            calendar_sequence,
            cfu_practice,
            cfu_practice_tile_image,
            code,
            concepts,
            description,
            display_name,
            has_concepts,
            learn_tile_bg_image,
            learn_tile_image,
            learning_maps,
            learnpath_format_name,
            learnpath_name,
            lpcode,
            name,
            practice,
            practiceCount,
            practice_tile_bg_image,
            practice_tile_image,
            score,
            videos,
            videosCount
    };

    /**
     * objId is the key property, matching the true flag in its declaration and the value that
     * ChapterIdGetter returns.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Chapter> __ID_PROPERTY = objId;



    /**
     * Returns the shared static array itself, listed in position order 0 to 35, so a caller that
     * changes an element changes it for every user of this metadata.
     */
    @Override
    public Property<Chapter>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Chapter> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Returns the same shared getter that ChapterCursor uses for getId.
     */
    @Override
    public IdGetter<Chapter> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Gives the store the factory that builds a ChapterCursor for a transaction.
     */
    @Override
    public CursorFactory<Chapter> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Chapter> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Reads the key straight from objId, so it reflects whatever put last wrote back.
     */
    public static final class ChapterIdGetter implements IdGetter<Chapter> {

        @Override
        public long getId(Chapter object) {
            return object.getObjId();
        }
    }

    /**
     * These constants come after __INSTANCE, but its constructor reads none of them, and the
     * getters read them only when called, after class initialisation has finished.
     */
    public static final CursorFactory<Chapter> __CURSOR_FACTORY = new ChapterCursor.Factory();

    public static final ChapterIdGetter __ID_GETTER = new ChapterIdGetter();

    /**
     * The entity name and the stored name are both Chapter.
     */
    public static final String __ENTITY_NAME = "Chapter";
    public static final Class<Chapter> __ENTITY_CLASS = Chapter.class;
    public static final String __DB_NAME = "Chapter";
    /**
     * Model id of this entity, returned by getEntityId; Score_ uses 5.
     */
    public static final int __ENTITY_ID = 6;
}
