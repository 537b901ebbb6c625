// Stand-in for the app's backend (which cannot be had): a loopback HTTP server for the paths the app's Retrofit services call.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Answers from its seed file and from what it was sent. Routes match the path's trailing segments,
 * so the client's base URL may carry any prefix (e.g. http://127.0.0.1:PORT/v3/).
 *
 * POST auth/token and GET media/… are open; every other route needs "Authorization: Bearer <token>" with a token it issued.
 * All state is in memory and guarded by one lock.
 */
class BackendServer private constructor(seedFile: File, port: Int, private val verbose: Boolean) {

    private class Token(val appId: Int, val expiresAtMillis: Long?)

    private class Route(val method: String, val open: Boolean, val run: (Request, JsonObject?) -> Reply)

    private val lock = Any()
    private val random = SecureRandom()

    // Seed, read once.
    private val apps: List<JsonObject>
    private val markers: List<JsonObject>
    private val books: List<JsonObject>
    private val messages: List<JsonObject>
    private val campaigns: List<JsonObject>
    private val clientSettings: List<JsonObject>
    private val configStore = LinkedHashMap<Pair<Int, String>, String>()

    // What clients sent.
    private val tokenStore = LinkedHashMap<String, Token>()
    private val deviceStore = ArrayList<LinkedHashMap<String, String>>()
    private val actionStore = ArrayList<Map<String, String>>()
    private val emailStore = ArrayList<Map<String, String>>()

    private val executor: ExecutorService = Executors.newCachedThreadPool { r ->
        Thread(r, "backend-stand-in").apply { isDaemon = true }
    }
    private val server: HttpServer

    init {
        val seed = JsonParser.parseString(seedFile.readText(Charsets.UTF_8)).asJsonObject
        fun list(name: String): List<JsonObject> =
            (seed.get(name) as? JsonArray)?.map { it.asJsonObject } ?: emptyList()
        apps = list("apps")
        markers = list("markers")
        books = list("books")
        messages = list("messages")
        campaigns = list("campaigns")
        clientSettings = list("client_settings")
        for (c in list("configs")) {
            val appId = c.int("app_id") ?: continue
            configStore[appId to c.str("version")] = c.str("config")
        }
        server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        server.executor = executor
        server.createContext("/") { exchange -> handle(exchange) }
        server.start()
    }

    /** The bound port (the real one when started with 0). */
    val port: Int get() = server.address.port

    /** Base URL for the client, "http://127.0.0.1:PORT/". */
    val url: String get() = "http://127.0.0.1:$port/"

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    /** Registered devices: every form field sent, plus "id" and "user_id". */
    val devices: List<Map<String, String>>
        get() = synchronized(lock) { snapshot(deviceStore) }

    /** Tokens issued by POST auth/token, oldest first. */
    val tokens: List<String>
        get() = synchronized(lock) { Collections.unmodifiableList(tokenStore.keys.toList()) }

    /** Recorded actions_log posts: every form field sent, plus "id" and "dt" (UTC yyyy-MM-dd HH:mm:ss). */
    val actions: List<Map<String, String>>
        get() = synchronized(lock) { snapshot(actionStore) }

    /** Recorded emails posts: every form field sent, plus "id" and "dt". */
    val emails: List<Map<String, String>>
        get() = synchronized(lock) { snapshot(emailStore) }

    /** Sets the encrypted config string served at system_apps/{appId}/configs/{version}. */
    fun setConfig(appId: Int, version: String, encryptedConfig: String) {
        synchronized(lock) { configStore[appId to version] = encryptedConfig }
    }

    /** The encrypted config served for that app id and version, or null. */
    fun config(appId: Int, version: String): String? = synchronized(lock) { configStore[appId to version] }

    private fun snapshot(records: List<Map<String, String>>): List<Map<String, String>> =
        Collections.unmodifiableList(records.map { Collections.unmodifiableMap(LinkedHashMap(it)) })

    // ---- dispatch ----

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val request = Request.read(exchange)
            synchronized(lock) { dispatch(request) }
        } catch (e: HttpError) {
            Reply(e.status, errorBody(e.status, e.message ?: ""))
        } catch (e: Exception) {
            Reply(500, errorBody(500, e.toString()))
        }
        if (verbose) println("${exchange.requestMethod} ${exchange.requestURI} -> ${reply.status}")
        try {
            send(exchange, reply)
        } finally {
            exchange.close()
        }
    }

    private fun dispatch(request: Request): Reply {
        val route = findRoute(request.segments) ?: throw HttpError(404, "no such path: ${request.path}")
        if (request.method != route.method) throw HttpError(405, "${request.path} takes ${route.method}")
        val app = if (route.open) null else authorize(request)
        return route.run(request, app)
    }

    private fun findRoute(s: List<String>): Route? {
        val n = s.size
        fun endsWith(vararg tail: String) = n >= tail.size && s.subList(n - tail.size, n) == tail.toList()
        return when {
            n >= 4 && s[n - 4] == "system_apps" && s[n - 2] == "configs" ->
                Route("GET", false) { _, _ -> systemAppConfig(s[n - 3], s[n - 1]) }
            n >= 3 && s[n - 3] == "argoflow" && s[n - 2] == "marker" ->
                Route("GET", false) { _, _ -> markerByPath(s[n - 1]) }
            endsWith("argoflow", "marker") -> Route("GET", false) { r, _ -> markerBySharedLink(r) }
            endsWith("auth", "token") -> Route("POST", true) { r, _ -> issueToken(r) }
            endsWith("user_devices") -> Route("POST", false, ::registerDevice)
            endsWith("actions_log") -> Route("POST", false) { r, _ -> recordAction(r) }
            endsWith("books") -> Route("GET", false) { r, _ -> book(r) }
            endsWith("timeline") -> Route("GET", false) { r, _ -> timeline(r) }
            endsWith("messages_log") -> Route("GET", false) { r, _ -> messagesLog(r) }
            endsWith("client_settings") -> Route("GET", false) { _, _ -> ok(array(clientSettings)) }
            endsWith("campaigns") -> Route("GET", false) { r, _ -> ok(array(campaigns.page(r))) }
            endsWith("emails") -> Route("POST", false) { r, _ -> recordEmail(r) }
            "media" in s && s.last().endsWith(".html") ->
                Route("GET", true) { r, _ -> Reply(200, JsonObject(), "text/html; charset=utf-8", htmlPage(r.path)) }
            "media" in s -> Route("GET", true) { _, _ -> Reply(200, JsonObject(), "image/png", placeholderPng) }
            else -> null
        }
    }

    /** The seed app whose token the request carries; 401 otherwise. */
    private fun authorize(request: Request): JsonObject {
        val token = request.bearerToken ?: throw HttpError(401, "Authorization: Bearer <token> required")
        val issued = tokenStore[token] ?: throw HttpError(401, "unknown token")
        if (issued.expiresAtMillis != null && System.currentTimeMillis() > issued.expiresAtMillis) {
            throw HttpError(401, "token expired")
        }
        return apps.first { it.int("id") == issued.appId }
    }

    // ---- routes ----

    /** POST auth/token (multipart or form): email, password, app_id[, ttl seconds] -> {"token"}. */
    private fun issueToken(request: Request): Reply {
        val form = request.form
        val appId = form["app_id"]?.trim()?.toIntOrNull()
        val app = apps.firstOrNull {
            it.int("id") == appId &&
                it.str("email").equals(form["email"]?.trim(), ignoreCase = true) &&
                it.str("password") == form["password"]
        } ?: throw HttpError(401, "wrong email, password or app_id")
        val ttl = form["ttl"]?.trim()?.toLongOrNull()?.takeIf { it > 0 }
        val token = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        tokenStore[token] = Token(app.int("id")!!, ttl?.let { System.currentTimeMillis() + it * 1000 })
        return ok(JsonObject().apply { addProperty("token", token) })
    }

    /** POST user_devices (form): stores the device; same UDID + system_app keeps its id. Shape RestRegResponse + all fields. */
    private fun registerDevice(request: Request, app: JsonObject?): Reply {
        val form = request.form
        val udid = form["UDID"]?.trim().orEmpty()
        val systemApp = form["system_app"]?.trim()?.toIntOrNull()
        if (udid.isEmpty() || systemApp == null) throw HttpError(400, "UDID and system_app (integer) are required")
        val device = deviceStore.firstOrNull { it["UDID"] == udid && it["system_app"]?.toIntOrNull() == systemApp }
            ?: LinkedHashMap<String, String>().also {
                it["id"] = (deviceStore.size + 1).toString()
                deviceStore += it
            }
        device.putAll(form - "id" - "user_id")
        device["UDID"] = udid
        device["system_app"] = systemApp.toString()
        device["user_id"] = app?.int("user_id")?.toString() ?: "0"
        return ok(recordJson(device))
    }

    /** GET system_apps/{id}/configs/{version} -> RestSystemAppInfo {"id", "config"}. */
    private fun systemAppConfig(id: String, version: String): Reply {
        val appId = id.toIntOrNull() ?: throw HttpError(404, "no system app $id")
        val config = configStore[appId to version] ?: throw HttpError(404, "no config $version for system app $appId")
        return ok(JsonObject().apply {
            addProperty("id", appId)
            addProperty("config", config)
        })
    }

    /** GET argoflow/marker/{id or v_id}: a numeric segment is tried as id first, then as v_id. */
    private fun markerByPath(key: String): Reply {
        val marker = key.toIntOrNull()?.let(::markerById) ?: markerByVId(key)
            ?: throw HttpError(404, "no marker $key")
        return ok(served(marker))
    }

    /** GET argoflow/marker?shared_link=CODE: the marker whose social.my_shared_content_code is CODE. */
    private fun markerBySharedLink(request: Request): Reply {
        val code = request.query["shared_link"]?.trim()
        if (code.isNullOrEmpty()) throw HttpError(400, "query parameter shared_link is required")
        val marker = markers.firstOrNull {
            (it.get("social") as? JsonObject)?.str("my_shared_content_code") == code
        } ?: throw HttpError(404, "no marker shared as $code")
        return ok(served(marker))
    }

    /** A copy of [marker] whose relative web_view is a whole address on this server. */
    private fun served(marker: JsonObject): JsonObject = marker.deepCopy().apply {
        val webView = str("web_view")
        if (webView.isNotBlank() && !webView.contains("://")) addProperty("web_view", url + webView)
    }

    private fun markerById(id: Int): JsonObject? = markers.firstOrNull { it.int("id") == id }

    private fun markerByVId(vId: String): JsonObject? =
        if (vId.isEmpty()) null else markers.firstOrNull { it.str("v_id") == vId }

    /** POST actions_log (form): stores every field plus "id" and "dt"; answers with the record. */
    private fun recordAction(request: Request): Reply {
        val form = request.form
        for (name in listOf("device_id", "action_id")) {
            if (form[name]?.trim()?.toIntOrNull() == null) throw HttpError(400, "$name (integer) is required")
        }
        val record = LinkedHashMap<String, String>()
        record["id"] = (actionStore.size + 1).toString()
        record["dt"] = UtcDates.now()
        record.putAll(form - "id" - "dt")
        actionStore += record
        return ok(recordJson(record))
    }

    /** GET books?id=&device_id= -> RestBook {"id", "name"}. */
    private fun book(request: Request): Reply {
        val id = request.intQuery("id")
        val book = books.firstOrNull { it.int("id") == id } ?: throw HttpError(404, "no book $id")
        return ok(JsonObject().apply {
            addProperty("id", id)
            addProperty("name", book.str("name"))
        })
    }

    /**
     * GET timeline?device_id&limit&offset&min_dt&action_subtype_id=1,4&_order=id desc -> [RestHistoryItem]:
     * the device's recorded actions_log entries of those subtypes after min_dt, each joined with the
     * seed marker it names (target_id = v_id, else page_id = id); entries naming no seed marker are left out.
     */
    private fun timeline(request: Request): Reply {
        val deviceId = request.intQuery("device_id")
        val subtypes = request.query["action_subtype_id"]?.takeIf { it.isNotBlank() }
            ?.split(',')?.map { it.trim().toIntOrNull() ?: throw HttpError(400, "bad action_subtype_id: $it") }?.toSet()
        val minDt = request.query["min_dt"]?.takeIf { it.isNotBlank() }?.let { UtcDates.normalise(it, "min_dt") }
        val (orderField, descending) = parseOrder(request.query["_order"])

        val entries = actionStore.filter { action ->
            action["device_id"]?.trim()?.toIntOrNull() == deviceId &&
                (subtypes == null || action["action_subtype_id"]?.trim()?.toIntOrNull() in subtypes) &&
                (minDt == null || action.getValue("dt") > minDt)
        }.mapNotNull { action ->
            val marker = action["target_id"]?.trim()?.let(::markerByVId)
                ?: action["page_id"]?.trim()?.toIntOrNull()?.let(::markerById)
                ?: return@mapNotNull null
            action to marker
        }
        val sorted = when (orderField) {
            "dt" -> entries.sortedWith(compareBy({ it.first.getValue("dt") }, { it.first.getValue("id").toInt() }))
            else -> entries.sortedBy { it.first.getValue("id").toInt() }
        }.let { if (descending) it.reversed() else it }

        return ok(array(sorted.page(request).map { (action, marker) ->
            JsonObject().apply {
                addProperty("id", action.getValue("id").toInt())
                addProperty("marker_id", marker.int("id") ?: 0)
                addProperty("dt", action.getValue("dt"))
                addProperty("campaign", marker.str("book_name"))
                addProperty("marker", marker.str("page_display"))
                addProperty("image", marker.str("url"))
                addProperty("target_id", marker.str("v_id"))
                addProperty("is_web_view", marker.get("is_web_view")?.asBoolean ?: false)
                addProperty("is_instant_fullscreen", (marker.int("instant_fullscreen_asset_id") ?: 0) != 0)
                addProperty("assets_count", marker.int("assets_count") ?: 0)
            }
        }))
    }

    /** "_order" as "<id|dt> [asc|desc]"; default "id desc". */
    private fun parseOrder(order: String?): Pair<String, Boolean> {
        val parts = order?.trim()?.takeIf { it.isNotEmpty() }?.split(Regex("\\s+")) ?: return "id" to true
        val field = parts[0].lowercase()
        val direction = parts.getOrNull(1)?.lowercase() ?: "asc"
        if (field !in setOf("id", "dt") || direction !in setOf("asc", "desc") || parts.size > 2) {
            throw HttpError(400, "_order must be \"id|dt asc|desc\": $order")
        }
        return field to (direction == "desc")
    }

    /** GET messages_log?_message_info&device_id&limit&offset&last_id -> [RestNotification] with id > last_id, newest first. */
    private fun messagesLog(request: Request): Reply {
        request.intQuery("device_id")
        val lastId = request.intQuery("last_id", 0)
        val newer = messages.filter { (it.int("id") ?: 0) > lastId }.sortedByDescending { it.int("id") ?: 0 }
        return ok(array(newer.page(request)))
    }

    /** POST emails (form): stores every field plus "id" and "dt"; answers with the record. */
    private fun recordEmail(request: Request): Reply {
        val record = LinkedHashMap<String, String>()
        record["id"] = (emailStore.size + 1).toString()
        record["dt"] = UtcDates.now()
        record.putAll(request.form - "id" - "dt")
        emailStore += record
        return ok(recordJson(record))
    }

    private fun array(items: List<JsonElement>): JsonArray =
        JsonArray().apply { items.forEach { add(it.deepCopy()) } }

    companion object {
        const val DEFAULT_SEED = "stubs/backend/seed.json"

        /** What GET media/… answers for every file: a 1x1 grey PNG. */
        private val placeholderPng: ByteArray =
            java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR42mNoAAAAggCB2kUIOwAAAABJRU5ErkJggg==")

        /** What GET media/….html answers: a small page that names its path. */
        private fun htmlPage(path: String): ByteArray =
            "<!DOCTYPE html><html><head><title>$path</title></head><body><h1>$path</h1></body></html>".toByteArray()

        /** Starts the server on 127.0.0.1:[port] (0 picks a free port) with the seed file [seed]. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, seed: File = File(DEFAULT_SEED), verbose: Boolean = false): BackendServer =
            BackendServer(seed, port, verbose)
    }
}

/**
 * Runs the stand-in until the process ends. Arguments: [port] [seed file];
 * the port defaults to the system property or environment variable BACKEND_PORT, else 8080.
 */
fun main(args: Array<String>) {
    val port = (args.getOrNull(0) ?: System.getProperty("BACKEND_PORT") ?: System.getenv("BACKEND_PORT"))
        ?.trim()?.toInt() ?: 8080
    val seed = File(args.getOrNull(1) ?: BackendServer.DEFAULT_SEED)
    val server = BackendServer.start(port, seed, verbose = true)
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    println("Backend stand-in listening on ${server.url} (seed: ${seed.path})")
    Thread.currentThread().join()
}
