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

/**
 * Builds the full database model in one place. It covers ten entities, each with a fixed entity
 * id/uid pair and fixed property id/uid pairs, and the store builder that carries the model bytes
 * and the matching registrations.
 */
public class SchemaBuilder {
  // Builds the database model and registers every entity with the store builder
  public static nq.b_2 buildBookModel() {
    // Every entity below follows the same sequence: new a_2(name), e(id, uid), f(id, uid), one
    // g(...) per property, then c(). The ten entities built here match, in number and order, the
    // ten registrations added to the store builder at the end.
    nq.c_2 modelBuilder = new nq.c_2();
    // c and d repeat the id and uid that addContentEntity gives Content (11,
    // 8836624083828431749L), the highest entity id in this model. If Content's id or uid changes,
    // keep these two in step with it.
    modelBuilder.c = 11;
    modelBuilder.d = 8836624083828431749L;
    modelBuilder.e = 0;
    modelBuilder.f = 0L;
    // g and h are set once for the whole model, before any entity is started. No entity or
    // property below reuses this id/uid pair.
    modelBuilder.g = 12;
    modelBuilder.h = 1543568176631462690L;

    // ENTITY BookDBModel
    nq.c_2.a_2 bookDBModelEntityBuilder = modelBuilder.new a_2("BookDBModel");
    // BookDBModel is entity 1. Entity ids run from 1 to 9 here and Content takes 11, so no entity
    // in this model uses 10.
    bookDBModelEntityBuilder.e(1, 7384888656014653701L);
    // f repeats cheatsheetData's pair (21, 2588714401455440922L), the highest property id in this
    // entity. Ids 16 to 20 are given to no property of BookDBModel.
    bookDBModelEntityBuilder.f(21, 2588714401455440922L);
    // Each entity's key is its first property: the fourth argument is 6, a() is called and g is
    // set to 1. Only one property per entity gets g = 1.
    nq.c_2.b_2 bookObjIdProperty = bookDBModelEntityBuilder.g("objId", null, null, 6);
    bookObjIdProperty.b(1, 8548142511825567152L);
    bookObjIdProperty.a();
    bookObjIdProperty.g = 1;
    // Properties created with 9 only get an id/uid pair through b(). They never call a() or set g.
    bookDBModelEntityBuilder.g("bookId", null, null, 9).b(2, 6823757908973123606L);
    bookDBModelEntityBuilder.g("bookKey", null, null, 9).b(3, 3817555300785333831L);
    bookDBModelEntityBuilder.g("title", null, null, 9).b(4, 4810360431339873000L);
    bookDBModelEntityBuilder.g("data", null, null, 9).b(5, 9033901422899877208L);
    bookDBModelEntityBuilder.g("topicsData", null, null, 9).b(6, 4034569400152213180L);
    bookDBModelEntityBuilder.g("sectionData", null, null, 9).b(7, 2369975118221280204L);
    bookDBModelEntityBuilder.g("type", null, null, 9).b(8, 2107908262115249255L);
    bookDBModelEntityBuilder.g("content_type", null, null, 9).b(9, 8985653238214766210L);
    // Here child_id is created with 6 and gets g = 4, unlike the key's 1. VideoStatus and Section
    // create child_id with 9 instead, so there it is set up like the plain fields.
    nq.c_2.b_2 bookChildIdProperty = bookDBModelEntityBuilder.g("child_id", null, null, 6);
    bookChildIdProperty.b(10, 6752043063742954716L);
    bookChildIdProperty.a();
    bookChildIdProperty.g = 4;
    bookDBModelEntityBuilder.g("page", null, null, 9).b(11, 4014225938592644191L);
    bookDBModelEntityBuilder.g("grade", null, null, 9).b(12, 9164593710133639780L);
    bookDBModelEntityBuilder.g("goal", null, null, 9).b(13, 1085553409596504283L);
    bookDBModelEntityBuilder.g("exam", null, null, 9).b(14, 5805649473240414802L);
    bookDBModelEntityBuilder.g("locale", null, null, 9).b(15, 3579441161345322237L);
    // Ids need not follow the order of the calls. The pair passed to b() stays with the name, so
    // if you move a line, move its pair with it.
    bookDBModelEntityBuilder.g("cheatsheetData", null, null, 9).b(21, 2588714401455440922L);
    // c() closes this entity. Each entity is closed before the next new a_2 is started.
    bookDBModelEntityBuilder.c();

    // ENTITY EventData
    nq.c_2.a_2 eventDataEntityBuilder = modelBuilder.new a_2("EventData");
    // EventData is entity 2.
    eventDataEntityBuilder.e(2, 5982615672441940785L);
    // f repeats timestamp's pair (4, 2337925853385708610L).
    eventDataEntityBuilder.f(4, 2337925853385708610L);
    nq.c_2.b_2 eventIdProperty = eventDataEntityBuilder.g("id", null, null, 6);
    eventIdProperty.b(1, 5930220245750226744L);
    eventIdProperty.a();
    eventIdProperty.g = 1;
    // status uses 5 rather than 6 and gets g = 4, like child_id elsewhere.
    nq.c_2.b_2 eventStatusProperty = eventDataEntityBuilder.g("status", null, null, 5);
    eventStatusProperty.b(2, 4225353687988408449L);
    eventStatusProperty.a();
    eventStatusProperty.g = 4;
    eventDataEntityBuilder.g("payload", null, null, 9).b(3, 6386984102553270096L);
    // timestamp takes 6 like the key but gets g = 2, so g is chosen per property and not by the
    // fourth argument alone.
    nq.c_2.b_2 eventTimestampProperty = eventDataEntityBuilder.g("timestamp", null, null, 6);
    eventTimestampProperty.b(4, 2337925853385708610L);
    eventTimestampProperty.a();
    eventTimestampProperty.g = 2;
    eventDataEntityBuilder.c();

    // ENTITY TelnoLioModel
    nq.c_2.a_2 telnoLioModelBuilder = modelBuilder.new a_2("TelnoLioModel");
    // TelnoLioModel is entity 3.
    telnoLioModelBuilder.e(3, 8789262292365331877L);
    // f repeats firstName's pair (19, 4426027919180905577L).
    telnoLioModelBuilder.f(19, 4426027919180905577L);
    nq.c_2.b_2 telnoLioObjIdProperty = telnoLioModelBuilder.g("objId", null, null, 6);
    telnoLioObjIdProperty.b(1, 3952805007317736973L);
    telnoLioObjIdProperty.a();
    telnoLioObjIdProperty.g = 1;
    telnoLioModelBuilder.g("childId", null, null, 9).b(2, 1772014162724443982L);
    telnoLioModelBuilder.g("board", null, null, 9).b(3, 6027751265094832755L);

    telnoLioModelBuilder.g("grade", null, null, 9).b(4, 2832712951500128705L);
    telnoLioModelBuilder.g("goal", null, null, 9).b(5, 4527712046511710937L);
    telnoLioModelBuilder.g("goalCode", null, null, 9).b(6, 177974352915757190L);
    telnoLioModelBuilder.g("exam", null, null, 9).b(7, 2423647136005932508L);
    telnoLioModelBuilder.g("examCode", null, null, 9).b(8, 6321267354462387981L);

    telnoLioModelBuilder.g("examName", null, null, 9).b(9, 1258581479057843687L);
    telnoLioModelBuilder.g("examSlug", null, null, 9).b(10, 1907559762594332900L);
    telnoLioModelBuilder.g("examDisplayName", null, null, 9).b(11, 7332251646783752952L);
    telnoLioModelBuilder.g("formatReference", null, null, 9).b(12, 4717600209523682502L);
    telnoLioModelBuilder.g("learn_path_name", null, null, 9).b(13, 1642533893136481473L);
    telnoLioModelBuilder.g("examGrade", null, null, 9).b(14, 8598213491627914889L);
    telnoLioModelBuilder.g("userName", null, null, 9).b(15, 8312112481678175069L);

    telnoLioModelBuilder.g("profilePic", null, null, 9).b(16, 7110628215930353624L);
    telnoLioModelBuilder.g("email", null, null, 9).b(17, 1940379598585156132L);
    telnoLioModelBuilder.g("mobile", null, null, 9).b(18, 8119827307724067965L);
    telnoLioModelBuilder.g("firstName", null, null, 9).b(19, 4426027919180905577L);

    telnoLioModelBuilder.c();

    // ENTITY VideoStatus
    nq.c_2.a_2 videoStatusBuilder = modelBuilder.new a_2("VideoStatus");
    // VideoStatus is entity 4.
    videoStatusBuilder.e(4, 3721640702877127677L);
    // f repeats homeWorkId's pair (12, 8292791430710896517L).
    videoStatusBuilder.f(12, 8292791430710896517L);
    nq.c_2.b_2 videoObjIdProperty = videoStatusBuilder.g("objId", null, null, 6);
    videoObjIdProperty.b(1, 7690739003979156808L);
    videoObjIdProperty.a();
    videoObjIdProperty.g = 1;
    videoStatusBuilder.g("child_id", null, null, 9).b(2, 8609291314705133450L);
    videoStatusBuilder.g("videoId", null, null, 9).b(3, 5723050034555909233L);
    nq.c_2.b_2 watchedTimeProperty = videoStatusBuilder.g("watchedTime", null, null, 6);
    watchedTimeProperty.b(4, 7243691140287153197L);
    watchedTimeProperty.a();
    watchedTimeProperty.g = 2;
    nq.c_2.b_2 totalDurationProperty = videoStatusBuilder.g("totalDuration", null, null, 6);
    totalDurationProperty.b(5, 2190342568549857000L);
    totalDurationProperty.a();
    totalDurationProperty.g = 2;
    nq.c_2.b_2 currentTimeProperty = videoStatusBuilder.g("currentTime", null, null, 6);
    currentTimeProperty.b(6, 9007681259283425872L);
    currentTimeProperty.a();
    currentTimeProperty.g = 2;
    // Properties created with 1, like synced, also call a() before g is set, here to 2.
    nq.c_2.b_2 syncedProperty = videoStatusBuilder.g("synced", null, null, 1);
    syncedProperty.b(7, 6079359491115839524L);
    syncedProperty.a();
    syncedProperty.g = 2;
    videoStatusBuilder.g("locale", null, null, 9).b(8, 3613143884048407L);
    videoStatusBuilder.g("additionalInfo", null, null, 9).b(9, 3230717903728858471L);
    videoStatusBuilder.g("schoolId", null, null, 9).b(10, 8207255793383574721L);
    videoStatusBuilder.g("classId", null, null, 9).b(11, 4478550064662879781L);
    videoStatusBuilder.g("homeWorkId", null, null, 9).b(12, 8292791430710896517L);

    videoStatusBuilder.c();

    // ENTITY Score
    nq.c_2.a_2 scoreEntityBuilder = modelBuilder.new a_2("Score");
    // Score is entity 5 and holds only its key.
    scoreEntityBuilder.e(5, 1928237681438649504L);
    // Because the key is the only property, f repeats the key's own pair (1,
    // 7842768923656268940L).
    scoreEntityBuilder.f(1, 7842768923656268940L);
    nq.c_2.b_2 scoreObjIdProperty = scoreEntityBuilder.g("objId", null, null, 6);
    scoreObjIdProperty.b(1, 7842768923656268940L);
    scoreObjIdProperty.a();
    scoreObjIdProperty.g = 1;
    scoreEntityBuilder.c();

    // ENTITY Chapter
    nq.c_2.a_2 chapterModelBuilder = modelBuilder.new a_2("Chapter");
    // Chapter is entity 6.
    chapterModelBuilder.e(6, 5606812149397544898L);
    // f repeats videosCount's pair (56, 1793673262265864463L).
    chapterModelBuilder.f(56, 1793673262265864463L);
    // Chapter is the only entity that calls d(), here with 1, before its first property is added.
    chapterModelBuilder.d(1);
    nq.c_2.b_2 chapterObjIdProperty = chapterModelBuilder.g("objId", null, null, 6);
    chapterObjIdProperty.b(1, 1654875694830697015L);
    chapterObjIdProperty.a();
    chapterObjIdProperty.g = 1;
    nq.c_2.b_2 chapterChildIdProperty = chapterModelBuilder.g("child_id", null, null, 6);
    chapterChildIdProperty.b(2, 7171003193844963558L);
    chapterChildIdProperty.a();
    chapterChildIdProperty.g = 4;

    chapterModelBuilder.g("page", null, null, 9).b(3, 5129189293473442045L);
    chapterModelBuilder.g("type", null, null, 9).b(4, 5393977819315383745L);
    chapterModelBuilder.g("bookId", null, null, 9).b(5, 1798783382747376563L);
    // bookKey sits between ids 5 and 6 in the calls but takes id 53. Ids 33 to 52 belong to no
    // Chapter property.
    chapterModelBuilder.g("bookKey", null, null, 9).b(53, 3521529167969095838L);
    chapterModelBuilder.g("locale", null, null, 9).b(6, 7087788012645755552L);

    chapterModelBuilder.g("subject", null, null, 9).b(7, 5211990574122561227L);
    chapterModelBuilder.g("grade", null, null, 9).b(8, 1066199398196759393L);
    chapterModelBuilder.g("goal", null, null, 9).b(9, 5821949796311623097L);
    chapterModelBuilder.g("exam", null, null, 9).b(10, 8817133934774682102L);

    chapterModelBuilder.g("cheat_sheet", null, null, 9).b(11, 8493625069588699412L);
    chapterModelBuilder.g("cheat_sheet_data", null, null, 9).b(54, 2946618985088160737L);
    chapterModelBuilder.g("_id", null, null, 9).b(12, 4560453895978495952L);
    chapterModelBuilder.g("calendar_sequence", null, null, 9).b(13, 3189953153086954487L);
    chapterModelBuilder.g("cfu_practice", null, null, 9).b(14, 4481036994212545847L);

    chapterModelBuilder.g("cfu_practice_tile_image", null, null, 9).b(15, 5265362369562653980L);
    chapterModelBuilder.g("code", null, null, 9).b(16, 8171107627203625166L);
    chapterModelBuilder.g("concepts", null, null, 9).b(17, 2886606945006241223L);
    chapterModelBuilder.g("description", null, null, 9).b(18, 1247646730806963677L);
    chapterModelBuilder.g("display_name", null, null, 9).b(19, 3035313889247482899L);

    nq.c_2.b_2 hasConceptsProperty = chapterModelBuilder.g("has_concepts", null, null, 1);
    hasConceptsProperty.b(20, 8455671740552267478L);
    hasConceptsProperty.a();
    hasConceptsProperty.g = 2;
    chapterModelBuilder.g("learn_tile_bg_image", null, null, 9).b(21, 7534937120941577431L);
    chapterModelBuilder.g("learn_tile_image", null, null, 9).b(22, 5577482945022544541L);
    chapterModelBuilder.g("learning_maps", null, null, 9).b(23, 6695644044645483544L);
    chapterModelBuilder.g("learnpath_format_name", null, null, 9).b(24, 9027427347120781742L);

    chapterModelBuilder.g("learnpath_name", null, null, 9).b(25, 3583833580966322661L);
    chapterModelBuilder.g("lpcode", null, null, 9).b(26, 791395213644599771L);
    chapterModelBuilder.g("name", null, null, 9).b(27, 3082254661386208357L);
    chapterModelBuilder.g("practice", null, null, 9).b(28, 6301595465976291788L);
    // practiceCount and videosCount (55 and 56) use 5 with g = 4, while Section's count-like
    // fields use 5 with g = 2.
    nq.c_2.b_2 practiceCountProperty = chapterModelBuilder.g("practiceCount", null, null, 5);
    practiceCountProperty.b(55, 7605887340354137299L);
    practiceCountProperty.a();
    practiceCountProperty.g = 4;

    chapterModelBuilder.g("practice_tile_bg_image", null, null, 9).b(29, 2716549941447231856L);
    chapterModelBuilder.g("practice_tile_image", null, null, 9).b(30, 1750957575702995916L);
    chapterModelBuilder.g("score", null, null, 9).b(31, 1195365066973192715L);
    chapterModelBuilder.g("videos", null, null, 9).b(32, 7084259618024845679L);
    nq.c_2.b_2 videosCountProperty = chapterModelBuilder.g("videosCount", null, null, 5);
    videosCountProperty.b(56, 1793673262265864463L);
    videosCountProperty.a();
    videosCountProperty.g = 4;

    chapterModelBuilder.c();

    // ENTITY Section
    nq.c_2.a_2 sectionEntityBuilder = modelBuilder.new a_2("Section");
    // Section is entity 7.
    sectionEntityBuilder.e(7, 8330423030079491153L);
    // f records 75 and its uid, but no property below carries either one. The highest property id
    // used in Section is 73.
    sectionEntityBuilder.f(75, 3207651262804493243L);
    nq.c_2.b_2 sectionObjIdProperty = sectionEntityBuilder.g("objId", null, null, 6);
    sectionObjIdProperty.b(1, 487800702759692137L);
    sectionObjIdProperty.a();
    sectionObjIdProperty.g = 1;
    sectionEntityBuilder.g("child_id", null, null, 9).b(2, 2099729443221371478L);
    // parent_id has the same setup as Chapter's child_id: it is created with 6 and gets g = 4.
    nq.c_2.b_2 sectionParentIdProperty = sectionEntityBuilder.g("parent_id", null, null, 6);
    sectionParentIdProperty.b(3, 8125182786792483513L);
    sectionParentIdProperty.a();
    sectionParentIdProperty.g = 4;
    sectionEntityBuilder.g("page", null, null, 9).b(4, 5645723155811113333L);
    sectionEntityBuilder.g("grade", null, null, 9).b(5, 1690589645213647958L);
    sectionEntityBuilder.g("goal", null, null, 9).b(6, 3039315522469273824L);
    sectionEntityBuilder.g("exam", null, null, 9).b(7, 603231622504790767L);
    sectionEntityBuilder.g("locale", null, null, 9).b(8, 1981275252496900754L);
    sectionEntityBuilder.g("subSectionName", null, null, 9).b(9, 2608897680349787498L);
    sectionEntityBuilder.g("currency", null, null, 9).b(10, 2920181334045316124L);
    sectionEntityBuilder.g("content", null, null, 9).b(11, 6176917924391979509L);
    sectionEntityBuilder.g("contentSectionType", null, null, 9).b(12, 7691540278983423285L);
    // contentType, subType and code take ids 71, 72 and 73, while the other Section properties run
    // from 1 to 56.
    sectionEntityBuilder.g("contentType", null, null, 9).b(71, 6556888764861482103L);
    nq.c_2.b_2 offsetProperty = sectionEntityBuilder.g("offset", null, null, 5);
    offsetProperty.b(13, 8288799876652416508L);
    offsetProperty.a();
    offsetProperty.g = 2;
    nq.c_2.b_2 sectionIdProperty = sectionEntityBuilder.g("sectionId", null, null, 5);
    sectionIdProperty.b(14, 775413739350573668L);
    sectionIdProperty.a();
    sectionIdProperty.g = 2;
    sectionEntityBuilder.g("sectionSubType", null, null, 9).b(15, 6160708566851989431L);
    sectionEntityBuilder.g("subType", null, null, 9).b(72, 5667868914576138347L);
    sectionEntityBuilder.g("sectionName", null, null, 9).b(16, 8730774897576478475L);
    nq.c_2.b_2 sizeProperty = sectionEntityBuilder.g("size", null, null, 5);
    sizeProperty.b(17, 1712346724536564025L);
    sizeProperty.a();
    sizeProperty.g = 2;
    nq.c_2.b_2 totalProperty = sectionEntityBuilder.g("total", null, null, 5);
    totalProperty.b(18, 5838009631710230462L);
    totalProperty.a();
    totalProperty.g = 2;
    nq.c_2.b_2 viewIdProperty = sectionEntityBuilder.g("viewId", null, null, 5);
    viewIdProperty.b(19, 2782607703595324251L);
    viewIdProperty.a();
    viewIdProperty.g = 2;
    sectionEntityBuilder.g("authors", null, null, 9).b(20, 6816620617033707898L);
    sectionEntityBuilder.g("annotationAttributes", null, null, 9).b(21, 768352123575060606L);
    sectionEntityBuilder.g("code", null, null, 9).b(73, 6466148711147829673L);
    sectionEntityBuilder.g("id", null, null, 9).b(22, 8880514385203711050L);
    sectionEntityBuilder.g("subject", null, null, 9).b(23, 7746123090233048490L);
    sectionEntityBuilder.g("subjectCode", null, null, 9).b(24, 3896645059383840708L);
    sectionEntityBuilder.g("subjectDisplayName", null, null, 9).b(25, 3330245443362046876L);
    sectionEntityBuilder.g("thumb", null, null, 9).b(26, 5638769278276309694L);
    sectionEntityBuilder.g("title", null, null, 9).b(27, 5865115258394828401L);
    sectionEntityBuilder.g("type", null, null, 9).b(28, 7818003434306406373L);
    sectionEntityBuilder.g("data", null, null, 9).b(29, 7343648015324101128L);
    sectionEntityBuilder.g("buttonText", null, null, 9).b(30, 1476988767049164110L);
    nq.c_2.b_2 sectionConceptCountProperty = sectionEntityBuilder.g("conceptCount", null, null, 5);
    sectionConceptCountProperty.b(31, 4963586257181805266L);
    sectionConceptCountProperty.a();
    sectionConceptCountProperty.g = 2;
    sectionEntityBuilder.g("description", null, null, 9).b(32, 8522784712123453036L);
    sectionEntityBuilder.g("shortDescription", null, null, 9).b(33, 5054101892360637670L);
    sectionEntityBuilder.g("duration", null, null, 9).b(34, 8453823512932455717L);
    sectionEntityBuilder.g("embiumCoins", null, null, 9).b(35, 8575833534518114816L);
    sectionEntityBuilder.g("imageUrl", null, null, 9).b(36, 7074403153829969135L);
    nq.c_2.b_2 moveFocusProperty = sectionEntityBuilder.g("moveFocus", null, null, 1);
    moveFocusProperty.b(37, 3226248685283102660L);
    moveFocusProperty.a();
    moveFocusProperty.g = 2;
    sectionEntityBuilder.g("ownerInfo", null, null, 9).b(38, 6863089976938344231L);
    sectionEntityBuilder.g("previewUrl", null, null, 9).b(39, 8704696383230973906L);
    nq.c_2.b_2 socialProperty = sectionEntityBuilder.g("social", null, null, 1);
    socialProperty.b(40, 7224321991710567787L);
    socialProperty.a();
    socialProperty.g = 2;
    sectionEntityBuilder.g("titleImageUrl", null, null, 9).b(41, 1979622230038543652L);
    sectionEntityBuilder.g("videoUrl", null, null, 9).b(42, 6328767368700076456L);
    sectionEntityBuilder.g("actionText", null, null, 9).b(43, 7113977634561717922L);
    sectionEntityBuilder.g("category", null, null, 9).b(44, 875490172626544932L);
    nq.c_2.b_2 sectionWatchDurationProperty = sectionEntityBuilder.g("watchDuration", null, null, 5);
    sectionWatchDurationProperty.b(45, 8932007929470564330L);
    sectionWatchDurationProperty.a();
    sectionWatchDurationProperty.g = 2;
    sectionEntityBuilder.g("learning_map", null, null, 9).b(46, 3008382926562419889L);
    nq.c_2.b_2 isFlatProperty = sectionEntityBuilder.g("isFlat", null, null, 1);
    isFlatProperty.b(47, 2313905189976135599L);
    isFlatProperty.a();
    isFlatProperty.g = 2;
    sectionEntityBuilder.g("section_name", null, null, 9).b(48, 1995744659353377921L);
    sectionEntityBuilder.g("sections", null, null, 9).b(49, 5963530601688531139L);
    sectionEntityBuilder.g("learnmapId", null, null, 9).b(50, 3656498945359756428L);
    sectionEntityBuilder.g("learnpathFormatName", null, null, 9).b(51, 5160715757978041341L);
    sectionEntityBuilder.g("learnpathName", null, null, 9).b(52, 7925025591267971983L);
    sectionEntityBuilder.g("summaryTestList", null, null, 9).b(53, 200670464218772055L);
    sectionEntityBuilder.g("searchFilter", null, null, 9).b(54, 7458415893460871168L);
    nq.c_2.b_2 searchListSizeProperty = sectionEntityBuilder.g("searchListSize", null, null, 5);
    searchListSizeProperty.b(55, 593732599748424662L);
    searchListSizeProperty.a();
    searchListSizeProperty.g = 2;
    sectionEntityBuilder.g("questionBookTag", null, null, 9).b(56, 5232154009646178903L);

    sectionEntityBuilder.c();

    // ENTITY ApiResponseOB
    nq.c_2.a_2 apiResponseOBEntityBuilder = modelBuilder.new a_2("ApiResponseOB");

    // ApiResponseOB is entity 8.
    apiResponseOBEntityBuilder.e(8, 4288867221781527753L);
    // f repeats response's pair (8, 6851700005331250912L).
    apiResponseOBEntityBuilder.f(8, 6851700005331250912L);
    nq.c_2.b_2 apiObjIdProperty = apiResponseOBEntityBuilder.g("objId", null, null, 6);
    apiObjIdProperty.b(1, 4404930004719138051L);
    apiObjIdProperty.a();
    apiObjIdProperty.g = 1;
    // In this entity both child_id and parent_id are created with 6 and get g = 4.
    nq.c_2.b_2 apiChildIdProperty = apiResponseOBEntityBuilder.g("child_id", null, null, 6);
    apiChildIdProperty.b(2, 3162096137760927243L);
    apiChildIdProperty.a();
    apiChildIdProperty.g = 4;
    nq.c_2.b_2 apiParentIdProperty = apiResponseOBEntityBuilder.g("parent_id", null, null, 6);
    apiParentIdProperty.b(3, 726036362200728995L);
    apiParentIdProperty.a();
    apiParentIdProperty.g = 4;
    apiResponseOBEntityBuilder.g("page", null, null, 9).b(4, 5067549296833428506L);
    apiResponseOBEntityBuilder.g("grade", null, null, 9).b(5, 766149681838455951L);
    apiResponseOBEntityBuilder.g("goal", null, null, 9).b(6, 8948986112831418721L);
    apiResponseOBEntityBuilder.g("exam", null, null, 9).b(7, 5099792481836445439L);
    apiResponseOBEntityBuilder.g("response", null, null, 9).b(8, 6851700005331250912L);

    apiResponseOBEntityBuilder.c();

    // ENTITY Content
    addContentEntity(modelBuilder);

    // ENTITY OfflineData
    nq.c_2.a_2 offlineDataBuilder = modelBuilder.new a_2("OfflineData");
    // OfflineData is entity 9 but is built after Content (11). Registration below follows this
    // same build order.
    offlineDataBuilder.e(9, 4203499938043859763L);
    // f repeats local's pair (4, 6393597052629223526L).
    offlineDataBuilder.f(4, 6393597052629223526L);
    nq.c_2.b_2 offlineIdProperty = offlineDataBuilder.g("id", null, null, 6);
    offlineIdProperty.b(1, 4698372051268733842L);
    offlineIdProperty.a();
    offlineIdProperty.g = 1;
    offlineDataBuilder.g("tableName", null, null, 9).b(2, 5474328630375853515L);
    offlineDataBuilder.g("tableData", null, null, 9).b(3, 2170585239165453872L);
    offlineDataBuilder.g("local", null, null, 9).b(4, 6393597052629223526L);

    offlineDataBuilder.c();

    // a() is called only after all ten entities have been closed with c().
    byte[] modelBytes = modelBuilder.a();
    // The store builder is created from those bytes. The model builder is not touched after this
    // point.
    nq.b_2 storeBuilder = new nq.b_2(modelBytes);

    // There is one registration per entity built above, in the same order: BookDBModel, EventData,
    // TelnoLioModel, VideoStatus, Score, Chapter, Section, ApiResponseOB, Content and OfflineData.
    storeBuilder.f.add(BookDBModel_.__INSTANCE);
    storeBuilder.f.add(EventData_.__INSTANCE);
    storeBuilder.f.add(TelnoLioModel_.__INSTANCE);
    storeBuilder.f.add(VideoStatus_.__INSTANCE);
    storeBuilder.f.add(Score_.__INSTANCE);
    storeBuilder.f.add(Chapter_.__INSTANCE);
    storeBuilder.f.add(Section_.__INSTANCE);
    storeBuilder.f.add(ApiResponseOB_.__INSTANCE);
    storeBuilder.f.add(Content_.__INSTANCE);
    storeBuilder.f.add(OfflineData_.__INSTANCE);

    // The returned builder holds the model bytes and the ten registrations. Nothing else is set on
    // it here.
    return storeBuilder;
  }


  /**
   * Adds Content, entity 11, to the given model builder and closes it with c(). buildBookModel
   * calls this after ApiResponseOB is closed and before OfflineData is started, so no other entity
   * is open when it runs.
   */
  public static void addContentEntity(nq.c_2 modelBuilder) {
    nq.c_2.a_2 contentEntityBuilder = modelBuilder.new a_2("Content");
    // This id and uid pair is the one copied into the model builder's c and d in buildBookModel.
    contentEntityBuilder.e(11, 8836624083828431749L);
    // f repeats isFree's pair (263, 1369919823362565791L), the highest property id in Content.
    contentEntityBuilder.f(263, 1369919823362565791L);
    nq.c_2.b_2 objIdProperty = contentEntityBuilder.g("objId", null, null, 6);
    objIdProperty.b(1, 357516999502517916L);
    objIdProperty.a();
    objIdProperty.g = 1;
    nq.c_2.b_2 isSubjectSelectedProperty = contentEntityBuilder.g("isSubjectSelected", null, null, 1);
    isSubjectSelectedProperty.b(2, 4016488642257681385L);
    isSubjectSelectedProperty.a();
    isSubjectSelectedProperty.g = 2;
    contentEntityBuilder.g("annotationAttributes", null, null, 9).b(3, 9122848060778597020L);
    contentEntityBuilder.g("bundleId", null, null, 9).b(4, 4249448378444266601L);
    contentEntityBuilder.g("videoGoal", null, null, 9).b(5, 5580936211323954432L);

    contentEntityBuilder.g("videoExam", null, null, 9).b(6, 2245899449618986338L);
    contentEntityBuilder.g("authors", null, null, 9).b(7, 2460173151856554865L);
    contentEntityBuilder.g("bgThumb", null, null, 9).b(8, 7105810615124992635L);
    contentEntityBuilder.g("category", null, null, 9).b(9, 608994561992603319L);
    contentEntityBuilder.g("categoryUrl", null, null, 9).b(10, 3351010820540689849L);

    nq.c_2.b_2 conceptCountProperty = contentEntityBuilder.g("conceptCount", null, null, 5);
    conceptCountProperty.b(11, 8272030885732095693L);
    conceptCountProperty.a();
    conceptCountProperty.g = 2;
    contentEntityBuilder.g("contentId", null, null, 9).b(12, 1781514434374060725L);
    nq.c_2.b_2 currencyProperty = contentEntityBuilder.g("currency", null, null, 5);
    currencyProperty.b(13, 6380189033067605046L);
    currencyProperty.a();
    currencyProperty.g = 2;
    contentEntityBuilder.g("description", null, null, 9).b(14, 6900972976183604103L);
    // Content's ids are not contiguous. learnTileImage takes 256 between ids 14 and 15, and later
    // properties use 164, 180 to 198 and 225 to 263.
    contentEntityBuilder.g("learnTileImage", null, null, 9).b(256, 2778722800685445339L);
    contentEntityBuilder.g("shortDescription", null, null, 9).b(15, 5346655292043042478L);

    contentEntityBuilder.g("frontPageImageUrl", null, null, 9).b(16, 2866382321047231427L);
    contentEntityBuilder.g("id", null, null, 9).b(17, 202874454629722813L);
    contentEntityBuilder.g("objectId", null, null, 9).b(18, 2052603160886639745L);
    contentEntityBuilder.g("lmLevel", null, null, 9).b(19, 995383364551231015L);
    contentEntityBuilder.g("lmName", null, null, 9).b(20, 4613465382717547690L);
    contentEntityBuilder.g("examCode", null, null, 9).b(21, 7461824314923080697L);

    contentEntityBuilder.g("learningMap", null, null, 9).b(22, 7523818321395180015L);
    nq.c_2.b_2 lengthProperty = contentEntityBuilder.g("length", null, null, 5);
    lengthProperty.b(23, 698594857848391440L);
    lengthProperty.a();
    lengthProperty.g = 2;
    nq.c_2.b_2 likesProperty = contentEntityBuilder.g("likes", null, null, 5);
    likesProperty.b(24, 1660113077241226477L);
    likesProperty.a();
    likesProperty.g = 2;
    contentEntityBuilder.g("ownerInfo", null, null, 9).b(25, 7903338822602162602L);
    contentEntityBuilder.g("previewUrl", null, null, 9).b(26, 8542917967307244212L);
    contentEntityBuilder.g("rating", null, null, 9).b(27, 6133366195820381015L);

    contentEntityBuilder.g("source", null, null, 9).b(28, 759103528504230627L);
    contentEntityBuilder.g("subject", null, null, 9).b(29, 7001638906000258502L);
    nq.c_2.b_2 versionProperty = contentEntityBuilder.g("version", null, null, 5);
    versionProperty.b(30, 7545470283219685456L);
    versionProperty.a();
    versionProperty.g = 2;
    contentEntityBuilder.g("teaserUrl", null, null, 9).b(31, 417635001411947471L);
    contentEntityBuilder.g("thumb", null, null, 9).b(32, 327357879258916636L);

    contentEntityBuilder.g("title", null, null, 9).b(33, 6996447581424534863L);
    contentEntityBuilder.g("type", null, null, 9).b(34, 7814147316534200661L);
    contentEntityBuilder.g("videoUrl", null, null, 9).b(35, 2903426990035446659L);
    nq.c_2.b_2 viewsProperty = contentEntityBuilder.g("views", null, null, 5);
    viewsProperty.b(36, 368832488171035060L);
    viewsProperty.a();
    viewsProperty.g = 2;
    nq.c_2.b_2 watchDurationProperty = contentEntityBuilder.g("watchDuration", null, null, 5);
    watchDurationProperty.b(37, 1195679321491626434L);
    watchDurationProperty.a();
    watchDurationProperty.g = 2;

    contentEntityBuilder.g("data", null, null, 9).b(38, 4250990895058379248L);
    contentEntityBuilder.g("actionText", null, null, 9).b(39, 1271817024064958769L);
    contentEntityBuilder.g("embiumCoins", null, null, 9).b(40, 2956801285143844536L);
    contentEntityBuilder.g("learnmapId", null, null, 9).b(41, 8013584174217992104L);
    contentEntityBuilder.g("learnpathName", null, null, 9).b(42, 4865605337168320651L);

    contentEntityBuilder.g("learnpathFormatName", null, null, 9).b(43, 7234168448248741735L);
    contentEntityBuilder.g("practice_uri", null, null, 9).b(180, 7749398310046560283L);
    nq.c_2.b_2 durationProperty = contentEntityBuilder.g("duration", null, null, 5);
    durationProperty.b(44, 8865551068116328403L);
    durationProperty.a();
    durationProperty.g = 2;
    nq.c_2.b_2 sequenceProperty = contentEntityBuilder.g("sequence", null, null, 5);
    sequenceProperty.b(45, 8762236417502788812L);
    sequenceProperty.a();
    sequenceProperty.g = 2;
    nq.c_2.b_2 totalMarksProperty = contentEntityBuilder.g("totalMarks", null, null, 5);
    totalMarksProperty.b(46, 1574663371708407509L);
    totalMarksProperty.a();
    totalMarksProperty.g = 2;
    nq.c_2.b_2 totalQuestionsProperty = contentEntityBuilder.g("totalQuestions", null, null, 5);
    totalQuestionsProperty.b(47, 2176360234196556737L);
    totalQuestionsProperty.a();
    totalQuestionsProperty.g = 2;
    contentEntityBuilder.g("pageFrom", null, null, 9).b(48, 614647208950066381L);
    contentEntityBuilder.g("test_type", null, null, 9).b(49, 2553529296974828824L);
    contentEntityBuilder.g("xpath", null, null, 9).b(50, 7128146674138662997L);
    contentEntityBuilder.g("formatId", null, null, 9).b(51, 1732506387614893194L);

    contentEntityBuilder.g("chapterSize", null, null, 9).b(52, 5007876016297569711L);
    contentEntityBuilder.g("questionBookTag", null, null, 9).b(53, 2517180631919131281L);
    contentEntityBuilder.g("content", null, null, 9).b(54, 1007680409214893625L);
    contentEntityBuilder.g("timeDuration", null, null, 9).b(55, 2604902757721826043L);
    contentEntityBuilder.g("classDuration", null, null, 9).b(197, 5236182238959778155L);

    // endTime and startTime use 6 with g = 2, the same setup as EventData's timestamp.
    nq.c_2.b_2 endTimeProperty = contentEntityBuilder.g("endTime", null, null, 6);
    endTimeProperty.b(262, 3248145678980799492L);
    endTimeProperty.a();
    endTimeProperty.g = 2;
    contentEntityBuilder.g("startedAtInMilliSeconds", null, null, 9).b(56, 8947091284590856795L);
    contentEntityBuilder.g("questionCodes", null, null, 9).b(57, 8953848895116665182L);
    contentEntityBuilder.g("test_id", null, null, 9).b(58, 3546679753734688771L);
    contentEntityBuilder.g("cheat_sheet", null, null, 9).b(59, 4363528068606596993L);

    contentEntityBuilder.g("testStatus", null, null, 9).b(60, 1898769117316278448L);
    nq.c_2.b_2 continueLearningProperty = contentEntityBuilder.g("continueLearning", null, null, 1);
    continueLearningProperty.b(61, 2852094435483196255L);
    continueLearningProperty.a();
    continueLearningProperty.g = 2;
    nq.c_2.b_2 isBigBookProperty = contentEntityBuilder.g("isBigBook", null, null, 1);
    isBigBookProperty.b(62, 2155353873687363480L);
    isBigBookProperty.a();
    isBigBookProperty.g = 2;
    nq.c_2.b_2 isEnrichYourLearningProperty = contentEntityBuilder.g("isEnrichYourLearning", null, null, 1);
    isEnrichYourLearningProperty.b(63, 6556925208894035155L);
    isEnrichYourLearningProperty.a();
    isEnrichYourLearningProperty.g = 2;
    nq.c_2.b_2 isZalnoniaExplainersProperty = contentEntityBuilder.g("isZalnoniaExplainers", null, null, 1);
    isZalnoniaExplainersProperty.b(64, 8275710179376202617L);
    isZalnoniaExplainersProperty.a();
    isZalnoniaExplainersProperty.g = 2;
    nq.c_2.b_2 cheatSheetAvailableProperty = contentEntityBuilder.g("cheatSheetAvailable", null, null, 1);
    cheatSheetAvailableProperty.b(65, 5945758253380863375L);
    cheatSheetAvailableProperty.a();
    cheatSheetAvailableProperty.g = 2;

    contentEntityBuilder.g("cdnUrl", null, null, 9).b(66, 8670477614400768328L);
    contentEntityBuilder.g("exam", null, null, 9).b(67, 5332683731213857443L);
    contentEntityBuilder.g("goal", null, null, 9).b(68, 2347026670235313655L);
    contentEntityBuilder.g("questionText", null, null, 9).b(69, 5066712439471904549L);
    contentEntityBuilder.g("bookName", null, null, 9).b(70, 1597188785293721411L);

    contentEntityBuilder.g("bookQuestionNum", null, null, 9).b(71, 1786432305071415762L);
    contentEntityBuilder.g("bookQuestionType", null, null, 9).b(72, 1935220721679786045L);
    contentEntityBuilder.g("difficulty", null, null, 9).b(73, 1784669400856822171L);
    contentEntityBuilder.g("conceptCode", null, null, 9).b(74, 4763989748714875445L);
    contentEntityBuilder.g("pajStatusUpdateObject", null, null, 9).b(75, 6047345490026849023L);

    contentEntityBuilder.g("subjectDisplayName", null, null, 9).b(76, 2996881201085306435L);
    contentEntityBuilder.g("goalDisplayName", null, null, 9).b(77, 2688867944373869694L);
    contentEntityBuilder.g("examDisplayName", null, null, 9).b(78, 5046588317449928426L);
    contentEntityBuilder.g("display_name", null, null, 9).b(225, 8906106750056686756L);
    contentEntityBuilder.g("level", null, null, 9).b(226, 363595540692318457L);
    contentEntityBuilder.g("chapterCode", null, null, 9).b(227, 412791652529664208L);

    contentEntityBuilder.g("script_url", null, null, 9).b(181, 6276262600662570156L);
    contentEntityBuilder.g("lm_code", null, null, 9).b(182, 334327192935675570L);
    contentEntityBuilder.g("cdn_with_anchor", null, null, 9).b(183, 760950585524517210L);

    contentEntityBuilder.g("contentkeyAttributeType", null, null, 9).b(79, 4359045102148405511L);
    contentEntityBuilder.g("videoType", null, null, 9).b(80, 6267600113931748754L);
    contentEntityBuilder.g("subType", null, null, 9).b(81, 8022298062173030537L);
    contentEntityBuilder.g("code", null, null, 9).b(184, 4590974953133113785L);
    contentEntityBuilder.g("subjectCode", null, null, 9).b(185, 2658893769033174821L);
    nq.c_2.b_2 numberOfQuestionsProperty = contentEntityBuilder.g("numberOfQuestions", null, null, 5);
    numberOfQuestionsProperty.b(164, 5837519361242544791L);
    numberOfQuestionsProperty.a();
    numberOfQuestionsProperty.g = 2;
    contentEntityBuilder.g("isVideoDownloaded", null, null, 9).b(83, 4845241515737852363L);

    contentEntityBuilder.g("assignmentName", null, null, 9).b(84, 4519314542809079011L);
    contentEntityBuilder.g("assignmentType", null, null, 9).b(85, 3987829728124646774L);
    contentEntityBuilder.g("assignmentStatus", null, null, 9).b(228, 4394703716588168268L);
    contentEntityBuilder.g("assignmentId", null, null, 9).b(86, 2628362193395202906L);
    contentEntityBuilder.g("schoolId", null, null, 9).b(229, 7868550520483067227L);
    contentEntityBuilder.g("classId", null, null, 9).b(230, 7213469874120456954L);

    // isFromHeroBanner is the only property created with 1 that gets g = 4. Every other such
    // property in this model gets 2.
    nq.c_2.b_2 isFromHeroBannerProperty = contentEntityBuilder.g("isFromHeroBanner", null, null, 1);
    isFromHeroBannerProperty.b(87, 6202008329471257126L);
    isFromHeroBannerProperty.a();
    isFromHeroBannerProperty.g = 4;
    contentEntityBuilder.g("videoTypeModule", null, null, 9).b(186, 5764489807882374509L);
    contentEntityBuilder.g("homeworkId", null, null, 9).b(187, 4214351034428265435L);
    nq.c_2.b_2 onGoingProperty = contentEntityBuilder.g("onGoing", null, null, 1);
    onGoingProperty.b(188, 1358673255134456280L);
    onGoingProperty.a();
    onGoingProperty.g = 2;
    contentEntityBuilder.g("liveProgressValue", null, null, 9).b(189, 3585450060420767150L);
    contentEntityBuilder.g("bookTopicLearnPath", null, null, 9).b(190, 4200989988055967287L);
    contentEntityBuilder.g("context", null, null, 9).b(191, 5389961377513920328L);

    contentEntityBuilder.g("status", null, null, 9).b(192, 8802704733258536037L);
    contentEntityBuilder.g("studentStatus", null, null, 9).b(198, 6217298933869279740L);
    contentEntityBuilder.g("teacher", null, null, 9).b(193, 3314284445520186628L);

    contentEntityBuilder.g("schedule", null, null, 9).b(231, 8554872369554054709L);
    nq.c_2.b_2 isPasswordProtectedProperty = contentEntityBuilder.g("isPasswordProtected", null, null, 1);
    isPasswordProtectedProperty.b(232, 2827770881759729153L);
    isPasswordProtectedProperty.a();
    isPasswordProtectedProperty.g = 2;
    nq.c_2.b_2 isScheduledProperty = contentEntityBuilder.g("isScheduled", null, null, 1);
    isScheduledProperty.b(233, 3661471256282234683L);
    isScheduledProperty.a();
    isScheduledProperty.g = 2;
    nq.c_2.b_2 startTimeProperty = contentEntityBuilder.g("startTime", null, null, 6);
    startTimeProperty.b(194, 4897200768930725022L);
    startTimeProperty.a();
    startTimeProperty.g = 2;

    contentEntityBuilder.g("featureType", null, null, 9).b(258, 3191717964418535505L);
    contentEntityBuilder.g("recommendationId", null, null, 9).b(259, 6466712996780353567L);
    contentEntityBuilder.g("name", null, null, 9).b(234, 5575226891737834259L);
    contentEntityBuilder.g("lessonInfo", null, null, 9).b(195, 8384385834259060229L);
    contentEntityBuilder.g("learningMapList", null, null, 9).b(196, 5346598974844071699L);
    contentEntityBuilder.g("kvPath", null, null, 9).b(260, 1199197818026117580L);

    // isFree holds the highest id in Content, 263, which is the value recorded by f at the top of
    // this method.
    nq.c_2.b_2 isFreeProperty = contentEntityBuilder.g("isFree", null, null, 1);
    isFreeProperty.b(263, 1369919823362565791L);
    isFreeProperty.a();
    isFreeProperty.g = 2;

    // c() closes Content. buildBookModel starts OfflineData only after this method returns.
    contentEntityBuilder.c();
  }
}
