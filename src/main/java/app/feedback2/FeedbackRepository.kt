package app.feedback2

import com.zalnonia.jioembibe.test_migrated.application.App
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackModel
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackModel_
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackRevListResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackTopSkillResponse
import io.objectbox.Box

class FeedbackRepository(val remoteSource: FeedbackServiceWrapper){

    /**
     * Stays null when App.boxStore is null. Every put is then skipped silently, and lookups return
     * null.
     */
    private var box: Box<FeedbackModel>?

    init {
        box = App.boxStore?.boxFor(FeedbackModel::class.java)
    }

    /**
     * Upsert keyed by testCode and childId. An existing row keeps its other responses; only the
     * attempts field is replaced.
     */
    fun saveAttemptsResponse(childId: String, testCode: String, response: FeedbackAttemptsResponse) {
        // Runs outside the try because findFeedbackModel handles its own storage failures and
        // returns null.
        val feedbackModel = findFeedbackModel(testCode, childId)
        try {
            if (feedbackModel != null) {
                feedbackModel.testAttemptResponse = (response)
                box?.put(feedbackModel)
            } else {
                val model = FeedbackModel()
                model.childId=(childId)
                model.testCode = (testCode)
                model.testAttemptResponse = (response)
                box?.put(model)
            }
        } catch (e: Exception) {
            // The response is dropped, not retried. The store is reinitialised, but this instance
            // keeps the box it got in init.
            App.initBoxStore()
        }
    }

    fun saveRevListResponse(childId: String, testCode: String, response: FeedbackRevListResponse) {
        val feedbackModel = findFeedbackModel(testCode, childId)
        try {
            if (feedbackModel != null) {
                feedbackModel.testFeedbackRevListResponse = (response)
                box?.put(feedbackModel)
            } else {
                val model = FeedbackModel()
                model.childId = (childId)
                model.testCode = (testCode)
                model.testFeedbackRevListResponse = (response)
                box?.put(model)
            }
        } catch (e: Exception) {
            App.initBoxStore()
        }
    }
    fun saveTopSkillResponse(childId: String, testCode: String, response: FeedbackTopSkillResponse) {
        val feedbackModel = findFeedbackModel(testCode, childId)
        try {
            if (feedbackModel != null) {
                feedbackModel.testSkillsResponse = (response)
                box?.put(feedbackModel)
            } else {
                val model = FeedbackModel()
                model.childId = (childId)
                model.testCode = (testCode)
                model.testSkillsResponse = (response)
                box?.put(model)
            }
        } catch (e: Exception) {
            App.initBoxStore()
        }
    }

     /**
      * Returns the first row matching both testCode and childId. Returns null when box is null or
      * the query throws.
      */
     fun findFeedbackModel(testCode: String, childId: String): FeedbackModel? {
         var feedbackModel: FeedbackModel? = null
         try {
            val query = box?.query()?.apply {
                equal(FeedbackModel_.testCode, testCode)
                equal(FeedbackModel_.childId, childId)
            }?.build()
            feedbackModel = query?.findFirst()
        }catch (e: Exception){
            App.initBoxStore()
        }
        return feedbackModel
    }
}
