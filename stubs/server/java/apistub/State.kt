// Replacement for the app's REST server, which is not part of this tree: the data model, the seed
// data (resources apistub/seed.json) and the logic behind every endpoint of the app's Api/RefreshApi.
package apistub

import java.time.Instant
import java.time.ZoneId
import java.util.UUID

// ---- Seed data (read from seed.json; thumbnails are paths under the server's own base URL) ----
class Seed(val artists: List<Artist>, val questions: List<Question>)
data class Artist(val id: Long, val name: String, val nameEng: String, val createdAt: String, val thumbnail: String, val tracks: List<Track>)
data class Track(val id: Long, val title: String, val createdAt: String, val album: Album, val words: List<Word>)
data class Album(val id: Long, val title: String, val thumbnail: String)
data class Word(
    val id: Long, val name: String, val nameEng: String, val posTag: String, val posTagEng: String,
    val phoneticSymbols: String, val sentenceExamples: String, val highlight: String,
    val sentenceExamplesEng: String, val highlightEng: String, val level1: Boolean, val level2: Boolean,
    val thumbnail: String, val mediaUrl: String
)
data class Question(val id: Long, val title: String)

// ---- State that the endpoints change ----
enum class LearnStatus { NONE, LEARNED }
data class User(
    val id: Long, val email: String, val providerId: String, var nickname: String,
    var photoUrl: String = "", var imagePublicId: String = "", var fcmToken: String? = null
)
data class Token(val value: String, val userId: Long, val refresh: Boolean, var expiresAt: Long)
data class Course(val id: Long, val userId: Long, val trackId: Long, var status: String, var touchedAt: Long)
data class LearnItem(
    val id: Long, val userId: Long, val trackId: Long, val wordId: Long,
    var status: LearnStatus = LearnStatus.NONE, var isReview: Boolean = false, var learnedAt: Long? = null
)
data class WordBookmark(val id: Long, val userId: Long, val wordId: Long, val createdAt: Long)
data class ArtistBookmark(
    val id: Long, val userId: Long, val artistId: Long, var enabled: Boolean, var enabledAt: Long,
    var photoUrl: String = "", var imagePublicId: String = ""
)
data class Reply(val id: Long, val userId: Long, val questionId: Long, val rate: Long)
class Image(val publicId: String, val version: Long, val format: String, val contentType: String,
            val width: Int, val height: Int, val bytes: ByteArray, val createdAt: Long)

// ---- Response shapes: field names exactly as the app's api/response classes ----
data class LoginResponse(val token: String, val refreshToken: String, val userName: String, val userId: Long)
data class TrackResponse(val id: Long, val title: String, val wordCount: Int)
data class ArtistTrackResponse(val id: Long, val name: String, val thumbnailUrl: String, val trackList: List<TrackResponse>)
data class LearnWordItemResponse(
    val id: Long, val wordId: Long, val name: String, val posTag: String, val phoneticSymbols: String,
    val highlight: String, val highlightEng: String, val thumbnailUrl: String, val sentenceExamples: String,
    val mediaUrl: String, val nameEng: String, val posTagEng: String, val sentenceExamplesEng: String,
    val trackId: Long, val trackName: String, val userId: Long, val status: LearnStatus, val isReview: Boolean,
    val bookmarkWordId: Long?, val level1: Boolean, val level2: Boolean
)
data class CourseResponse(val id: Long, val status: String, val trackId: Long, val userId: Long)
data class MyLearnStatusResponse(val id: Long, val trackId: Long, val title: String, val name: String, val nameEng: String, val percent: Double)
data class UserResponse(val id: Long, val nickname: String, val email: String, val photoUrl: String)
data class MyHomeResponse(val user: UserResponse, val todayLearnedWordsCount: Int, val bookmarkedWordsCount: Int, val recentlyStudyList: List<MyLearnStatusResponse>)
data class BookmarkSettingArtistResponse(val id: Long, val bookmarkArtistId: Long, val name: String, val nameEng: String)
data class BookmarkArtistResponse(val id: Long, val artistId: Long, val name: String, val nameEng: String?, val thumbnailUrl: String, val photoUrl: String?)
data class MyArtistResponse(
    val id: Long, val artistId: Long, val thumbnailUrl: String, val name: String, val nameEng: String,
    val learnedPercent: Double, val photoUrl: String, val imagePublicId: String
)
data class MyArtistDetailResponse(val myArtist: MyArtistResponse, val fanCount: Int, val weeklyArtistRank: Int, val weeklyFanRank: Int, val learnedPercent: Int)
/** Shape of both SearchArtistItemResponse and RankArtistItemResponse. */
data class ArtistCountResponse(val seq: Long, val id: Long, val name: String, val nameEng: String, val learnedCount: Long, val thumbnailUrl: String)
data class RankUserItemResponse(val seq: Long, val id: Long, val nickname: String, val learnedWordCount: Long)
data class AlbumTrackResponse(val id: Long, val thumbnailUrl: String, val artistName: String, val trackId: Long, val title: String)
data class ReplyResponse(val id: Long, val rate: Long)

/**
 * Everything the server knows. Not thread-safe by itself: ApiServer runs each request while holding
 * this object's monitor, and the read accessors below take it too.
 */
class State(seed: Seed, private val tokenLifetimeMillis: Long, private val refreshLifetimeMillis: Long) {
    val artists: List<Artist> = seed.artists
    val questions: List<Question> = seed.questions
    private val trackIndex = artists.flatMap { a -> a.tracks.map { it.id to (a to it) } }.toMap()
    private val wordIndex = artists.flatMap { a -> a.tracks.flatMap { t -> t.words.map { it.id to Triple(a, t, it) } } }.toMap()

    private val userList = mutableListOf<User>()
    private val tokenList = mutableListOf<Token>()
    private val courseList = mutableListOf<Course>()
    private val learnList = mutableListOf<LearnItem>()
    private val wordBookmarkList = mutableListOf<WordBookmark>()
    private val artistBookmarkList = mutableListOf<ArtistBookmark>()
    private val replyList = mutableListOf<Reply>()
    private val imageMap = linkedMapOf<String, Image>()
    private val ids = mutableMapOf<String, Long>()

    val users: List<User> get() = synchronized(this) { userList.toList() }
    val tokens: List<Token> get() = synchronized(this) { tokenList.toList() }
    val courses: List<Course> get() = synchronized(this) { courseList.toList() }
    val learnItems: List<LearnItem> get() = synchronized(this) { learnList.toList() }
    val wordBookmarks: List<WordBookmark> get() = synchronized(this) { wordBookmarkList.toList() }
    val artistBookmarks: List<ArtistBookmark> get() = synchronized(this) { artistBookmarkList.toList() }
    val replies: List<Reply> get() = synchronized(this) { replyList.toList() }
    val images: Map<String, Image> get() = synchronized(this) { imageMap.toMap() }

    /** Ends every access token now (as if its lifetime had run out); refresh tokens stay valid. */
    fun expireTokens() = synchronized(this) { tokenList.filter { !it.refresh }.forEach { it.expiresAt = 0 } }
    /** Ends every refresh token now, so the next refresh answers 401. */
    fun expireRefreshTokens() = synchronized(this) { tokenList.filter { it.refresh }.forEach { it.expiresAt = 0 } }

    private fun now() = System.currentTimeMillis()
    private fun next(kind: String, first: Long = 1): Long = (ids[kind] ?: first).also { ids[kind] = it + 1 }
    private fun fail(message: String, code: String? = null): Nothing = throw ApiFail(message, code)

    fun artist(id: Long) = artists.find { it.id == id } ?: fail("Artist $id not found.")
    private fun track(id: Long) = trackIndex[id] ?: fail("Track $id not found.")
    private fun word(id: Long) = wordIndex[id] ?: fail("Word $id not found.")
    private fun user(id: Long) = userList.find { it.id == id } ?: fail("User $id not found.")
    private fun wordsOf(a: Artist) = a.tracks.flatMap { it.words }

    // ---- Accounts and tokens ----
    private fun issue(userId: Long, refresh: Boolean): String {
        val value = (if (refresh) "rt-" else "at-") + UUID.randomUUID().toString().replace("-", "")
        tokenList += Token(value, userId, refresh, now() + if (refresh) refreshLifetimeMillis else tokenLifetimeMillis)
        return value
    }

    private fun tokenUser(value: String?, refresh: Boolean): User? {
        val t = tokenList.find { it.value == value && it.refresh == refresh && it.expiresAt > now() } ?: return null
        return userList.find { it.id == t.userId }
    }

    fun userForToken(value: String?): User? = tokenUser(value, false)

    /** A new access token for a valid refresh token, or null. */
    fun refresh(refreshToken: String?): String? = tokenUser(refreshToken, true)?.let { issue(it.id, false) }

    fun isNicknameTaken(nickname: String, exceptUserId: Long? = null): Boolean =
        userList.any { it.id != exceptUserId && it.nickname.equals(nickname.trim(), ignoreCase = true) }

    fun checkNickname(nickname: String?): Boolean {
        if (nickname.isNullOrBlank()) fail("Please enter a nickname.")
        return isNicknameTaken(nickname)
    }

    fun login(email: String?, providerId: String?, nickname: String?, fcmToken: String?): LoginResponse {
        if (email.isNullOrBlank()) fail("An e-mail address is required to log in.")
        val provider = providerId.orEmpty()
        var user = userList.find { it.email.equals(email, ignoreCase = true) && it.providerId == provider }
        if (user == null) {
            val nick = nickname?.trim().orEmpty()
            if (nick.isNotEmpty() && isNicknameTaken(nick)) fail("Your nickname has already been taken.", "AE_NICKNAME_IN_USE")
            val id = next("user")
            user = User(id, email, provider, nick.ifEmpty { "user$id" })
            userList += user
        }
        if (!fcmToken.isNullOrBlank()) user.fcmToken = fcmToken
        return LoginResponse(issue(user.id, false), issue(user.id, true), user.nickname, user.id)
    }

    fun setFcmToken(userId: Long, token: String?) {
        if (token.isNullOrBlank()) fail("An FCM token is required.")
        user(userId).fcmToken = token
    }

    private fun userResponse(u: User) = UserResponse(u.id, u.nickname, u.email, u.photoUrl)

    fun saveProfile(userId: Long, nickname: String?, photoUrl: String?, imagePublicId: String?): UserResponse {
        val u = user(userId)
        val nick = nickname?.trim().orEmpty()
        if (nick.isEmpty()) fail("Please enter a nickname.")
        if (isNicknameTaken(nick, userId)) fail("Your nickname has already been taken.", "AE_NICKNAME_IN_USE")
        u.nickname = nick
        // An empty photo field means "unchanged" (the screen sends "" when no photo was picked).
        if (!photoUrl.isNullOrBlank()) u.photoUrl = photoUrl
        if (!imagePublicId.isNullOrBlank()) u.imagePublicId = imagePublicId
        return userResponse(u)
    }

    // ---- Artists, tracks, words ----
    private fun trackResponse(t: Track) = TrackResponse(t.id, t.title, t.words.size)
    private fun artistTracks(a: Artist, base: String) = ArtistTrackResponse(a.id, a.name, base + a.thumbnail, a.tracks.map { trackResponse(it) })

    fun artistTrackList(base: String) = artists.sortedBy { it.nameEng.lowercase() }.map { artistTracks(it, base) }
    fun trackList(artistId: Long) = artist(artistId).tracks.map { trackResponse(it) }

    fun album(trackId: Long, base: String): AlbumTrackResponse {
        val (a, t) = track(trackId)
        return AlbumTrackResponse(t.album.id, base + t.album.thumbnail, a.name, t.id, t.album.title)
    }

    /** One word as the user sees it: with the user's learn item and bookmark, if any. */
    private fun wordItem(userId: Long, wordId: Long, base: String, id: Long? = null): LearnWordItemResponse {
        val (_, t, w) = word(wordId)
        val li = learnList.find { it.userId == userId && it.wordId == wordId }
        val bm = wordBookmarkList.find { it.userId == userId && it.wordId == wordId }
        return LearnWordItemResponse(
            id ?: li?.id ?: w.id, w.id, w.name, w.posTag, w.phoneticSymbols, w.highlight, w.highlightEng,
            base + w.thumbnail, w.sentenceExamples, w.mediaUrl, w.nameEng, w.posTagEng, w.sentenceExamplesEng,
            t.id, t.title, userId, li?.status ?: LearnStatus.NONE, li?.isReview ?: false, bm?.id, w.level1, w.level2
        )
    }

    fun trackWords(userId: Long, trackId: Long, base: String) = track(trackId).second.words.map { wordItem(userId, it.id, base) }

    // ---- Courses and learning ----
    private fun touch(userId: Long, trackId: Long) = courseList.find { it.userId == userId && it.trackId == trackId }?.let { it.touchedAt = now() }

    fun registerCourse(userId: Long, trackId: Long): CourseResponse {
        val (_, t) = track(trackId)
        courseList.find { it.userId == userId && it.trackId == trackId }?.let {
            it.touchedAt = now()
            fail("This course is already registered.", "AE_COURSE_REGISTERED")
        }
        val c = Course(next("course"), userId, trackId, "LEARNING", now())
        courseList += c
        t.words.forEach { w ->
            if (learnList.none { it.userId == userId && it.wordId == w.id }) learnList += LearnItem(next("learn"), userId, trackId, w.id)
        }
        return CourseResponse(c.id, c.status, c.trackId, c.userId)
    }

    fun learnWords(userId: Long, trackId: Long, base: String, filter: (LearnItem) -> Boolean): List<LearnWordItemResponse> {
        track(trackId)
        return learnList.filter { it.userId == userId && it.trackId == trackId && filter(it) }
            .sortedBy { it.wordId }.map { wordItem(userId, it.wordId, base) }
    }

    private fun learnItem(userId: Long, id: Long) = learnList.find { it.id == id && it.userId == userId } ?: fail("Learn item $id not found.")

    fun memorize(userId: Long, learnId: Long, base: String): LearnWordItemResponse {
        val li = learnItem(userId, learnId)
        li.status = LearnStatus.LEARNED; li.isReview = false; li.learnedAt = now()
        touch(userId, li.trackId)
        return wordItem(userId, li.wordId, base)
    }

    fun review(userId: Long, learnId: Long, base: String): LearnWordItemResponse {
        val li = learnItem(userId, learnId)
        li.status = LearnStatus.NONE; li.isReview = true; li.learnedAt = null
        touch(userId, li.trackId)
        return wordItem(userId, li.wordId, base)
    }

    fun complete(userId: Long, trackId: Long) {
        val c = courseList.find { it.userId == userId && it.trackId == trackId } ?: fail("This course is not registered.")
        c.status = "COMPLETED"; c.touchedAt = now()
    }

    private fun percent(learned: Int, total: Int) = if (total == 0) 0.0 else learned * 100.0 / total

    /** The user's courses, most recently studied first, with the learned percentage (0..100). */
    fun courseStatus(userId: Long): List<MyLearnStatusResponse> =
        courseList.filter { it.userId == userId }.sortedWith(compareByDescending<Course> { it.touchedAt }.thenByDescending { it.id }).map { c ->
            val (a, t) = track(c.trackId)
            val items = learnList.filter { it.userId == userId && it.trackId == c.trackId }
            MyLearnStatusResponse(c.id, t.id, t.title, a.name, a.nameEng, percent(items.count { it.status == LearnStatus.LEARNED }, items.size))
        }

    private fun artistLearnedPercent(userId: Long, a: Artist): Double {
        val ids = wordsOf(a).map { it.id }.toSet()
        return percent(learnList.count { it.userId == userId && it.status == LearnStatus.LEARNED && it.wordId in ids }, ids.size)
    }

    // ---- Word bookmarks ----
    /** Adds the bookmark, or removes it when the word is already bookmarked (the app posts both ways). */
    fun toggleWordBookmark(userId: Long, wordId: Long, base: String): LearnWordItemResponse {
        word(wordId)
        val bm = wordBookmarkList.find { it.userId == userId && it.wordId == wordId }
        if (bm != null) wordBookmarkList.remove(bm) else wordBookmarkList += WordBookmark(next("wordBookmark"), userId, wordId, now())
        return wordItem(userId, wordId, base)
    }

    fun unmarkWord(userId: Long, bookmarkId: Long, wordId: Long?, base: String): LearnWordItemResponse {
        val bm = wordBookmarkList.find { it.id == bookmarkId && it.userId == userId }
            ?: wordBookmarkList.find { it.userId == userId && it.wordId == wordId }
            ?: fail("Bookmark $bookmarkId not found.")
        wordBookmarkList.remove(bm)
        return wordItem(userId, bm.wordId, base, id = bm.id)
    }

    /** Newest first; page counts from 1. Each row's id is its bookmark id. */
    fun bookmarkedWords(userId: Long, page: Long, size: Int, base: String) =
        wordBookmarkList.filter { it.userId == userId }.sortedByDescending { it.id }
            .page(page, size).map { wordItem(userId, it.wordId, base, id = it.id) }

    // ---- Artist bookmarks (ids from 501, so they never look like an artist id) ----
    private fun enabledBookmarks(userId: Long) = artistBookmarkList.filter { it.userId == userId && it.enabled }

    private fun artistBookmarkResponse(b: ArtistBookmark, base: String): BookmarkArtistResponse {
        val a = artist(b.artistId)
        return BookmarkArtistResponse(b.id, a.id, a.name, a.nameEng, base + a.thumbnail, b.photoUrl)
    }

    private fun checkRoom(userId: Long) {
        if (enabledBookmarks(userId).size >= MAX_ARTIST_BOOKMARKS)
            fail("You can bookmark up to $MAX_ARTIST_BOOKMARKS artists.", "AE_MAX_BOOKMARK_ARTIST")
    }

    private fun enable(b: ArtistBookmark) {
        checkRoom(b.userId)
        b.enabled = true; b.enabledAt = now()
    }

    fun artistBookmarkSettings(userId: Long) = artists.sortedBy { it.nameEng.lowercase() }.map { a ->
        BookmarkSettingArtistResponse(a.id, enabledBookmarks(userId).find { it.artistId == a.id }?.id ?: 0L, a.name, a.nameEng)
    }

    fun addArtistBookmark(userId: Long, artistId: Long, base: String): BookmarkArtistResponse {
        artist(artistId)
        val b = artistBookmarkList.find { it.userId == userId && it.artistId == artistId }
        if (b?.enabled == true) return artistBookmarkResponse(b, base)
        checkRoom(userId)
        val saved = b ?: ArtistBookmark(next("artistBookmark", 501), userId, artistId, false, 0).also { artistBookmarkList += it }
        enable(saved)
        return artistBookmarkResponse(saved, base)
    }

    /** Turns an existing bookmark off, or back on (within the maximum). */
    fun toggleArtistBookmark(userId: Long, bookmarkId: Long, artistId: Long?, base: String): BookmarkArtistResponse {
        val b = artistBookmarkList.find { it.id == bookmarkId && it.userId == userId }
            ?: artistBookmarkList.find { it.userId == userId && it.artistId == artistId }
            ?: return addArtistBookmark(userId, artistId ?: fail("Bookmark $bookmarkId not found."), base)
        if (artistId != null && artistId > 0 && artistId != b.artistId) fail("Bookmark $bookmarkId is not for artist $artistId.")
        if (b.enabled) b.enabled = false else enable(b)
        return artistBookmarkResponse(b, base)
    }

    fun setArtistPhoto(userId: Long, bookmarkId: Long, photoUrl: String?, imagePublicId: String?, base: String): BookmarkArtistResponse {
        val b = artistBookmarkList.find { it.id == bookmarkId && it.userId == userId } ?: fail("Bookmark $bookmarkId not found.")
        if (photoUrl.isNullOrBlank()) fail("A photo URL is required.")
        b.photoUrl = photoUrl; b.imagePublicId = imagePublicId.orEmpty()
        return artistBookmarkResponse(b, base)
    }

    private fun myArtist(userId: Long, a: Artist, b: ArtistBookmark?, base: String) = MyArtistResponse(
        b?.id ?: 0L, a.id, base + a.thumbnail, a.name, a.nameEng, artistLearnedPercent(userId, a), b?.photoUrl.orEmpty(), b?.imagePublicId.orEmpty()
    )

    fun myArtists(userId: Long, base: String) =
        enabledBookmarks(userId).sortedBy { it.enabledAt }.map { myArtist(userId, artist(it.artistId), it, base) }

    fun fanCount(artistId: Long): Int {
        artist(artistId)
        return artistBookmarkList.count { it.artistId == artistId && it.enabled }
    }

    /** The path id may be one of the user's bookmark ids (what the app sends) or an artist id. */
    fun artistDetail(userId: Long, id: Long, base: String): MyArtistDetailResponse {
        val b = artistBookmarkList.find { it.id == id && it.userId == userId }
            ?: artistBookmarkList.find { it.userId == userId && it.artistId == id }
        val a = artist(b?.artistId ?: id)
        val mine = myArtist(userId, a, b, base)
        return MyArtistDetailResponse(
            mine, fanCount(a.id),
            artistRanking(base).find { it.id == a.id }?.seq?.toInt() ?: 0,
            fanRanking(a.id).find { it.id == userId }?.seq?.toInt() ?: 0,
            mine.learnedPercent.toInt()
        )
    }

    // ---- Rankings: words learned (status LEARNED) in the last 7 days ----
    private fun learnedThisWeek(): List<LearnItem> {
        val from = now() - WEEK_MILLIS
        return learnList.filter { it.status == LearnStatus.LEARNED && (it.learnedAt ?: 0L) >= from }
    }

    private fun artistOfTrack(trackId: Long) = track(trackId).first.id

    fun artistRanking(base: String): List<ArtistCountResponse> {
        val counts = learnedThisWeek().groupingBy { artistOfTrack(it.trackId) }.eachCount()
        return artists.sortedWith(compareByDescending<Artist> { counts[it.id] ?: 0 }.thenBy { it.id }).mapIndexed { i, a ->
            ArtistCountResponse(i + 1L, a.id, a.name, a.nameEng, (counts[a.id] ?: 0).toLong(), base + a.thumbnail)
        }
    }

    fun fanRanking(artistId: Long): List<RankUserItemResponse> {
        artist(artistId)
        val counts = learnedThisWeek().filter { artistOfTrack(it.trackId) == artistId }.groupingBy { it.userId }.eachCount()
        return counts.entries.sortedWith(compareByDescending<Map.Entry<Long, Int>> { it.value }.thenBy { it.key }).mapIndexed { i, e ->
            RankUserItemResponse(i + 1L, e.key, user(e.key).nickname, e.value.toLong())
        }
    }

    // ---- Search (sortType: ABC, NEW, POP as in ui/search/SortType.kt) ----
    private fun learnedAllTime(trackIds: Set<Long>) = learnList.count { it.status == LearnStatus.LEARNED && it.trackId in trackIds }

    fun searchArtists(q: String, page: Long, size: Int, sortType: String, base: String): List<ArtistCountResponse> {
        val needle = q.trim().lowercase()
        val count = artists.associate { a -> a.id to learnedAllTime(a.tracks.map { it.id }.toSet()) }
        val found = artists.filter { needle.isEmpty() || it.name.lowercase().contains(needle) || it.nameEng.lowercase().contains(needle) }
        val sorted = when (sortType.uppercase()) {
            "NEW" -> found.sortedWith(compareByDescending<Artist> { it.createdAt }.thenByDescending { it.id })
            "POP" -> found.sortedWith(compareByDescending<Artist> { count[it.id] }.thenBy { it.id })
            else -> found.sortedWith(compareBy<Artist> { it.nameEng.lowercase() }.thenBy { it.name })
        }
        return sorted.mapIndexed { i, a -> ArtistCountResponse(i + 1L, a.id, a.name, a.nameEng, count[a.id]!!.toLong(), base + a.thumbnail) }.page(page, size)
    }

    fun searchTracks(q: String, page: Long, size: Int, sortType: String): List<TrackResponse> {
        val needle = q.trim().lowercase()
        val found = artists.flatMap { a -> a.tracks.map { a to it } }.filter { (a, t) ->
            needle.isEmpty() || listOf(t.title, t.album.title, a.name, a.nameEng).any { it.lowercase().contains(needle) }
        }
        val sorted = when (sortType.uppercase()) {
            "NEW" -> found.sortedWith(compareByDescending<Pair<Artist, Track>> { it.second.createdAt }.thenByDescending { it.second.id })
            "POP" -> found.sortedWith(compareByDescending<Pair<Artist, Track>> { p -> learnedAllTime(setOf(p.second.id)) }
                .thenByDescending { p -> courseList.count { it.trackId == p.second.id } }.thenBy { it.second.id })
            else -> found.sortedWith(compareBy<Pair<Artist, Track>> { it.second.title.lowercase() }.thenBy { it.second.id })
        }
        return sorted.map { trackResponse(it.second) }.page(page, size)
    }

    /** Up to 3 popular artists the user has no course with yet (any artists once all are taken). */
    fun suggestions(userId: Long, base: String): List<ArtistTrackResponse> {
        val mine = courseList.filter { it.userId == userId }.map { artistOfTrack(it.trackId) }.toSet()
        val popular = artists.sortedWith(compareByDescending<Artist> { a -> learnedAllTime(a.tracks.map { it.id }.toSet()) }
            .thenByDescending { a -> courseList.count { c -> a.tracks.any { it.id == c.trackId } } }.thenBy { it.id })
        return popular.filter { it.id !in mine }.ifEmpty { popular }.take(3).map { artistTracks(it, base) }
    }

    // ---- My home ----
    fun myHome(userId: Long): MyHomeResponse {
        val zone = ZoneId.systemDefault()
        val today = Instant.ofEpochMilli(now()).atZone(zone).toLocalDate()
        val learnedToday = learnList.count {
            it.userId == userId && it.status == LearnStatus.LEARNED && it.learnedAt != null &&
                Instant.ofEpochMilli(it.learnedAt!!).atZone(zone).toLocalDate() == today
        }
        return MyHomeResponse(userResponse(user(userId)), learnedToday, wordBookmarkList.count { it.userId == userId }, courseStatus(userId).take(3))
    }

    // ---- Feedback ----
    /** The first question the user has not answered, or null. */
    fun question(userId: Long): Question? = questions.firstOrNull { q -> replyList.none { it.userId == userId && it.questionId == q.id } }

    fun reply(userId: Long, questionId: Long, rate: Long): ReplyResponse {
        if (questions.none { it.id == questionId }) fail("Question $questionId not found.")
        if (rate !in 0..5) fail("The rating must be between 0 and 5.")
        replyList.removeAll { it.userId == userId && it.questionId == questionId }
        val r = Reply(next("reply"), userId, questionId, rate)
        replyList += r
        return ReplyResponse(r.id, r.rate)
    }

    // ---- Images (Cloudinary-style upload) ----
    fun storeImage(publicId: String?, data: ByteArray, filename: String?): Image {
        val info = imageInfo(data, filename)
        val id = publicId?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString().replace("-", "").take(20)
        val img = Image(id, now() / 1000, info.format, info.contentType, info.width, info.height, data, now())
        imageMap[id] = img
        return img
    }

    /** Finds an image by the trailing segments of a delivery path (transformations and version before it). */
    fun findImage(segments: List<String>): Image? {
        // The path's transformation segments only help pick which stored image is returned. The
        // Image comes back with its uploaded bytes and size unchanged, whereas Cloudinary applies
        // the transformations before delivering the image.
        for (k in segments.size downTo 1) {
            val id = segments.takeLast(k).joinToString("/")
            (imageMap[id] ?: imageMap[id.substringBeforeLast('.')])?.let { return it }
        }
        return null
    }

    companion object {
        const val MAX_ARTIST_BOOKMARKS = 3
        const val WEEK_MILLIS = 7L * 24 * 60 * 60 * 1000
    }
}

fun <T> List<T>.page(page: Long, size: Int): List<T> {
    val p = maxOf(page, 1L)
    val s = size.coerceIn(1, 100)
    val from = (p - 1) * s
    return if (from >= this.size) emptyList() else drop(from.toInt()).take(s)
}
