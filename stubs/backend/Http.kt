// Stand-in for the app's backend: request parsing and JSON replies for the loopback server in BackendServer.kt.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal val gson = GsonBuilder().disableHtmlEscaping().create()

/** Ends a request with this status and a RestApiError-shaped body. */
internal class HttpError(val status: Int, message: String) : Exception(message)

/** A JSON reply, or [bytes] of [contentType] when given. */
internal class Reply(val status: Int, val body: JsonElement, val contentType: String? = null, val bytes: ByteArray? = null)

internal fun ok(body: JsonElement) = Reply(200, body)

internal fun errorBody(status: Int, description: String) = JsonObject().apply {
    addProperty("error", status)
    addProperty("description", description)
}

/** One HTTP request, read whole: path segments, query, headers and (for POST) the form or multipart fields. */
internal class Request(
    val method: String,
    val path: String,
    val segments: List<String>,
    val query: Map<String, String>,
    private val authorization: String?,
    private val contentType: String,
    private val body: ByteArray,
) {
    /** The bearer token of the Authorization header, if any. */
    val bearerToken: String?
        get() = authorization?.trim()?.let { Regex("(?i)^Bearer\\s+(\\S+)$").find(it)?.groupValues?.get(1) }

    /** Fields of an application/x-www-form-urlencoded or multipart/form-data body. */
    val form: Map<String, String> by lazy {
        when {
            contentType.startsWith("multipart/", ignoreCase = true) -> parseMultipart(body, contentType)
            else -> parseUrlEncoded(String(body, Charsets.UTF_8))
        }
    }

    fun intQuery(name: String, default: Int? = null): Int {
        val raw = query[name]
        if (raw.isNullOrBlank()) return default ?: throw HttpError(400, "query parameter $name is required")
        return raw.trim().toIntOrNull() ?: throw HttpError(400, "query parameter $name must be an integer: $raw")
    }

    companion object {
        fun read(exchange: HttpExchange): Request {
            val uri = exchange.requestURI
            // A doubled slash ("//media/…", from a base address ending in '/') parses as an authority; the
            // slashes are merged, as web servers do.
            val path = (uri.authority?.let { "/$it" } ?: "") + (uri.path ?: "/")
            return Request(
                method = exchange.requestMethod.uppercase(Locale.ROOT),
                path = path,
                segments = path.split('/').filter { it.isNotEmpty() },
                query = parseUrlEncoded(uri.rawQuery ?: ""),
                authorization = exchange.requestHeaders.getFirst("Authorization"),
                contentType = exchange.requestHeaders.getFirst("Content-Type") ?: "",
                body = exchange.requestBody.use { it.readBytes() },
            )
        }
    }
}

/** a=1&b=x%20y&flag: a key without '=' maps to "". A repeated key keeps its last value. */
internal fun parseUrlEncoded(text: String): Map<String, String> {
    val out = LinkedHashMap<String, String>()
    for (pair in text.split('&')) {
        if (pair.isEmpty()) continue
        val eq = pair.indexOf('=')
        val key = if (eq < 0) pair else pair.substring(0, eq)
        val value = if (eq < 0) "" else pair.substring(eq + 1)
        out[decode(key)] = decode(value)
    }
    return out
}

private fun decode(s: String): String = try {
    URLDecoder.decode(s, "UTF-8")
} catch (e: IllegalArgumentException) {
    throw HttpError(400, "bad URL encoding: $s")
}

/** Plain-text parts of a multipart/form-data body, by their Content-Disposition name. */
internal fun parseMultipart(body: ByteArray, contentType: String): Map<String, String> {
    val boundary = Regex("(?i)boundary=\"?([^\";]+)\"?").find(contentType)?.groupValues?.get(1)
        ?: throw HttpError(400, "multipart body without boundary")
    // ISO-8859-1 maps bytes 1:1, so splitting is byte-exact; values are decoded as UTF-8 afterwards.
    val text = String(body, Charsets.ISO_8859_1)
    val out = LinkedHashMap<String, String>()
    for (part in text.split("--$boundary").drop(1)) {
        if (part.startsWith("--")) break
        val p = part.removePrefix("\r\n")
        val headerEnd = p.indexOf("\r\n\r\n")
        if (headerEnd < 0) continue
        val headers = p.substring(0, headerEnd)
        val name = Regex("(?i)(?:^|;)\\s*name=\"([^\"]*)\"").find(
            headers.lines().firstOrNull { it.startsWith("Content-Disposition", ignoreCase = true) } ?: ""
        )?.groupValues?.get(1) ?: continue
        val value = p.substring(headerEnd + 4).removeSuffix("\r\n")
        out[name] = String(value.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
    }
    return out
}

internal fun send(exchange: HttpExchange, reply: Reply) {
    val bytes = reply.bytes ?: gson.toJson(reply.body).toByteArray(Charsets.UTF_8)
    exchange.responseHeaders.set("Content-Type", reply.contentType ?: "application/json; charset=utf-8")
    exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}

/** The app's date format (DateConverter.convertToUTC): "yyyy-MM-dd HH:mm:ss" in UTC. */
internal object UtcDates {
    private fun format() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
        isLenient = false
    }

    fun now(): String = format().format(Date())

    /** Normalised form of [text], or a 400 when it is not in the app's format. */
    fun normalise(text: String, what: String): String = try {
        format().let { it.format(it.parse(text.trim())) }
    } catch (e: ParseException) {
        throw HttpError(400, "$what must be yyyy-MM-dd HH:mm:ss (UTC): $text")
    }
}

/** limit/offset paging; no limit means the rest of the list. */
internal fun <T> List<T>.page(request: Request): List<T> {
    val offset = request.intQuery("offset", 0)
    val limit = request.intQuery("limit", Int.MAX_VALUE)
    if (offset < 0 || limit < 0) throw HttpError(400, "limit and offset must not be negative")
    return drop(offset).take(limit)
}

/** Form fields whose values the entities read as numbers; the others stay strings. */
private val numericFields = setOf(
    "id", "user_id", "system_app", "platform", "device_id", "action_id", "action_subtype_id", "page_id", "asset_id",
)

/** A recorded form as JSON, with the numeric fields as numbers. */
internal fun recordJson(record: Map<String, String>): JsonObject = JsonObject().apply {
    for ((key, value) in record) {
        val number = if (key in numericFields) value.trim().toLongOrNull() else null
        add(key, if (number != null) JsonPrimitive(number) else JsonPrimitive(value))
    }
}

internal fun JsonObject.str(name: String): String =
    get(name)?.takeIf { it.isJsonPrimitive }?.asString ?: ""

internal fun JsonObject.int(name: String): Int? =
    get(name)?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.toIntOrNull()
