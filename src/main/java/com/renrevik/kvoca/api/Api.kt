/*
 * Declares the server's HTTP endpoints as Retrofit suspend functions, each returning its payload
 * wrapped in ApiResponse. Placeholders in a path are filled from @Path arguments, @Query arguments
 * become URL query parameters, and @Body objects become the request body. Callers reach every
 * endpoint through the one shared instance in the companion object, which ApiGenerator builds from
 * this interface.
 */
package com.renrevik.kvoca.api

import com.renrevik.kvoca.api.request.ArtistPhotoRequest
import com.renrevik.kvoca.api.request.BookmarkArtistRequest
import com.renrevik.kvoca.api.request.BookmarkRequest
import com.renrevik.kvoca.api.request.CompleteLearnRequest
import com.renrevik.kvoca.api.request.CourseRequest
import com.renrevik.kvoca.api.request.FeedbackRequest
import com.renrevik.kvoca.api.request.LoginRequest
import com.renrevik.kvoca.api.request.MemorizedRequest
import com.renrevik.kvoca.api.request.NicknameRequest
import com.renrevik.kvoca.api.request.ProfileRequest
import com.renrevik.kvoca.api.request.ReviewRequest
import com.renrevik.kvoca.api.response.AlbumTrackResponse
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.ArtistTrackResponse
import com.renrevik.kvoca.api.response.BookmarkArtistResponse
import com.renrevik.kvoca.api.response.BookmarkSettingArtistResponse
import com.renrevik.kvoca.api.response.CourseResponse
import com.renrevik.kvoca.api.response.LearnWordItemResponse
import com.renrevik.kvoca.api.response.LoginResponse
import com.renrevik.kvoca.api.response.MyArtistDetailResponse
import com.renrevik.kvoca.api.response.MyArtistResponse
import com.renrevik.kvoca.api.response.MyHomeResponse
import com.renrevik.kvoca.api.response.MyLearnStatusResponse
import com.renrevik.kvoca.api.response.QuestionResponse
import com.renrevik.kvoca.api.response.RankArtistItemResponse
import com.renrevik.kvoca.api.response.RankUserItemResponse
import com.renrevik.kvoca.api.response.ReplyResponse
import com.renrevik.kvoca.api.response.SearchArtistItemResponse
import com.renrevik.kvoca.api.response.TrackResponse
import com.renrevik.kvoca.api.response.UserResponse
import com.renrevik.kvoca.ui.search.SortType
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface Api {

    @POST("/auth/login")
    suspend fun login(@Body loginRequest: LoginRequest): ApiResponse<LoginResponse>

    /**
     * The token string itself is the whole request body, not a field inside a request object.
     */
    @PUT("/api/user/fcm-token")
    suspend fun updateFcmToken(
            @Body fcmToken: String
    ): ApiResponse<Void>

    @GET("/api/artist/track")
    suspend fun getArtistList(): ApiResponse<List<ArtistTrackResponse>>

    /**
     * The id substituted into the path is an artist id, and the result is that artist's tracks.
     */
    @GET("/api/artist/{id}/track")
    suspend fun getTrackList(@Path("id") id: Long): ApiResponse<List<TrackResponse>>

    @GET("/api/track/{id}/word")
    suspend fun getWordList(@Path("id") trackId: Long): ApiResponse<List<LearnWordItemResponse>>

    /**
     * The user and track are sent as query parameters rather than in the path, so the same URL
     * serves any user and track pair.
     */
    @GET("/api/learn")
    suspend fun getLearnWordList(@Query("userId") userId: Long, @Query("trackId") trackId: Long): ApiResponse<List<LearnWordItemResponse>>

    @POST("/api/course")
    suspend fun registerCourse(@Body courseRequest: CourseRequest): ApiResponse<CourseResponse>

    /**
     * The path id selects the learn entry, and the request body carries the memorized data for it.
     */
    @POST("/api/learn/{id}")
    suspend fun memorizedWord(@Path("id") id:Long, @Body memorizedRequest: MemorizedRequest): ApiResponse<LearnWordItemResponse>

    @POST("/api/learn/{id}/review")
    suspend fun reviewWord(@Path("id") id:Long, @Body reviewRequest: ReviewRequest): ApiResponse<LearnWordItemResponse>

    @POST("api/bookmark/word")
    suspend fun bookmarkWord(@Body request: BookmarkRequest): ApiResponse<LearnWordItemResponse>

    /**
     * Removing a bookmark is a POST to the bookmark's own id, and it still sends a BookmarkRequest
     * body.
     */
    @POST("/api/bookmark/word/{id}")
    suspend fun unmark(@Path("id") bookmarkId: Long, @Body request: BookmarkRequest): ApiResponse<LearnWordItemResponse>

    @GET("/api/user/{id}/myhome")
    suspend fun getMyHomeData(@Path("id")userId: Long): ApiResponse<MyHomeResponse>

    @GET("/api/learn/my/learn")
    suspend fun getMyLearnWordList(@Query("userId") userId: Long, @Query("trackId") trackId: Long): ApiResponse<List<LearnWordItemResponse>>

    @GET("/api/learn/my/review")
    suspend fun getMyReviewWordList(@Query("userId") userId: Long, @Query("trackId") trackId: Long): ApiResponse<List<LearnWordItemResponse>>

    /**
     * The response type Void means callers get the ApiResponse wrapper with no typed payload.
     */
    @POST("/api/learn/complete")
    suspend fun completeLearn(@Body completeLearnRequest: CompleteLearnRequest): ApiResponse<Void>

    /**
     * Results are paged: page picks which slice to fetch and size sets how many items are in it.
     */
    @GET("/api/bookmark/word")
    suspend fun getBookmarkWordList(@Query("userId") userId: Long, @Query("page") page: Long, @Query("size") size: Int): ApiResponse<List<LearnWordItemResponse>>

    @GET("/api/bookmark/artist")
    suspend fun getBookmarkSettingArtistList(@Query("userId") userId: Long): ApiResponse<List<BookmarkSettingArtistResponse>>
    
    @POST("/api/bookmark/artist")
    suspend fun addBookmarkArtist(@Body request: BookmarkArtistRequest): ApiResponse<BookmarkArtistResponse>

    /**
     * This shares the path family of addBookmarkArtist, but the id in the path targets an existing
     * bookmark instead of creating a new one.
     */
    @POST("/api/bookmark/artist/{id}")
    suspend fun setBookmarkArtist(@Path("id") bookmarkArtistId: Long, @Body request: BookmarkArtistRequest): ApiResponse<BookmarkArtistResponse>

    @POST("/api/bookmark/artist/{id}/photo")
    suspend fun saveArtistPhoto(@Path("id") bookmarkId: Long, @Body request: ArtistPhotoRequest): ApiResponse<BookmarkArtistResponse>

    /**
     * Both search calls hit the same URL and differ only in the default type value. Because type
     * has a default but the following parameters do not, callers must pass q, page, size and
     * sortType by name to leave type out. For example, searchArtist(userId = 1, q = "a", page = 0,
     * size = 20, sortType = s) sends type=artist.
     */
    @GET("/api/search")
    suspend fun searchArtist(@Query("userId") userId: Long,
                             @Query("type") type: String = "artist",
                             @Query("q")q: String,
                             @Query("page") page: Long,
                             @Query("size") size: Int,
                             @Query("sortType") sortType: SortType ): ApiResponse<List<SearchArtistItemResponse>>

    /**
     * Same endpoint as searchArtist, with type defaulting to "track" and the results typed as
     * TrackResponse instead.
     */
    @GET("/api/search")
    suspend fun searchTrack(@Query("userId") userId: Long,
                             @Query("type") type: String = "track",
                             @Query("q")q: String,
                             @Query("page") page: Long,
                             @Query("size") size: Int,
                             @Query("sortType") sortType: SortType ): ApiResponse<List<TrackResponse>>

    @GET("/api/search/suggest")
    suspend fun getSuggestList(@Query("userId") userId: Long): ApiResponse<List<ArtistTrackResponse>>

    @GET("/api/track/{id}/album")
    suspend fun getAlbum(@Path("id") trackId: Long): ApiResponse<AlbumTrackResponse>

    @GET("/api/bookmark/artist/my")
    suspend fun getMyArtist(@Query("userId") userId: Long): ApiResponse<List<MyArtistResponse>>

    @GET("/api/bookmark/artist/{id}/detail")
    suspend fun getBookmarkArtistDetail(@Path("id") artistId: Long, @Query("userId") userId: Long): ApiResponse<MyArtistDetailResponse>

    @GET("/api/course/status")
    suspend fun getMyLearnStatus(@Query("userId") userId: Long): ApiResponse<List<MyLearnStatusResponse>>

    /**
     * The payload is a bare Int count rather than a response object.
     */
    @GET("/api/artist/{id}/fan")
    suspend fun getFanCount(@Path("id") artistId: Long,
                            @Query("userId") userId: Long): ApiResponse<Int>

    @GET("/api/rank/artist/weekly")
    suspend fun getRankArtistList(@Query("userId") userId: Long
    ): ApiResponse<List<RankArtistItemResponse>>

    @GET("/api/rank/artist/{artistId}/weekly")
    suspend fun getRankUserList(@Path("artistId") artistId: Long): ApiResponse<List<RankUserItemResponse>>

    @POST("/api/user/{id}")
    suspend fun saveProfile(@Path("id") id: Long, @Body request: ProfileRequest): ApiResponse<UserResponse>

    /**
     * This lives under /auth rather than /api, and the Boolean payload reports whether the
     * nickname is already taken.
     */
    @POST("/auth/check/nickname")
    suspend fun isExistNickname(@Body nicknameRequest: NicknameRequest): ApiResponse<Boolean>

    /**
     * GET and POST share this path: GET fetches the pending question and sendFeedbackReply posts
     * the answer.
     */
    @GET("/api/user/{id}/feedback")
    suspend fun getMyFeedbackQuestion(@Path("id") userId: Long): ApiResponse<QuestionResponse>

    @POST("/api/user/{id}/feedback")
    suspend fun sendFeedbackReply(@Path("id") userId: Long, @Body feedbackRequest: FeedbackRequest): ApiResponse<ReplyResponse>

    companion object {
        // @JvmField exposes this as a static field for Java callers. It is created once when the
        // companion is first used, and every caller shares it.
        @JvmField val instance : Api = ApiGenerator().generate(Api::class.java)
        // Returns the same object as instance.
        fun getInstance(): Api = instance
    }
}
