/*
 * Maps a home section type to a numeric source reference for activity logging, using a JSON config
 * stored in persistence under "activity_log_tag". The config is parsed when the object is first
 * used, and again on demand if it is still unset. getSectionReference turns the raw type into a
 * config key through mapSectionType. It looks that key up only while PageSessionIdData still holds
 * its default reference; otherwise the session reference wins, and any exception yields 0.
 */
package app.analytics4

import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import org.json.JSONObject

object SectionConfigHelper {
    /**
     * Set only when the stored string is non-empty, so it can stay uninitialised; readers check
     * isInitialized first.
     */
    lateinit var configJSON : JSONObject
    /**
     * Nothing shown assigns it, so it stays null and the gate in loadConfig reduces to the stored
     * string being non-empty.
     */
    private var configEnabled: Boolean? = null

    init {

        // Runs on first access to the object, so the persisted config is parsed before any method
        // body runs.
        loadConfig()

    }

    fun loadConfig() {
        val pm = PersistenceManager(AppGlobals.context).getString2("activity_log_tag")

        if (pm.isNotEmpty() && configEnabled != false) {
            configJSON = JSONObject(pm)
        } else {
            // Only compared; the flag is left unchanged
            configEnabled == false
        }

    }

    fun getSectionReference(sectionType: String) : Int
    {
        try {
            // Retries the load when an earlier attempt found an empty string, so a config stored
            // later is picked up.
            if (!::configJSON.isInitialized) {
                loadConfig()
            }

            val pdObj = PageSessionIdData

                // The config lookup applies only while no session-specific reference is set;
                // otherwise the session reference is returned as is.
                if(pdObj.sourceReference == pdObj.sourceReferenceDefault ) {

                    val mappedType = SectionConfigHelper.mapSectionType(sectionType)

                    // Empty mapped keys and keys missing from the config fall back to
                    // sourceReference, which equals the default on this branch.
                    if (::configJSON.isInitialized
                            && mappedType.isNotEmpty()
                            && configJSON.has(mappedType)
                    ) {
                        // getInt throws if the value cannot be read as an int; the catch below
                        // then returns 0.
                        return configJSON.getInt(mappedType)
                    } else {
                        return pdObj.sourceReference
                    }

                } else {
                    return pdObj.sourceReference
                }


            }
        catch (e: Exception){
            return 0
        }

    }

    /**
     * Checks run in order and most use contains, so earlier tests shadow later ones:
     * "ZALNONIA_BIG_BOOKS" must come before "BOOKS", and "EMBIBEPRACTICEBANNER" matches
     * PRACTICEBANNER first. Unmatched types are returned unchanged.
     */
    fun mapSectionType(type: String) : String {
        var mappedType = type

        if (type == "TRENDING_VIDEOS")
            mappedType = "TrendingVideos"
        else if (type == "TRENDING_BOOKS")
            mappedType ="TrendingBooks"
        else if (type == "TRENDING_TEST")
            mappedType ="TrendingTests"
        else if (type.contains("EMBIBEEXPLAINERSVIDEOS"))
            mappedType ="ZalnoniaExplainers"
        else if (type.contains("ENRICHYOURLEARNING"))
            mappedType ="EnrichYourLearning"
        else if (type.contains("EMBIBESYLLABUSLEARN"))
            // Only the bare 19-character key maps. For example, "EMBIBESYLLABUSLEARN_MATHS" yields
            // an empty key, which getSectionReference treats as not found.
            mappedType =  if (type.length > 19) "" else "LearnSubjectForBoard"
        else if (type.contains("CONTINUEPRACTISE"))
            mappedType ="ContinuePractice"
        else if (type.contains("CONTINUELEARNING"))
            mappedType ="ContinueLearning"
        else if (type.contains("ZALNONIA_BIG_BOOKS"))
            mappedType ="BigBook"
        else if (type.contains("BOOKS"))
            mappedType = "BooksWithVideosAndSolutions"
        else if (type.contains("Assignment"))
            mappedType = "Assignment"
        else if (type.contains("TESTBANNER"))
            mappedType ="TestHeroBanner"
        else if (type.contains("PRACTICEBANNER"))
            mappedType ="PracticeHeroBanner"
        else if (type.contains("CONTINUE_TEST"))
            mappedType ="ContinueTest"
        else if (type.contains("CHAPTERWISE_TEST"))
            // "CHAPTERWISE_TEST" is 16 characters, so the bare key gives TakeChapterTests and any
            // longer string containing it gives TakeSubjectChapterTests.
            mappedType =  if (type.length > 16) "TakeSubjectChapterTests" else "TakeChapterTests"
        else if (type.contains("FULL_TEST"))
            // Same length rule: "FULL_TEST" (9 characters) alone maps to TakeFullTests, while
            // "PHYSICS_FULL_TEST" maps to TakeSubjectFullTests.
            mappedType = if (type.length > 9) "TakeSubjectFullTests" else "TakeFullTests"
        else if (type.contains("CUSTOM_TEST"))
            mappedType ="MyCustomTests"
        else if (type.contains("EMBIBEPRACTICE") || type.contains("ZALNONIA_PRACTISE_"))
            mappedType ="PracticeSubjectForBoard"

        return mappedType
    }
}
