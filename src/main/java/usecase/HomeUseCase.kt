/*
 * Builds each home-screen result from two nested wrappers: the data source's getter makes the
 * request, remoteDataSource.execute runs it, and resultLiveData turns the outcome into a LiveData
 * of DataWrapper. The class holds nothing but remoteDataSource, so each method call builds a new
 * LiveData of its own. Arguments reach the data source unchanged, except where a method below
 * notes otherwise.
 */
package usecase

import androidx.lifecycle.LiveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.resultLiveData
import com.zalnonia.jioembibe.common.domain.model.carousel.CardDetailResponse
import com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails.AssignmentSubmitRequest
import com.zalnonia.jioembibe.common.domain.model.home.SelectedBooks
import com.zalnonia.jioembibe.home.data.remote.getAllSubjectsFilterList
import com.zalnonia.jioembibe.home.data.remote.getAssignmentDetails
import com.zalnonia.jioembibe.home.data.remote.getHome
import com.zalnonia.jioembibe.home.data.remote.getInviteParent
import com.zalnonia.jioembibe.home.data.remote.getManageBook
import com.zalnonia.jioembibe.home.data.remote.getSyllabusCoverage
import com.zalnonia.jioembibe.home.data.remote.getVideoDetail
import com.zalnonia.jioembibe.home.data.remote.setFavoriteBook
import com.zalnonia.jioembibe.home.data.remote.submitAssignmentDetails
import datasource.HomeRemoteDataSource
import requests.InviteParentRequest

/**
 * The user home's calls as LiveData: each runs its call of the home service through the data
 * source's error handling. The screens that reach it as their repository get this use case.
 */
class HomeUseCase(val remoteDataSource: HomeRemoteDataSource) {
    /**
     * Returns this same instance, so code written as useCase.repository.getHome(...) reaches these
     * very methods; there is no separate repository object behind the name.
     */
    val repository: HomeUseCase get() = this

    /**
     * All eight strings go to the data source in the order received, and none is checked for blank
     * or empty here.
     */
    fun getHome(childId: String, subjectName: String, grade: String, examCode: String, languageCode: String, goalCode: String, cType: String, contentType: String) =
        resultLiveData { remoteDataSource.execute { remoteDataSource.getHome(childId, subjectName, grade, examCode, languageCode, goalCode, cType, contentType) } }

    /**
     * Takes exam first but hands goal first to the data source, so callers must keep to this
     * method's order.
     */
    fun getAllSubjectsFilterList(exam: String, goal: String) =
        resultLiveData { remoteDataSource.execute { remoteDataSource.getAllSubjectsFilterList(goal, exam) } }

    /**
     * The only method with a declared return type; the LiveData types of the others are inferred
     * from their data source calls.
     */
    fun getVideoDetail(videoId: String, formatReference: String, learnPathFormatName: String, locale: String): LiveData<DataWrapper<CardDetailResponse>> =
        resultLiveData { remoteDataSource.execute { remoteDataSource.getVideoDetail(videoId, formatReference, learnPathFormatName, locale) } }

    fun getManageBook(exam: String, goal: String, cType: String) =
        resultLiveData { remoteDataSource.execute { remoteDataSource.getManageBook(exam, goal, cType) } }

    fun getAssignmentDetails(assignmentId: String, source: String) =
        resultLiveData { remoteDataSource.execute { remoteDataSource.getAssignmentDetails(assignmentId, source) } }

    fun submitAssignmentDetails(request: AssignmentSubmitRequest) =
        resultLiveData { remoteDataSource.execute { remoteDataSource.submitAssignmentDetails(request) } }

    fun setFavoriteBook(selectedBooks: SelectedBooks) =
        resultLiveData { remoteDataSource.execute { remoteDataSource.setFavoriteBook(selectedBooks) } }

    /**
     * The plural method name wraps the singular getInviteParent call, and the request is passed on
     * as given.
     */
    fun getInviteParents(request: InviteParentRequest) =
        resultLiveData { remoteDataSource.execute { remoteDataSource.getInviteParent(request) } }

    fun getSyllabusCoverage(childId: String, examCode: String, cType: String, version: String, subject: String) =
        resultLiveData { remoteDataSource.execute { remoteDataSource.getSyllabusCoverage(childId, examCode, cType, version, subject) } }
}
