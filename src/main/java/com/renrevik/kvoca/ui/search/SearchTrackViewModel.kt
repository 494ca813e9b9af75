package com.renrevik.kvoca.ui.search

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.PagedList

import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.ErrorCode
import com.renrevik.kvoca.api.request.CourseRequest
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.CourseResponse
import com.renrevik.kvoca.api.response.TrackResponse
import com.renrevik.kvoca.common.lifecycle.BaseViewModel
import com.renrevik.kvoca.ui.learn.LearnWordActivity
import com.renrevik.kvoca.utils.Analytics
import com.renrevik.kvoca.utils.Prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.jetbrains.anko.error

/**
 * Keeps the track search list's sort, keyword and selection, and opens learning for the selected
 * track.
 */
class SearchTrackViewModel(app: Application) : BaseViewModel(app),
        SearchTrackListPagedAdapter.OnItemClickListener,
        SearchTrackListPagedAdapter.SearchTrackListLiveDataBuilder {

    var items: LiveData<PagedList<TrackResponse>> = buildPagedList()

    var keyword = MutableLiveData<String>("")

    // SortType(기본값 ABC)
    // ABC : 트랙명 (ABC 순), NEW : 최신, POP : 인기.
    var sortType = MutableLiveData<SortType>(SortType.ABC)

    var datasource = MutableLiveData<DataSource<Long, TrackResponse>>(
            SearchTrackListDataSource())

    // 트랙 상세 보기에서, 골라잡은 트랙벙호.
    val selectedTrackId = MutableLiveData<Long>(-1)

    // 트랙 상세 보기에서, 골라잡은 트랙명.
    val selectedTrackTitle = MutableLiveData<String>("")

    // 아티스트를 선택하여 보고 있는 트랙리스트에, 선택된 아티스트 아이디
    val artistId: MutableLiveData<Long> = MutableLiveData(-1)
    // 아티스트를 선택하여 보고 있는 트랙 리스트에, 선택된 아티스트 이름
    val artistName = MutableLiveData<String>("")

    // 검색 모드가 종료되는 경우에, 검색창을 닫기 위한 플래그
    val closeSearch = MutableLiveData<Boolean>(false)

    // 트랙 상세 보기창을 띄워줄 지 아닐 지 결정하는 플래그.
    // TRUE 인 경우에는, 트랙 상세보기창이 떠야 한다는 의미임.
    // 사용자가 상세보기창 아이콘을 눌러 상세 보기창을 띄우고자 하는 경우에 TRUE 가 됨.
    val showTrackDetail = MutableLiveData<Boolean>(false)

    fun reloadData() {
        // Stores a new paged source, then invalidates the current one. The new source uses the
        // current sort (ABC if null) and keyword (empty if null), and starts from page key 1.
        datasource.value = SearchTrackListDataSource(
                sortType.value ?: SortType.ABC,
                1L,
                keyword.value ?: "")

        items.value?.dataSource?.invalidate()
    }

    override fun onClickItem(id: Long?, title: String?) {
        // Throws if the adapter passes a null id or title.
        selectedTrackId.value = id!!
        selectedTrackTitle.value = title!!
    }

    override fun onClickChecked(id: Long?, check: Boolean) {
    }

    override fun onClickDetailItem(id: Long?, title: String?) {
        selectedTrackId.value = id!!
        selectedTrackTitle.value = title!!
        showTrackDetail.value = true
    }

    /**
     * Returns whatever source reloadData last stored.
     */
    override fun createDataSource(): DataSource<Long, TrackResponse> {
        return datasource.value!!
    }

    /**
     * Never throws an Exception. A failure comes back as success false with a null code.
     */
    suspend fun registerCourse(courseRequest: CourseRequest): ApiResponse<CourseResponse> {
        return try {
            Api.instance.registerCourse(courseRequest)
        } catch(e:Exception) {
            error("학습 등록 중 오류 발생.",e)

            ApiResponse(false, null, "학습 등록 중 오류 발생.", null)
        }
    }

    fun registerCourse(): Job {
        // Runs on Main because the LiveData values are set directly.
        return viewModelScope.launch(Dispatchers.Main) {
            try {
                var trackId = selectedTrackId.value ?: -1L
                // -1 means no track has been picked yet.
                if (trackId == -1L) {
                    toast("Please select a track.")
                    return@launch
                }

                var userId = Prefs.userId
                var registerCourseReq = CourseRequest(trackId, userId)

                val resp = registerCourse(registerCourseReq)
                if (!resp.success || resp.data == null) {
                    // A course that is already registered still opens learning for that track.
                    if (!resp.success && ErrorCode.AE_COURSE_REGISTERED.name.equals(resp.code)) {
                        startLearnWordActivity(trackId)
                        return@launch
                    }
                    toast(resp.message ?: "An unspecified error has occurred.")
                    return@launch
                }

                if (resp.data != null) {
                    startLearnWordActivity(trackId)
                }
            } catch (e: Exception) {
                toast(e.message ?: "An unspecified error has occurred.")
            }
        }
    }

    private fun startLearnWordActivity(trackId: Long) {
        // 학습할 트랙 아이디 설정.
        Prefs.trackId = trackId

        val intent = Intent(app, LearnWordActivity::class.java)
        // Needed because the activity is started from the application context, not an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("trackId", trackId)
        intent.putExtra("trackName", selectedTrackTitle.value)
        intent.putExtra("studyType", "STUDY_TYPE_LEARN")
        app.startActivity(intent)

        // 검색 모드 종료 (검색위젯 닫기.)
        closeSearch.value = true

        Analytics.logStartLearnSearch(trackId)
    }

}
