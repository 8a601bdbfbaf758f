/*
 * Wraps four track repository lookups in resultLiveData so that a screen observes one LiveData per
 * request. The holder keeps only the repository it is built with, so the calls share no state and
 * can come in any order.
 */
package app.usecase

import androidx.lifecycle.LiveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.resultLiveData
import com.zalnonia.jioembibe.track.data.TrackRepository
import com.zalnonia.jioembibe.track.data.getHourlyData
import com.zalnonia.jioembibe.track.data.getPracticeDataV2
import com.zalnonia.jioembibe.track.data.getSummaryData
import com.zalnonia.jioembibe.track.data.getTodaysData
import com.zalnonia.jioembibe.track.domain.PracticeResponse
import com.zalnonia.jioembibe.track.domain.TimelineSummary
import com.zalnonia.jioembibe.track.domain.TodayHourObject
import com.zalnonia.jioembibe.track.domain.TodayResponse

/**
 * The timeline's use case: each call of the track repository as LiveData of its DataWrapper
 * (loading, then the answer or the error).
 */
@Suppress("UNCHECKED_CAST")
class TrackRepositoryHolder(val trackRepository: TrackRepository) {

    /**
     * A null date is sent as the empty string, so the repository never receives null. The
     * unchecked cast only names the payload type of the returned LiveData.
     */
    fun getHourlyData(date: String?): LiveData<DataWrapper<TodayHourObject>> =
        resultLiveData { trackRepository.getHourlyData(date ?: "") as DataWrapper<TodayHourObject> }

    /**
     * dateType is passed through as given. Only date gets the same null-to-empty substitution as
     * getHourlyData.
     */
    fun getSummaryData(dateType: String, date: String?): LiveData<DataWrapper<TimelineSummary>> =
        resultLiveData { trackRepository.getSummaryData(dateType, date ?: "") as DataWrapper<TimelineSummary> }

    /**
     * The timestamp is non-null and passed unchanged, with the same cast as the date lookups.
     */
    fun getTodaysData(timestamp: String): LiveData<DataWrapper<TodayResponse>> =
        resultLiveData { trackRepository.getTodaysData(timestamp) as DataWrapper<TodayResponse> }

    /**
     * The session id is passed unchanged.
     */
    fun getPracticeDataV2(sessionId: String): LiveData<DataWrapper<PracticeResponse>> =
        resultLiveData { trackRepository.getPracticeDataV2(sessionId) as DataWrapper<PracticeResponse> }
}
