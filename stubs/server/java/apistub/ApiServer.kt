// Replacement for the app's REST server, which is not part of this tree: HTTP (the JDK's
// com.sun.net.httpserver), routing, token auth and the ApiResponse envelope; logic is in State.kt.
package apistub

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.Instant
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A failed request: answered as `{success: false, message, code}` with the given HTTP status. */
class ApiFail(message: String, val code: String? = null, val status: Int = 200) : RuntimeException(message)

/** An answer sent as it is, outside the ApiResponse envelope. */
class Raw(val status: Int, val contentType: String, val bytes: ByteArray)

private class Envelope(val success: Boolean, val data: Any?, val message: String?, val code: String?)

/** One request as the route handlers see it. */
class Call(val exchange: HttpExchange, val groups: List<String>, val base: String, private val bodyBytes: ByteArray) {
    var user: User? = null
    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }
    val bodyText: String get() = String(bodyBytes, Charsets.UTF_8)
    val body: JsonObject by lazy {
        if (bodyText.isBlank()) JsonObject() else JsonParser.parseString(bodyText).let {
            if (it.isJsonObject) it.asJsonObject else throw ApiFail("Expected a JSON object body.", status = 400)
        }
    }
    val rawBody: ByteArray get() = bodyBytes

    fun id(i: Int = 0): Long = groups[i].toLong()
    fun q(name: String): String? = query[name]
    fun qLong(name: String): Long? = query[name]?.let { it.toLongOrNull() ?: throw ApiFail("Bad number for $name: $it", status = 400) }
    fun str(name: String): String? = body.get(name)?.takeIf { !it.isJsonNull }?.asString
    fun long(name: String): Long? = body.get(name)?.takeIf { !it.isJsonNull }?.asLong
    fun needQ(name: String): Long = qLong(name) ?: throw ApiFail("Missing query parameter $name.", status = 400)
    fun need(name: String): Long = long(name) ?: throw ApiFail("Missing field $name.", status = 400)

    /** The signed-in user; a user id the request names must be that user. */
    fun me(claimed: Long? = null): Long {
        val u = user ?: throw ApiFail("Unauthorized", status = 401)
        if (claimed != null && claimed > 0 && claimed != u.id) throw ApiFail("User $claimed is not the signed-in user.")
        return u.id
    }
}

/**
 * Starts on 127.0.0.1 (port 0 picks a free one). `/api` calls need `Authorization: <token>` as login
 * returned it; access tokens last [tokenLifetimeMillis], refresh tokens [refreshLifetimeMillis].
 */
class ApiServer(
    port: Int = 0,
    tokenLifetimeMillis: Long = DEFAULT_TOKEN_LIFETIME,
    refreshLifetimeMillis: Long = DEFAULT_REFRESH_LIFETIME
) {
    val state = State(loadSeed(), tokenLifetimeMillis, refreshLifetimeMillis)
    /** Gets one line per request when set. */
    var log: ((String) -> Unit)? = null
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
    private var pool: ExecutorService? = null
    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    private class Route(val method: String, val regex: Regex, val handler: (Call) -> Any?)
    private val routes = mutableListOf<Route>()
    private fun route(method: String, path: String, handler: (Call) -> Any?) {
        routes += Route(method, Regex(path.replace("{id}", "(-?\\d+)")), handler)
    }

    init {
        val s = state
        // Accounts and tokens
        route("POST", "/auth/login") { c -> s.login(c.str("email"), c.str("providerId"), c.str("nickname"), c.str("fcmToken")) }
        route("POST", "/auth/check/nickname") { c -> s.checkNickname(c.str("nickname")) }
        route("POST", "/api/user/refresh_token") { c ->
            if (c.q("grant_type").let { it != null && it != "refresh_token" }) throw ApiFail("Unsupported grant_type.", status = 400)
            s.refresh(token(c.exchange)) ?: throw ApiFail("Unauthorized", status = 401)
        }
        route("PUT", "/api/user/fcm-token") { c -> s.setFcmToken(c.me(), fcmToken(c)); null }
        route("GET", "/api/user/{id}/myhome") { c -> s.myHome(c.me(c.id())) }
        route("POST", "/api/user/{id}") { c -> s.saveProfile(c.me(c.id()), c.str("nickname"), c.str("photoUrl"), c.str("imagePublicId")) }
        route("GET", "/api/user/{id}/feedback") { c -> s.question(c.me(c.id())) }
        route("POST", "/api/user/{id}/feedback") { c -> c.me(c.long("userId")); s.reply(c.me(c.id()), c.need("questionId"), c.need("rate")) }
        // Artists, tracks, words
        route("GET", "/api/artist/track") { c -> c.me(); s.artistTrackList(c.base) }
        route("GET", "/api/artist/{id}/track") { c -> c.me(); s.trackList(c.id()) }
        route("GET", "/api/artist/{id}/fan") { c -> c.me(c.qLong("userId")); s.fanCount(c.id()) }
        route("GET", "/api/track/{id}/word") { c -> s.trackWords(c.me(), c.id(), c.base) }
        route("GET", "/api/track/{id}/album") { c -> c.me(); s.album(c.id(), c.base) }
        // Courses and learning
        route("POST", "/api/course") { c -> s.registerCourse(c.me(c.long("userId")), c.need("trackId")) }
        route("GET", "/api/course/status") { c -> s.courseStatus(c.me(c.qLong("userId"))) }
        route("GET", "/api/learn") { c -> s.learnWords(c.me(c.qLong("userId")), c.needQ("trackId"), c.base) { true } }
        route("GET", "/api/learn/my/learn") { c ->
            s.learnWords(c.me(c.qLong("userId")), c.needQ("trackId"), c.base) { it.status == LearnStatus.NONE && !it.isReview }
        }
        route("GET", "/api/learn/my/review") { c -> s.learnWords(c.me(c.qLong("userId")), c.needQ("trackId"), c.base) { it.isReview } }
        route("POST", "/api/learn/complete") { c -> s.complete(c.me(c.long("userId")), c.need("trackId")); null }
        route("POST", "/api/learn/{id}") { c -> s.memorize(c.me(c.long("userId")), c.id(), c.base) }
        route("POST", "/api/learn/{id}/review") { c -> s.review(c.me(c.long("userId")), c.id(), c.base) }
        // Bookmarks
        route("POST", "/api/bookmark/word") { c -> s.toggleWordBookmark(c.me(c.long("userId")), c.need("wordId"), c.base) }
        route("POST", "/api/bookmark/word/{id}") { c -> s.unmarkWord(c.me(c.long("userId")), c.id(), c.long("wordId"), c.base) }
        route("GET", "/api/bookmark/word") { c ->
            s.bookmarkedWords(c.me(c.qLong("userId")), c.qLong("page") ?: 1L, (c.qLong("size") ?: 20L).toInt(), c.base)
        }
        route("GET", "/api/bookmark/artist") { c -> s.artistBookmarkSettings(c.me(c.qLong("userId"))) }
        route("POST", "/api/bookmark/artist") { c -> s.addArtistBookmark(c.me(c.long("userId")), c.need("artistId"), c.base) }
        route("GET", "/api/bookmark/artist/my") { c -> s.myArtists(c.me(c.qLong("userId")), c.base) }
        route("POST", "/api/bookmark/artist/{id}") { c -> s.toggleArtistBookmark(c.me(c.long("userId")), c.id(), c.long("artistId"), c.base) }
        route("POST", "/api/bookmark/artist/{id}/photo") { c ->
            s.setArtistPhoto(c.me(c.long("userId")), c.id(), c.str("photoUrl"), c.str("imagePublicId"), c.base)
        }
        route("GET", "/api/bookmark/artist/{id}/detail") { c -> s.artistDetail(c.me(c.qLong("userId")), c.id(), c.base) }
        // Search and rankings
        route("GET", "/api/search") { c ->
            c.me(c.qLong("userId"))
            val page = c.qLong("page") ?: 1L
            val size = (c.qLong("size") ?: 20L).toInt()
            val sort = c.q("sortType") ?: "ABC"
            when (c.q("type") ?: "artist") {
                "artist" -> s.searchArtists(c.q("q").orEmpty(), page, size, sort, c.base)
                "track" -> s.searchTracks(c.q("q").orEmpty(), page, size, sort)
                else -> throw ApiFail("Unknown search type ${c.q("type")}.", status = 400)
            }
        }
        route("GET", "/api/search/suggest") { c -> s.suggestions(c.me(c.qLong("userId")), c.base) }
        route("GET", "/api/rank/artist/weekly") { c -> c.me(c.qLong("userId")); s.artistRanking(c.base) }
        route("GET", "/api/rank/artist/{id}/weekly") { c -> c.me(); s.fanRanking(c.id()) }
        // Images: Cloudinary-style upload and delivery, and the placeholder for seed thumbnails
        route("POST", "/v1_1/([^/]+)/([^/]+)/upload") { c -> upload(c) }
        route("GET", "/([^/]+)/(?:image|raw|auto)/upload/(.+)") { c ->
            val img = s.findImage(c.groups[1].split('/')) ?: throw ApiFail("Image not found.", status = 404)
            Raw(200, img.contentType, img.bytes)
        }
        route("GET", "/img/.+") { Raw(200, "image/png", placeholder) }
        http.createContext("/") { handle(it) }
    }

    fun start(): ApiServer {
        val p = Executors.newCachedThreadPool { r -> Thread(r, "apistub-http").apply { isDaemon = true } }
        pool = p
        http.executor = p
        http.start()
        return this
    }

    fun stop() {
        http.stop(0)
        pool?.shutdownNow()
    }

    private fun token(ex: HttpExchange): String? = ex.requestHeaders.getFirst("Authorization")?.trim()?.removePrefix("Bearer ")

    /** The FCM call sends the token as a JSON string body; `{fcmToken}` and plain text are accepted too. */
    private fun fcmToken(c: Call): String? {
        val text = c.bodyText.trim()
        return runCatching { JsonParser.parseString(text) }.getOrNull()?.let { e ->
            when {
                e.isJsonObject -> e.asJsonObject.get("fcmToken")?.takeIf { !it.isJsonNull }?.asString
                e.isJsonPrimitive -> e.asString
                else -> null
            }
        } ?: text.ifEmpty { null }
    }

    /** `POST <upload_prefix>/v1_1/<cloud>/<resource_type>/upload`, answered in Cloudinary's JSON. */
    private fun upload(c: Call): Raw = try {
        // No api_key, signature or upload preset is checked here, whereas Cloudinary refuses an
        // upload that is neither signed nor made with an unsigned preset.
        val parts = parseMultipart(c.rawBody, c.exchange.requestHeaders.getFirst("Content-Type"))
        val file = parts.find { it.name == "file" && it.filename != null } ?: throw ApiFail("Missing file part.", status = 400)
        if (file.data.isEmpty()) throw ApiFail("Empty file.", status = 400)
        val folder = parts.find { it.name == "folder" }?.text?.trim('/').orEmpty()
        val wanted = parts.find { it.name == "public_id" }?.text?.takeIf { it.isNotBlank() }
        val img = state.storeImage(wanted?.let { if (folder.isEmpty()) it else "$folder/$it" }, file.data, file.filename)
        val cloud = c.groups[0]
        val type = if (img.width > 0 || img.contentType.startsWith("image/")) "image" else "raw"
        val url = "${c.base}$cloud/$type/upload/v${img.version}/${img.publicId}.${img.format}"
        fun hex(alg: String) = MessageDigest.getInstance(alg).digest(img.bytes).joinToString("") { "%02x".format(it) }
        // Here secure_url repeats the plain http url and tags is always empty, whereas Cloudinary
        // gives an https secure_url and returns the tags that were sent.
        val json = linkedMapOf(
            "asset_id" to hex("MD5"), "public_id" to img.publicId, "version" to img.version, "signature" to hex("SHA-1"),
            "width" to img.width, "height" to img.height, "format" to img.format, "resource_type" to type,
            "created_at" to Instant.ofEpochMilli(img.createdAt).toString(), "tags" to emptyList<String>(), "bytes" to img.bytes.size,
            "type" to "upload", "etag" to hex("MD5"), "placeholder" to false, "url" to url, "secure_url" to url,
            "original_filename" to file.filename.orEmpty().substringBeforeLast('.')
        )
        Raw(200, JSON, gson.toJson(json).toByteArray())
    } catch (e: ApiFail) {
        Raw(e.status, JSON, gson.toJson(mapOf("error" to mapOf("message" to e.message))).toByteArray())
    }

    private fun handle(ex: HttpExchange) {
        try {
            val method = ex.requestMethod.uppercase()
            val path = ex.requestURI.path.let { if (it.length > 1) it.trimEnd('/') else it }
            val body = ex.requestBody.use { it.readBytes() }
            val host = ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"
            val result: Any? = try {
                var found: Pair<Route, MatchResult>? = null
                for (r in routes) {
                    if (r.method != method) continue
                    val m = r.regex.matchEntire(path) ?: continue
                    found = r to m
                    break
                }
                val (route, match) = found ?: throw ApiFail("No such endpoint: $method $path", status = 404)
                val call = Call(ex, match.groupValues.drop(1), "http://$host/", body)
                synchronized(state) {
                    if (path.startsWith("/api/") && path != "/api/user/refresh_token")
                        call.user = state.userForToken(token(ex)) ?: throw ApiFail("Unauthorized", status = 401)
                    route.handler(call)
                }
            } catch (e: ApiFail) {
                e
            } catch (e: JsonParseException) {
                ApiFail("Malformed JSON: ${e.message}", status = 400)
            } catch (e: NumberFormatException) {
                ApiFail("Bad number: ${e.message}", status = 400)
            } catch (e: UnsupportedOperationException) {
                ApiFail("Bad field type: ${e.message}", status = 400)
            } catch (e: IllegalStateException) {
                ApiFail("Bad field type: ${e.message}", status = 400)
            }
            val status = when (result) {
                is Raw -> send(ex, result.status, result.contentType, result.bytes)
                is ApiFail -> send(ex, result.status, JSON, gson.toJson(Envelope(false, null, result.message, result.code)).toByteArray())
                else -> send(ex, 200, JSON, gson.toJson(Envelope(true, result, null, null)).toByteArray())
            }
            log?.invoke("$method ${ex.requestURI} -> $status" + if (result is ApiFail) " ${result.code ?: ""} ${result.message}" else "")
        } catch (e: Exception) {
            log?.invoke("${ex.requestMethod} ${ex.requestURI} -> 500 $e")
            runCatching { send(ex, 500, JSON, gson.toJson(Envelope(false, null, "Server error: $e", null)).toByteArray()) }
        } finally {
            ex.close()
        }
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray): Int {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        return status
    }

    companion object {
        const val DEFAULT_TOKEN_LIFETIME = 60 * 60 * 1000L
        const val DEFAULT_REFRESH_LIFETIME = 30L * 24 * 60 * 60 * 1000
        private const val JSON = "application/json; charset=utf-8"
        val gson = GsonBuilder().serializeNulls().create()
        private fun resource(name: String): ByteArray =
            ApiServer::class.java.getResourceAsStream("/apistub/$name")?.use { it.readBytes() } ?: error("Missing resource apistub/$name")
        fun loadSeed(): Seed = gson.fromJson(String(resource("seed.json"), Charsets.UTF_8), Seed::class.java)
        val placeholder: ByteArray by lazy { resource("placeholder.png") }
    }
}
