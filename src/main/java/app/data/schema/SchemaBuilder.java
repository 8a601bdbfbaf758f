/*
 * Describes ten ObjectBox entities to a ModelBuilder, turns that model into bytes and returns a
 * BoxStoreBuilder with each entity's generated info class registered. buildBookModel runs a fixed
 * sequence. It sets the model-wide last-ID counters. Then, for each entity, it opens the entity
 * with entity(name), gives it an ID/UID pair and a last-property pair, adds its properties and
 * closes it with entityDone(). The Content entity is added by addContentEntity on the same
 * ModelBuilder partway through. Only after every entity is closed is build() called, and the
 * resulting bytes seed the store builder that receives the registrations.
 */
package app.data.schema;

import com.zalnonia.jioembibe.common.domain.cache.cacheBook.BookDBModel_;
import com.zalnonia.jioembibe.common.domain.data.goals.OfflineData_;
import com.zalnonia.jioembibe.common.domain.model.ApiResponseOB_;
import com.zalnonia.jioembibe.common.domain.model.Content_;
import com.zalnonia.jioembibe.common.domain.model.TelnoLioModel_;
import com.zalnonia.jioembibe.common.domain.model.Section_;
import com.zalnonia.jioembibe.common.domain.model.VideoStatus_;
import com.zalnonia.jioembibe.common.domain.model.book.Chapter_;
import com.zalnonia.jioembibe.common.domain.model.book.Score_;
import com.zalnonia.jioembibe.common.domain.segment.EventData_;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Holds no state. Both methods are static and work only through a ModelBuilder, so each call to
 * buildBookModel yields a fresh model and a fresh store builder, with nothing shared between
 * calls.
 */
public class SchemaBuilder {
  // Builds the database model and registers every entity with the store builder
  public static BoxStoreBuilder buildBookModel() {
    // A new ModelBuilder on each call collects the entities in the order they are opened and
    // closed below. It is consumed once by build() near the end of the method.
    ModelBuilder modelBuilder = new ModelBuilder();
    // The model-wide last-entity pair equals Content's pair, id(11, 8836624083828431749L), set in
    // addContentEntity. Entity IDs in use are 1 to 9 and 11, so ID 10 appears nowhere in this
    // model. Adding an entity with a higher ID means moving this pair to that entity's pair.
    modelBuilder.lastEntityId(11, 8836624083828431749L);
    modelBuilder.lastIndexId(0, 0L);
    // The relation counter is set to ID 12 even though no entity below declares a relation. Every
    // property call passes null for both target arguments, and no relation call is made on any
    // entity builder.
    modelBuilder.lastRelationId(12, 1543568176631462690L);

    // ENTITY BookDBModel
    ModelBuilder.EntityBuilder bookDBModelEntityBuilder = modelBuilder.entity("BookDBModel");
    // Each id call takes a small local ID and a long UID. The database ties stored data to these
    // pairs rather than to the name string, so a pair already written to a store must stay with
    // the same entity.
    bookDBModelEntityBuilder.id(1, 7384888656014653701L);
    // This pair must match the entity's highest property ID, and property 21, cheatsheetData,
    // carries exactly this pair. IDs 16 to 20 are not declared in this entity, so local IDs need
    // not be contiguous. Adding a property means giving it an ID above 21 and moving this pair to
    // it.
    bookDBModelEntityBuilder.lastPropertyId(21, 2588714401455440922L);
    // The two nulls are the relation target and virtual target arguments, left empty because this
    // is a plain property. The last argument is the property's type code, which every property
    // call in this file passes explicitly.
    ModelBuilder.PropertyBuilder bookObjIdProperty = bookDBModelEntityBuilder.property("objId", null, null, 6);
    bookObjIdProperty.id(1, 8548142511825567152L);
    // Flag value 1 is set on exactly one property per entity. It is always the first one declared,
    // named objId here and id in EventData and OfflineData, and it always has type code 6.
    bookObjIdProperty.flags(1);
    bookDBModelEntityBuilder.property("bookId", null, null, 9).id(2, 6823757908973123606L);
    bookDBModelEntityBuilder.property("bookKey", null, null, 9).id(3, 3817555300785333831L);
    bookDBModelEntityBuilder.property("title", null, null, 9).id(4, 4810360431339873000L);
    bookDBModelEntityBuilder.property("data", null, null, 9).id(5, 9033901422899877208L);
    bookDBModelEntityBuilder.property("topicsData", null, null, 9).id(6, 4034569400152213180L);
    bookDBModelEntityBuilder.property("sectionData", null, null, 9).id(7, 2369975118221280204L);
    bookDBModelEntityBuilder.property("type", null, null, 9).id(8, 2107908262115249255L);
    bookDBModelEntityBuilder.property("content_type", null, null, 9).id(9, 8985653238214766210L);
    // child_id here is type code 6 with flag 4, as in Chapter and ApiResponseOB. VideoStatus and
    // Section declare a child_id with type code 9, so the same name does not mean the same stored
    // type across entities.
    ModelBuilder.PropertyBuilder bookChildIdProperty = bookDBModelEntityBuilder.property("child_id", null, null, 6);
    bookChildIdProperty.id(10, 6752043063742954716L);
    bookChildIdProperty.flags(4);
    bookDBModelEntityBuilder.property("page", null, null, 9).id(11, 4014225938592644191L);
    bookDBModelEntityBuilder.property("grade", null, null, 9).id(12, 9164593710133639780L);
    bookDBModelEntityBuilder.property("goal", null, null, 9).id(13, 1085553409596504283L);
    bookDBModelEntityBuilder.property("exam", null, null, 9).id(14, 5805649473240414802L);
    bookDBModelEntityBuilder.property("locale", null, null, 9).id(15, 3579441161345322237L);
    // cheatsheetData is declared last with ID 21, directly after locale with ID 15. The gap
    // between them is why lastPropertyId above says 21 rather than 16.
    bookDBModelEntityBuilder.property("cheatsheetData", null, null, 9).id(21, 2588714401455440922L);
    // entityDone() closes the current entity builder. Every block ends with this call before the
    // next modelBuilder.entity call, and build() later needs all entities closed.
    bookDBModelEntityBuilder.entityDone();

    // ENTITY EventData
    ModelBuilder.EntityBuilder eventDataEntityBuilder = modelBuilder.entity("EventData");
    // EventData takes entity ID 2. The entity IDs 1 to 8 follow the order of the blocks in this
    // method; only Content and OfflineData depart from it.
    eventDataEntityBuilder.id(2, 5982615672441940785L);
    // EventData has four properties with IDs 1 to 4 and no gaps, and this pair matches
    // timestamp's.
    eventDataEntityBuilder.lastPropertyId(4, 2337925853385708610L);
    // Here the flag 1 property is named id rather than objId, yet it plays the same role as objId
    // in the other entities.
    ModelBuilder.PropertyBuilder eventIdProperty = eventDataEntityBuilder.property("id", null, null, 6);
    eventIdProperty.id(1, 5930220245750226744L);
    eventIdProperty.flags(1);
    ModelBuilder.PropertyBuilder eventStatusProperty = eventDataEntityBuilder.property("status", null, null, 5);
    eventStatusProperty.id(2, 4225353687988408449L);
    eventStatusProperty.flags(4);
    eventDataEntityBuilder.property("payload", null, null, 9).id(3, 6386984102553270096L);
    ModelBuilder.PropertyBuilder eventTimestampProperty = eventDataEntityBuilder.property("timestamp", null, null, 6);
    eventTimestampProperty.id(4, 2337925853385708610L);
    // Flag 2 is the most common flag on properties other than the first. Type 9 properties never
    // set a flag anywhere in this file, which is why they use the one-line id form.
    eventTimestampProperty.flags(2);
    eventDataEntityBuilder.entityDone();

    // ENTITY TelnoLioModel
    ModelBuilder.EntityBuilder telnoLioModelBuilder = modelBuilder.entity("TelnoLioModel");
    // TelnoLioModel is entity 3.
    telnoLioModelBuilder.id(3, 8789262292365331877L);
    // This pair equals firstName's, ID 19. TelnoLioModel uses IDs 1 to 19 without gaps, so its
    // declaration order and ID order coincide.
    telnoLioModelBuilder.lastPropertyId(19, 4426027919180905577L);
    ModelBuilder.PropertyBuilder telnoLioObjIdProperty = telnoLioModelBuilder.property("objId", null, null, 6);
    telnoLioObjIdProperty.id(1, 3952805007317736973L);
    telnoLioObjIdProperty.flags(1);
    telnoLioModelBuilder.property("childId", null, null, 9).id(2, 1772014162724443982L);
    telnoLioModelBuilder.property("board", null, null, 9).id(3, 6027751265094832755L);

    telnoLioModelBuilder.property("grade", null, null, 9).id(4, 2832712951500128705L);
    telnoLioModelBuilder.property("goal", null, null, 9).id(5, 4527712046511710937L);
    telnoLioModelBuilder.property("goalCode", null, null, 9).id(6, 177974352915757190L);
    telnoLioModelBuilder.property("exam", null, null, 9).id(7, 2423647136005932508L);
    telnoLioModelBuilder.property("examCode", null, null, 9).id(8, 6321267354462387981L);

    telnoLioModelBuilder.property("examName", null, null, 9).id(9, 1258581479057843687L);
    telnoLioModelBuilder.property("examSlug", null, null, 9).id(10, 1907559762594332900L);
    telnoLioModelBuilder.property("examDisplayName", null, null, 9).id(11, 7332251646783752952L);
    telnoLioModelBuilder.property("formatReference", null, null, 9).id(12, 4717600209523682502L);
    telnoLioModelBuilder.property("learn_path_name", null, null, 9).id(13, 1642533893136481473L);
    telnoLioModelBuilder.property("examGrade", null, null, 9).id(14, 8598213491627914889L);
    telnoLioModelBuilder.property("userName", null, null, 9).id(15, 8312112481678175069L);

    telnoLioModelBuilder.property("profilePic", null, null, 9).id(16, 7110628215930353624L);
    telnoLioModelBuilder.property("email", null, null, 9).id(17, 1940379598585156132L);
    telnoLioModelBuilder.property("mobile", null, null, 9).id(18, 8119827307724067965L);
    telnoLioModelBuilder.property("firstName", null, null, 9).id(19, 4426027919180905577L);

    telnoLioModelBuilder.entityDone();

    // ENTITY VideoStatus
    ModelBuilder.EntityBuilder videoStatusBuilder = modelBuilder.entity("VideoStatus");
    // VideoStatus is entity 4. Its last-property pair matches homeWorkId, ID 12, the last of
    // twelve contiguous property IDs.
    videoStatusBuilder.id(4, 3721640702877127677L);
    videoStatusBuilder.lastPropertyId(12, 8292791430710896517L);
    ModelBuilder.PropertyBuilder videoObjIdProperty = videoStatusBuilder.property("objId", null, null, 6);
    videoObjIdProperty.id(1, 7690739003979156808L);
    videoObjIdProperty.flags(1);
    // child_id here is type code 9, whereas BookDBModel's child_id is type code 6. Code that reads
    // one cannot assume the other's stored type.
    videoStatusBuilder.property("child_id", null, null, 9).id(2, 8609291314705133450L);
    videoStatusBuilder.property("videoId", null, null, 9).id(3, 5723050034555909233L);
    ModelBuilder.PropertyBuilder watchedTimeProperty = videoStatusBuilder.property("watchedTime", null, null, 6);
    watchedTimeProperty.id(4, 7243691140287153197L);
    watchedTimeProperty.flags(2);
    ModelBuilder.PropertyBuilder totalDurationProperty = videoStatusBuilder.property("totalDuration", null, null, 6);
    totalDurationProperty.id(5, 2190342568549857000L);
    totalDurationProperty.flags(2);
    ModelBuilder.PropertyBuilder currentTimeProperty = videoStatusBuilder.property("currentTime", null, null, 6);
    currentTimeProperty.id(6, 9007681259283425872L);
    currentTimeProperty.flags(2);
    // synced is the first type 1 property in this method. Like every other type 1 property in the
    // file except Content's isFromHeroBanner, it carries flag 2.
    ModelBuilder.PropertyBuilder syncedProperty = videoStatusBuilder.property("synced", null, null, 1);
    syncedProperty.id(7, 6079359491115839524L);
    syncedProperty.flags(2);
    videoStatusBuilder.property("locale", null, null, 9).id(8, 3613143884048407L);
    videoStatusBuilder.property("additionalInfo", null, null, 9).id(9, 3230717903728858471L);
    videoStatusBuilder.property("schoolId", null, null, 9).id(10, 8207255793383574721L);
    videoStatusBuilder.property("classId", null, null, 9).id(11, 4478550064662879781L);
    videoStatusBuilder.property("homeWorkId", null, null, 9).id(12, 8292791430710896517L);

    videoStatusBuilder.entityDone();

    // ENTITY Score
    ModelBuilder.EntityBuilder scoreEntityBuilder = modelBuilder.entity("Score");
    scoreEntityBuilder.id(5, 1928237681438649504L);
    // Score declares only its first property, so this pair is identical to objId's pair. Any field
    // added to Score needs ID 2 or above, with this pair updated to match.
    scoreEntityBuilder.lastPropertyId(1, 7842768923656268940L);
    ModelBuilder.PropertyBuilder scoreObjIdProperty = scoreEntityBuilder.property("objId", null, null, 6);
    scoreObjIdProperty.id(1, 7842768923656268940L);
    scoreObjIdProperty.flags(1);
    scoreEntityBuilder.entityDone();

    // ENTITY Chapter
    ModelBuilder.EntityBuilder chapterModelBuilder = modelBuilder.entity("Chapter");
    chapterModelBuilder.id(6, 5606812149397544898L);
    // This pair equals videosCount's, ID 56. Chapter declares IDs 1 to 32 and then 53 to 56, so 33
    // to 52 are absent. The later IDs are interleaved with earlier ones: for example, bookKey (53)
    // sits between bookId (5) and locale (6).
    chapterModelBuilder.lastPropertyId(56, 1793673262265864463L);
    // Chapter is the only entity given an entity-level flag, value 1. No other block in this file
    // calls flags on an entity builder.
    chapterModelBuilder.flags(1);
    ModelBuilder.PropertyBuilder chapterObjIdProperty = chapterModelBuilder.property("objId", null, null, 6);
    chapterObjIdProperty.id(1, 1654875694830697015L);
    chapterObjIdProperty.flags(1);
    ModelBuilder.PropertyBuilder chapterChildIdProperty = chapterModelBuilder.property("child_id", null, null, 6);
    chapterChildIdProperty.id(2, 7171003193844963558L);
    chapterChildIdProperty.flags(4);

    chapterModelBuilder.property("page", null, null, 9).id(3, 5129189293473442045L);
    chapterModelBuilder.property("type", null, null, 9).id(4, 5393977819315383745L);
    chapterModelBuilder.property("bookId", null, null, 9).id(5, 1798783382747376563L);
    chapterModelBuilder.property("bookKey", null, null, 9).id(53, 3521529167969095838L);
    chapterModelBuilder.property("locale", null, null, 9).id(6, 7087788012645755552L);

    chapterModelBuilder.property("subject", null, null, 9).id(7, 5211990574122561227L);
    chapterModelBuilder.property("grade", null, null, 9).id(8, 1066199398196759393L);
    chapterModelBuilder.property("goal", null, null, 9).id(9, 5821949796311623097L);
    chapterModelBuilder.property("exam", null, null, 9).id(10, 8817133934774682102L);

    chapterModelBuilder.property("cheat_sheet", null, null, 9).id(11, 8493625069588699412L);
    chapterModelBuilder.property("cheat_sheet_data", null, null, 9).id(54, 2946618985088160737L);
    // _id is a type 9 property separate from objId, the flag 1 property, so the two values are
    // stored independently.
    chapterModelBuilder.property("_id", null, null, 9).id(12, 4560453895978495952L);
    chapterModelBuilder.property("calendar_sequence", null, null, 9).id(13, 3189953153086954487L);
    chapterModelBuilder.property("cfu_practice", null, null, 9).id(14, 4481036994212545847L);

    chapterModelBuilder.property("cfu_practice_tile_image", null, null, 9).id(15, 5265362369562653980L);
    chapterModelBuilder.property("code", null, null, 9).id(16, 8171107627203625166L);
    chapterModelBuilder.property("concepts", null, null, 9).id(17, 2886606945006241223L);
    chapterModelBuilder.property("description", null, null, 9).id(18, 1247646730806963677L);
    chapterModelBuilder.property("display_name", null, null, 9).id(19, 3035313889247482899L);

    ModelBuilder.PropertyBuilder hasConceptsProperty = chapterModelBuilder.property("has_concepts", null, null, 1);
    hasConceptsProperty.id(20, 8455671740552267478L);
    hasConceptsProperty.flags(2);
    chapterModelBuilder.property("learn_tile_bg_image", null, null, 9).id(21, 7534937120941577431L);
    chapterModelBuilder.property("learn_tile_image", null, null, 9).id(22, 5577482945022544541L);
    chapterModelBuilder.property("learning_maps", null, null, 9).id(23, 6695644044645483544L);
    chapterModelBuilder.property("learnpath_format_name", null, null, 9).id(24, 9027427347120781742L);

    chapterModelBuilder.property("learnpath_name", null, null, 9).id(25, 3583833580966322661L);
    chapterModelBuilder.property("lpcode", null, null, 9).id(26, 791395213644599771L);
    chapterModelBuilder.property("name", null, null, 9).id(27, 3082254661386208357L);
    chapterModelBuilder.property("practice", null, null, 9).id(28, 6301595465976291788L);
    ModelBuilder.PropertyBuilder practiceCountProperty = chapterModelBuilder.property("practiceCount", null, null, 5);
    // practiceCount (55) and videosCount (56) use type code 5 with flag 4. Apart from child_id,
    // they are the only Chapter properties with that flag; has_concepts gets flag 2.
    practiceCountProperty.id(55, 7605887340354137299L);
    practiceCountProperty.flags(4);

    chapterModelBuilder.property("practice_tile_bg_image", null, null, 9).id(29, 2716549941447231856L);
    chapterModelBuilder.property("practice_tile_image", null, null, 9).id(30, 1750957575702995916L);
    chapterModelBuilder.property("score", null, null, 9).id(31, 1195365066973192715L);
    chapterModelBuilder.property("videos", null, null, 9).id(32, 7084259618024845679L);
    ModelBuilder.PropertyBuilder videosCountProperty = chapterModelBuilder.property("videosCount", null, null, 5);
    videosCountProperty.id(56, 1793673262265864463L);
    videosCountProperty.flags(4);

    chapterModelBuilder.entityDone();

    // ENTITY Section
    ModelBuilder.EntityBuilder sectionEntityBuilder = modelBuilder.entity("Section");
    sectionEntityBuilder.id(7, 8330423030079491153L);
    // Section's last-property pair is ID 75, higher than any ID declared below, where the highest
    // is 73, code. IDs 57 to 70, 74 and 75 are not declared in this entity.
    sectionEntityBuilder.lastPropertyId(75, 3207651262804493243L);
    ModelBuilder.PropertyBuilder sectionObjIdProperty = sectionEntityBuilder.property("objId", null, null, 6);
    sectionObjIdProperty.id(1, 487800702759692137L);
    sectionObjIdProperty.flags(1);
    // child_id is type 9 here, while parent_id right after it is type 6 with flag 4. In
    // ApiResponseOB, both child_id and parent_id are type 6 with flag 4.
    sectionEntityBuilder.property("child_id", null, null, 9).id(2, 2099729443221371478L);
    ModelBuilder.PropertyBuilder sectionParentIdProperty = sectionEntityBuilder.property("parent_id", null, null, 6);
    sectionParentIdProperty.id(3, 8125182786792483513L);
    sectionParentIdProperty.flags(4);
    sectionEntityBuilder.property("page", null, null, 9).id(4, 5645723155811113333L);
    sectionEntityBuilder.property("grade", null, null, 9).id(5, 1690589645213647958L);
    sectionEntityBuilder.property("goal", null, null, 9).id(6, 3039315522469273824L);
    sectionEntityBuilder.property("exam", null, null, 9).id(7, 603231622504790767L);
    sectionEntityBuilder.property("locale", null, null, 9).id(8, 1981275252496900754L);
    sectionEntityBuilder.property("subSectionName", null, null, 9).id(9, 2608897680349787498L);
    sectionEntityBuilder.property("currency", null, null, 9).id(10, 2920181334045316124L);
    sectionEntityBuilder.property("content", null, null, 9).id(11, 6176917924391979509L);
    sectionEntityBuilder.property("contentSectionType", null, null, 9).id(12, 7691540278983423285L);
    // contentType (71), subType (72) and code (73) are interleaved with lower IDs instead of being
    // placed at the end. contentType sits beside contentSectionType (12) and subType beside
    // sectionSubType (15), each a separate stored property.
    sectionEntityBuilder.property("contentType", null, null, 9).id(71, 6556888764861482103L);
    ModelBuilder.PropertyBuilder offsetProperty = sectionEntityBuilder.property("offset", null, null, 5);
    offsetProperty.id(13, 8288799876652416508L);
    offsetProperty.flags(2);
    ModelBuilder.PropertyBuilder sectionIdProperty = sectionEntityBuilder.property("sectionId", null, null, 5);
    sectionIdProperty.id(14, 775413739350573668L);
    sectionIdProperty.flags(2);
    sectionEntityBuilder.property("sectionSubType", null, null, 9).id(15, 6160708566851989431L);
    sectionEntityBuilder.property("subType", null, null, 9).id(72, 5667868914576138347L);
    sectionEntityBuilder.property("sectionName", null, null, 9).id(16, 8730774897576478475L);
    ModelBuilder.PropertyBuilder sizeProperty = sectionEntityBuilder.property("size", null, null, 5);
    sizeProperty.id(17, 1712346724536564025L);
    sizeProperty.flags(2);
    ModelBuilder.PropertyBuilder totalProperty = sectionEntityBuilder.property("total", null, null, 5);
    totalProperty.id(18, 5838009631710230462L);
    totalProperty.flags(2);
    ModelBuilder.PropertyBuilder viewIdProperty = sectionEntityBuilder.property("viewId", null, null, 5);
    viewIdProperty.id(19, 2782607703595324251L);
    viewIdProperty.flags(2);
    sectionEntityBuilder.property("authors", null, null, 9).id(20, 6816620617033707898L);
    sectionEntityBuilder.property("annotationAttributes", null, null, 9).id(21, 768352123575060606L);
    sectionEntityBuilder.property("code", null, null, 9).id(73, 6466148711147829673L);
    // This id property is type 9 and has no flag. It is separate from objId, the flag 1 property
    // of Section.
    sectionEntityBuilder.property("id", null, null, 9).id(22, 8880514385203711050L);
    sectionEntityBuilder.property("subject", null, null, 9).id(23, 7746123090233048490L);
    sectionEntityBuilder.property("subjectCode", null, null, 9).id(24, 3896645059383840708L);
    sectionEntityBuilder.property("subjectDisplayName", null, null, 9).id(25, 3330245443362046876L);
    sectionEntityBuilder.property("thumb", null, null, 9).id(26, 5638769278276309694L);
    sectionEntityBuilder.property("title", null, null, 9).id(27, 5865115258394828401L);
    sectionEntityBuilder.property("type", null, null, 9).id(28, 7818003434306406373L);
    sectionEntityBuilder.property("data", null, null, 9).id(29, 7343648015324101128L);
    sectionEntityBuilder.property("buttonText", null, null, 9).id(30, 1476988767049164110L);
    ModelBuilder.PropertyBuilder sectionConceptCountProperty = sectionEntityBuilder.property("conceptCount", null, null, 5);
    sectionConceptCountProperty.id(31, 4963586257181805266L);
    sectionConceptCountProperty.flags(2);
    sectionEntityBuilder.property("description", null, null, 9).id(32, 8522784712123453036L);
    sectionEntityBuilder.property("shortDescription", null, null, 9).id(33, 5054101892360637670L);
    sectionEntityBuilder.property("duration", null, null, 9).id(34, 8453823512932455717L);
    sectionEntityBuilder.property("embiumCoins", null, null, 9).id(35, 8575833534518114816L);
    sectionEntityBuilder.property("imageUrl", null, null, 9).id(36, 7074403153829969135L);
    ModelBuilder.PropertyBuilder moveFocusProperty = sectionEntityBuilder.property("moveFocus", null, null, 1);
    moveFocusProperty.id(37, 3226248685283102660L);
    moveFocusProperty.flags(2);
    sectionEntityBuilder.property("ownerInfo", null, null, 9).id(38, 6863089976938344231L);
    sectionEntityBuilder.property("previewUrl", null, null, 9).id(39, 8704696383230973906L);
    ModelBuilder.PropertyBuilder socialProperty = sectionEntityBuilder.property("social", null, null, 1);
    socialProperty.id(40, 7224321991710567787L);
    socialProperty.flags(2);
    sectionEntityBuilder.property("titleImageUrl", null, null, 9).id(41, 1979622230038543652L);
    sectionEntityBuilder.property("videoUrl", null, null, 9).id(42, 6328767368700076456L);
    sectionEntityBuilder.property("actionText", null, null, 9).id(43, 7113977634561717922L);
    sectionEntityBuilder.property("category", null, null, 9).id(44, 875490172626544932L);
    ModelBuilder.PropertyBuilder sectionWatchDurationProperty = sectionEntityBuilder.property("watchDuration", null, null, 5);
    sectionWatchDurationProperty.id(45, 8932007929470564330L);
    sectionWatchDurationProperty.flags(2);
    sectionEntityBuilder.property("learning_map", null, null, 9).id(46, 3008382926562419889L);
    ModelBuilder.PropertyBuilder isFlatProperty = sectionEntityBuilder.property("isFlat", null, null, 1);
    isFlatProperty.id(47, 2313905189976135599L);
    isFlatProperty.flags(2);
    // section_name (48) is declared alongside sectionName (16), and each has its own ID and stored
    // value.
    sectionEntityBuilder.property("section_name", null, null, 9).id(48, 1995744659353377921L);
    sectionEntityBuilder.property("sections", null, null, 9).id(49, 5963530601688531139L);
    sectionEntityBuilder.property("learnmapId", null, null, 9).id(50, 3656498945359756428L);
    sectionEntityBuilder.property("learnpathFormatName", null, null, 9).id(51, 5160715757978041341L);
    sectionEntityBuilder.property("learnpathName", null, null, 9).id(52, 7925025591267971983L);
    sectionEntityBuilder.property("summaryTestList", null, null, 9).id(53, 200670464218772055L);
    sectionEntityBuilder.property("searchFilter", null, null, 9).id(54, 7458415893460871168L);
    ModelBuilder.PropertyBuilder searchListSizeProperty = sectionEntityBuilder.property("searchListSize", null, null, 5);
    searchListSizeProperty.id(55, 593732599748424662L);
    searchListSizeProperty.flags(2);
    sectionEntityBuilder.property("questionBookTag", null, null, 9).id(56, 5232154009646178903L);

    sectionEntityBuilder.entityDone();

    // ENTITY ApiResponseOB
    ModelBuilder.EntityBuilder apiResponseOBEntityBuilder = modelBuilder.entity("ApiResponseOB");

    // ApiResponseOB is entity 8, the last of the entities whose IDs follow block order; Content
    // (11) and OfflineData (9) are built after it. Its eight property IDs run 1 to 8, and
    // lastPropertyId matches response.
    apiResponseOBEntityBuilder.id(8, 4288867221781527753L);
    apiResponseOBEntityBuilder.lastPropertyId(8, 6851700005331250912L);
    ModelBuilder.PropertyBuilder apiObjIdProperty = apiResponseOBEntityBuilder.property("objId", null, null, 6);
    apiObjIdProperty.id(1, 4404930004719138051L);
    apiObjIdProperty.flags(1);
    ModelBuilder.PropertyBuilder apiChildIdProperty = apiResponseOBEntityBuilder.property("child_id", null, null, 6);
    apiChildIdProperty.id(2, 3162096137760927243L);
    apiChildIdProperty.flags(4);
    ModelBuilder.PropertyBuilder apiParentIdProperty = apiResponseOBEntityBuilder.property("parent_id", null, null, 6);
    apiParentIdProperty.id(3, 726036362200728995L);
    apiParentIdProperty.flags(4);
    apiResponseOBEntityBuilder.property("page", null, null, 9).id(4, 5067549296833428506L);
    apiResponseOBEntityBuilder.property("grade", null, null, 9).id(5, 766149681838455951L);
    apiResponseOBEntityBuilder.property("goal", null, null, 9).id(6, 8948986112831418721L);
    apiResponseOBEntityBuilder.property("exam", null, null, 9).id(7, 5099792481836445439L);
    apiResponseOBEntityBuilder.property("response", null, null, 9).id(8, 6851700005331250912L);

    apiResponseOBEntityBuilder.entityDone();

    // ENTITY Content
    addContentEntity(modelBuilder);

    // ENTITY OfflineData
    ModelBuilder.EntityBuilder offlineDataBuilder = modelBuilder.entity("OfflineData");
    // OfflineData has entity ID 9 although it is built after Content, which has ID 11. Builder
    // order and entity ID order differ here, and the registrations further down follow builder
    // order.
    offlineDataBuilder.id(9, 4203499938043859763L);
    offlineDataBuilder.lastPropertyId(4, 6393597052629223526L);
    // As in EventData, the flag 1 property is named id. The four property IDs run 1 to 4, and the
    // last-property pair matches local's.
    ModelBuilder.PropertyBuilder offlineIdProperty = offlineDataBuilder.property("id", null, null, 6);
    offlineIdProperty.id(1, 4698372051268733842L);
    offlineIdProperty.flags(1);
    offlineDataBuilder.property("tableName", null, null, 9).id(2, 5474328630375853515L);
    offlineDataBuilder.property("tableData", null, null, 9).id(3, 2170585239165453872L);
    offlineDataBuilder.property("local", null, null, 9).id(4, 6393597052629223526L);

    offlineDataBuilder.entityDone();

    // build() is called once, after the last entityDone(). Every entity, including Content added
    // through addContentEntity, is already closed at this point, and the bytes capture the model
    // exactly as defined above.
    byte[] modelBytes = modelBuilder.build();
    // The store builder starts from these model bytes. The registrations that follow supply the
    // generated info for each entity named in them.
    BoxStoreBuilder storeBuilder = new BoxStoreBuilder(modelBytes);

    // There is one registration per entity built above, in the same order: BookDBModel, EventData,
    // TelnoLioModel, VideoStatus, Score, Chapter, Section, ApiResponseOB, Content and OfflineData.
    storeBuilder.entity(BookDBModel_.__INSTANCE);
    storeBuilder.entity(EventData_.__INSTANCE);
    storeBuilder.entity(TelnoLioModel_.__INSTANCE);
    storeBuilder.entity(VideoStatus_.__INSTANCE);
    storeBuilder.entity(Score_.__INSTANCE);
    storeBuilder.entity(Chapter_.__INSTANCE);
    storeBuilder.entity(Section_.__INSTANCE);
    storeBuilder.entity(ApiResponseOB_.__INSTANCE);
    storeBuilder.entity(Content_.__INSTANCE);
    // The ten registrations match the ten entity calls one for one. Adding an entity to the model
    // above means adding its generated info here too.
    storeBuilder.entity(OfflineData_.__INSTANCE);

    // No store is built here; the builder is returned for the caller to configure and build.
    return storeBuilder;
  }


  /**
   * This method is public and accepts any ModelBuilder, but it opens its own entity and closes it
   * before returning. It therefore fits only between two entity blocks, as buildBookModel uses it
   * after ApiResponseOB's entityDone().
   */
  public static void addContentEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder contentEntityBuilder = modelBuilder.entity("Content");
    // Content's pair is the one buildBookModel records as the model's last entity, so a change
    // here has to be mirrored in the lastEntityId call there.
    contentEntityBuilder.id(11, 8836624083828431749L);
    // This pair matches isFree, ID 263, the last property declared. Content's IDs are far from
    // contiguous: after 1 to 81 come 83 to 87, then 164, 180 to 198, 225 to 234, 256, 258 to 260,
    // 262 and 263.
    contentEntityBuilder.lastPropertyId(263, 1369919823362565791L);
    ModelBuilder.PropertyBuilder objIdProperty = contentEntityBuilder.property("objId", null, null, 6);
    objIdProperty.id(1, 357516999502517916L);
    objIdProperty.flags(1);
    ModelBuilder.PropertyBuilder isSubjectSelectedProperty = contentEntityBuilder.property("isSubjectSelected", null, null, 1);
    isSubjectSelectedProperty.id(2, 4016488642257681385L);
    isSubjectSelectedProperty.flags(2);
    contentEntityBuilder.property("annotationAttributes", null, null, 9).id(3, 9122848060778597020L);
    contentEntityBuilder.property("bundleId", null, null, 9).id(4, 4249448378444266601L);
    contentEntityBuilder.property("videoGoal", null, null, 9).id(5, 5580936211323954432L);

    contentEntityBuilder.property("videoExam", null, null, 9).id(6, 2245899449618986338L);
    contentEntityBuilder.property("authors", null, null, 9).id(7, 2460173151856554865L);
    contentEntityBuilder.property("bgThumb", null, null, 9).id(8, 7105810615124992635L);
    contentEntityBuilder.property("category", null, null, 9).id(9, 608994561992603319L);
    contentEntityBuilder.property("categoryUrl", null, null, 9).id(10, 3351010820540689849L);

    ModelBuilder.PropertyBuilder conceptCountProperty = contentEntityBuilder.property("conceptCount", null, null, 5);
    conceptCountProperty.id(11, 8272030885732095693L);
    conceptCountProperty.flags(2);
    contentEntityBuilder.property("contentId", null, null, 9).id(12, 1781514434374060725L);
    ModelBuilder.PropertyBuilder currencyProperty = contentEntityBuilder.property("currency", null, null, 5);
    currencyProperty.id(13, 6380189033067605046L);
    currencyProperty.flags(2);
    contentEntityBuilder.property("description", null, null, 9).id(14, 6900972976183604103L);
    // learnTileImage carries ID 256 but is declared between description (14) and shortDescription
    // (15). High IDs such as 180, 197 and 262 sit among low ones throughout this method, so
    // position here says nothing about ID order.
    contentEntityBuilder.property("learnTileImage", null, null, 9).id(256, 2778722800685445339L);
    contentEntityBuilder.property("shortDescription", null, null, 9).id(15, 5346655292043042478L);

    contentEntityBuilder.property("frontPageImageUrl", null, null, 9).id(16, 2866382321047231427L);
    // Content has three separate properties named objId, id and objectId. Only objId has flag 1;
    // id (17) and objectId (18) are type 9.
    contentEntityBuilder.property("id", null, null, 9).id(17, 202874454629722813L);
    contentEntityBuilder.property("objectId", null, null, 9).id(18, 2052603160886639745L);
    contentEntityBuilder.property("lmLevel", null, null, 9).id(19, 995383364551231015L);
    contentEntityBuilder.property("lmName", null, null, 9).id(20, 4613465382717547690L);
    contentEntityBuilder.property("examCode", null, null, 9).id(21, 7461824314923080697L);

    contentEntityBuilder.property("learningMap", null, null, 9).id(22, 7523818321395180015L);
    ModelBuilder.PropertyBuilder lengthProperty = contentEntityBuilder.property("length", null, null, 5);
    lengthProperty.id(23, 698594857848391440L);
    lengthProperty.flags(2);
    ModelBuilder.PropertyBuilder likesProperty = contentEntityBuilder.property("likes", null, null, 5);
    likesProperty.id(24, 1660113077241226477L);
    likesProperty.flags(2);
    contentEntityBuilder.property("ownerInfo", null, null, 9).id(25, 7903338822602162602L);
    contentEntityBuilder.property("previewUrl", null, null, 9).id(26, 8542917967307244212L);
    contentEntityBuilder.property("rating", null, null, 9).id(27, 6133366195820381015L);

    contentEntityBuilder.property("source", null, null, 9).id(28, 759103528504230627L);
    contentEntityBuilder.property("subject", null, null, 9).id(29, 7001638906000258502L);
    ModelBuilder.PropertyBuilder versionProperty = contentEntityBuilder.property("version", null, null, 5);
    versionProperty.id(30, 7545470283219685456L);
    versionProperty.flags(2);
    contentEntityBuilder.property("teaserUrl", null, null, 9).id(31, 417635001411947471L);
    contentEntityBuilder.property("thumb", null, null, 9).id(32, 327357879258916636L);

    contentEntityBuilder.property("title", null, null, 9).id(33, 6996447581424534863L);
    contentEntityBuilder.property("type", null, null, 9).id(34, 7814147316534200661L);
    contentEntityBuilder.property("videoUrl", null, null, 9).id(35, 2903426990035446659L);
    ModelBuilder.PropertyBuilder viewsProperty = contentEntityBuilder.property("views", null, null, 5);
    viewsProperty.id(36, 368832488171035060L);
    viewsProperty.flags(2);
    ModelBuilder.PropertyBuilder watchDurationProperty = contentEntityBuilder.property("watchDuration", null, null, 5);
    watchDurationProperty.id(37, 1195679321491626434L);
    watchDurationProperty.flags(2);

    contentEntityBuilder.property("data", null, null, 9).id(38, 4250990895058379248L);
    contentEntityBuilder.property("actionText", null, null, 9).id(39, 1271817024064958769L);
    contentEntityBuilder.property("embiumCoins", null, null, 9).id(40, 2956801285143844536L);
    contentEntityBuilder.property("learnmapId", null, null, 9).id(41, 8013584174217992104L);
    contentEntityBuilder.property("learnpathName", null, null, 9).id(42, 4865605337168320651L);

    contentEntityBuilder.property("learnpathFormatName", null, null, 9).id(43, 7234168448248741735L);
    contentEntityBuilder.property("practice_uri", null, null, 9).id(180, 7749398310046560283L);
    ModelBuilder.PropertyBuilder durationProperty = contentEntityBuilder.property("duration", null, null, 5);
    durationProperty.id(44, 8865551068116328403L);
    durationProperty.flags(2);
    ModelBuilder.PropertyBuilder sequenceProperty = contentEntityBuilder.property("sequence", null, null, 5);
    sequenceProperty.id(45, 8762236417502788812L);
    sequenceProperty.flags(2);
    ModelBuilder.PropertyBuilder totalMarksProperty = contentEntityBuilder.property("totalMarks", null, null, 5);
    totalMarksProperty.id(46, 1574663371708407509L);
    totalMarksProperty.flags(2);
    ModelBuilder.PropertyBuilder totalQuestionsProperty = contentEntityBuilder.property("totalQuestions", null, null, 5);
    totalQuestionsProperty.id(47, 2176360234196556737L);
    totalQuestionsProperty.flags(2);
    contentEntityBuilder.property("pageFrom", null, null, 9).id(48, 614647208950066381L);
    contentEntityBuilder.property("test_type", null, null, 9).id(49, 2553529296974828824L);
    contentEntityBuilder.property("xpath", null, null, 9).id(50, 7128146674138662997L);
    contentEntityBuilder.property("formatId", null, null, 9).id(51, 1732506387614893194L);

    contentEntityBuilder.property("chapterSize", null, null, 9).id(52, 5007876016297569711L);
    contentEntityBuilder.property("questionBookTag", null, null, 9).id(53, 2517180631919131281L);
    contentEntityBuilder.property("content", null, null, 9).id(54, 1007680409214893625L);
    contentEntityBuilder.property("timeDuration", null, null, 9).id(55, 2604902757721826043L);
    contentEntityBuilder.property("classDuration", null, null, 9).id(197, 5236182238959778155L);

    ModelBuilder.PropertyBuilder endTimeProperty = contentEntityBuilder.property("endTime", null, null, 6);
    // endTime (262), like startTime (194), is type 6 with flag 2, the same combination as
    // EventData's timestamp and VideoStatus's watchedTime, totalDuration and currentTime.
    endTimeProperty.id(262, 3248145678980799492L);
    endTimeProperty.flags(2);
    // startedAtInMilliSeconds is type 9, unlike endTime and startTime, which are type 6.
    contentEntityBuilder.property("startedAtInMilliSeconds", null, null, 9).id(56, 8947091284590856795L);
    contentEntityBuilder.property("questionCodes", null, null, 9).id(57, 8953848895116665182L);
    contentEntityBuilder.property("test_id", null, null, 9).id(58, 3546679753734688771L);
    contentEntityBuilder.property("cheat_sheet", null, null, 9).id(59, 4363528068606596993L);

    contentEntityBuilder.property("testStatus", null, null, 9).id(60, 1898769117316278448L);
    ModelBuilder.PropertyBuilder continueLearningProperty = contentEntityBuilder.property("continueLearning", null, null, 1);
    continueLearningProperty.id(61, 2852094435483196255L);
    continueLearningProperty.flags(2);
    ModelBuilder.PropertyBuilder isBigBookProperty = contentEntityBuilder.property("isBigBook", null, null, 1);
    isBigBookProperty.id(62, 2155353873687363480L);
    isBigBookProperty.flags(2);
    ModelBuilder.PropertyBuilder isEnrichYourLearningProperty = contentEntityBuilder.property("isEnrichYourLearning", null, null, 1);
    isEnrichYourLearningProperty.id(63, 6556925208894035155L);
    isEnrichYourLearningProperty.flags(2);
    ModelBuilder.PropertyBuilder isZalnoniaExplainersProperty = contentEntityBuilder.property("isZalnoniaExplainers", null, null, 1);
    isZalnoniaExplainersProperty.id(64, 8275710179376202617L);
    isZalnoniaExplainersProperty.flags(2);
    ModelBuilder.PropertyBuilder cheatSheetAvailableProperty = contentEntityBuilder.property("cheatSheetAvailable", null, null, 1);
    cheatSheetAvailableProperty.id(65, 5945758253380863375L);
    cheatSheetAvailableProperty.flags(2);

    contentEntityBuilder.property("cdnUrl", null, null, 9).id(66, 8670477614400768328L);
    contentEntityBuilder.property("exam", null, null, 9).id(67, 5332683731213857443L);
    contentEntityBuilder.property("goal", null, null, 9).id(68, 2347026670235313655L);
    contentEntityBuilder.property("questionText", null, null, 9).id(69, 5066712439471904549L);
    contentEntityBuilder.property("bookName", null, null, 9).id(70, 1597188785293721411L);

    contentEntityBuilder.property("bookQuestionNum", null, null, 9).id(71, 1786432305071415762L);
    contentEntityBuilder.property("bookQuestionType", null, null, 9).id(72, 1935220721679786045L);
    contentEntityBuilder.property("difficulty", null, null, 9).id(73, 1784669400856822171L);
    contentEntityBuilder.property("conceptCode", null, null, 9).id(74, 4763989748714875445L);
    contentEntityBuilder.property("pajStatusUpdateObject", null, null, 9).id(75, 6047345490026849023L);

    contentEntityBuilder.property("subjectDisplayName", null, null, 9).id(76, 2996881201085306435L);
    contentEntityBuilder.property("goalDisplayName", null, null, 9).id(77, 2688867944373869694L);
    contentEntityBuilder.property("examDisplayName", null, null, 9).id(78, 5046588317449928426L);
    contentEntityBuilder.property("display_name", null, null, 9).id(225, 8906106750056686756L);
    contentEntityBuilder.property("level", null, null, 9).id(226, 363595540692318457L);
    contentEntityBuilder.property("chapterCode", null, null, 9).id(227, 412791652529664208L);

    contentEntityBuilder.property("script_url", null, null, 9).id(181, 6276262600662570156L);
    contentEntityBuilder.property("lm_code", null, null, 9).id(182, 334327192935675570L);
    contentEntityBuilder.property("cdn_with_anchor", null, null, 9).id(183, 760950585524517210L);

    contentEntityBuilder.property("contentkeyAttributeType", null, null, 9).id(79, 4359045102148405511L);
    contentEntityBuilder.property("videoType", null, null, 9).id(80, 6267600113931748754L);
    contentEntityBuilder.property("subType", null, null, 9).id(81, 8022298062173030537L);
    contentEntityBuilder.property("code", null, null, 9).id(184, 4590974953133113785L);
    contentEntityBuilder.property("subjectCode", null, null, 9).id(185, 2658893769033174821L);
    ModelBuilder.PropertyBuilder numberOfQuestionsProperty = contentEntityBuilder.property("numberOfQuestions", null, null, 5);
    // numberOfQuestions (164) is a type 5 property separate from totalQuestions (47), and each
    // keeps its own value.
    numberOfQuestionsProperty.id(164, 5837519361242544791L);
    numberOfQuestionsProperty.flags(2);
    // isVideoDownloaded is type 9 despite its name. Every other is-prefixed property in Content
    // uses type code 1.
    contentEntityBuilder.property("isVideoDownloaded", null, null, 9).id(83, 4845241515737852363L);

    contentEntityBuilder.property("assignmentName", null, null, 9).id(84, 4519314542809079011L);
    contentEntityBuilder.property("assignmentType", null, null, 9).id(85, 3987829728124646774L);
    contentEntityBuilder.property("assignmentStatus", null, null, 9).id(228, 4394703716588168268L);
    contentEntityBuilder.property("assignmentId", null, null, 9).id(86, 2628362193395202906L);
    contentEntityBuilder.property("schoolId", null, null, 9).id(229, 7868550520483067227L);
    contentEntityBuilder.property("classId", null, null, 9).id(230, 7213469874120456954L);

    ModelBuilder.PropertyBuilder isFromHeroBannerProperty = contentEntityBuilder.property("isFromHeroBanner", null, null, 1);
    isFromHeroBannerProperty.id(87, 6202008329471257126L);
    // isFromHeroBanner is the only type 1 property in the file with flag 4 instead of flag 2.
    isFromHeroBannerProperty.flags(4);
    contentEntityBuilder.property("videoTypeModule", null, null, 9).id(186, 5764489807882374509L);
    contentEntityBuilder.property("homeworkId", null, null, 9).id(187, 4214351034428265435L);
    ModelBuilder.PropertyBuilder onGoingProperty = contentEntityBuilder.property("onGoing", null, null, 1);
    onGoingProperty.id(188, 1358673255134456280L);
    onGoingProperty.flags(2);
    contentEntityBuilder.property("liveProgressValue", null, null, 9).id(189, 3585450060420767150L);
    contentEntityBuilder.property("bookTopicLearnPath", null, null, 9).id(190, 4200989988055967287L);
    contentEntityBuilder.property("context", null, null, 9).id(191, 5389961377513920328L);

    contentEntityBuilder.property("status", null, null, 9).id(192, 8802704733258536037L);
    contentEntityBuilder.property("studentStatus", null, null, 9).id(198, 6217298933869279740L);
    contentEntityBuilder.property("teacher", null, null, 9).id(193, 3314284445520186628L);

    contentEntityBuilder.property("schedule", null, null, 9).id(231, 8554872369554054709L);
    ModelBuilder.PropertyBuilder isPasswordProtectedProperty = contentEntityBuilder.property("isPasswordProtected", null, null, 1);
    isPasswordProtectedProperty.id(232, 2827770881759729153L);
    isPasswordProtectedProperty.flags(2);
    ModelBuilder.PropertyBuilder isScheduledProperty = contentEntityBuilder.property("isScheduled", null, null, 1);
    isScheduledProperty.id(233, 3661471256282234683L);
    isScheduledProperty.flags(2);
    ModelBuilder.PropertyBuilder startTimeProperty = contentEntityBuilder.property("startTime", null, null, 6);
    startTimeProperty.id(194, 4897200768930725022L);
    startTimeProperty.flags(2);

    contentEntityBuilder.property("featureType", null, null, 9).id(258, 3191717964418535505L);
    contentEntityBuilder.property("recommendationId", null, null, 9).id(259, 6466712996780353567L);
    contentEntityBuilder.property("name", null, null, 9).id(234, 5575226891737834259L);
    contentEntityBuilder.property("lessonInfo", null, null, 9).id(195, 8384385834259060229L);
    contentEntityBuilder.property("learningMapList", null, null, 9).id(196, 5346598974844071699L);
    contentEntityBuilder.property("kvPath", null, null, 9).id(260, 1199197818026117580L);

    ModelBuilder.PropertyBuilder isFreeProperty = contentEntityBuilder.property("isFree", null, null, 1);
    // isFree is declared last and holds the highest ID, 263, and its pair is repeated in
    // lastPropertyId above. Adding a property with a higher ID means updating that call to the new
    // pair.
    isFreeProperty.id(263, 1369919823362565791L);
    isFreeProperty.flags(2);

    // Closing Content here hands the shared ModelBuilder back with no entity open, so
    // buildBookModel can open OfflineData next.
    contentEntityBuilder.entityDone();
  }
}
