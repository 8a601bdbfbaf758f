package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * Stand-in for the app's back end, which can't be had here: a plain HTTP/1.1 server on 127.0.0.1 that
 * answers the paths of the app's Retrofit services and web views from the small data set in
 * stubs/server/data (see DataSet). start() picks a free port and sets the setting "app.server",
 * which AppConfig.server() reads to point the app's base URLs here. Sign-in, payment and
 * subscription answers are plain: every user is unpaid, and no call through it makes one paid.
 * Header names go out in lower case, as the app's code matches them (JDK's HttpServer would
 * capitalise them), so the server reads and writes HTTP on a plain socket.
 */
object StandInServer {
    const val SETTING = "app.server"

    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private val routes = mutableListOf<Route>()
    private var server: ServerSocket? = null
    lateinit var data: DataSet

    /**
     * Starts the stand-in and returns its address, e.g. http://127.0.0.1:40123; where the setting
     * is already given (a stand-in started by another class loader, or a server named by hand),
     * returns that instead.
     */
    @JvmStatic
    @Synchronized
    fun start(): String {
        server?.let { return url(it) }
        System.getProperty(SETTING)?.takeIf { it.isNotEmpty() }?.let { return it }
        data = DataSet.load()
        routes.clear()
        AccountRoutes.register(this)
        ContentRoutes.register(this)
        VideoRoutes.register(this)
        TestRoutes.register(this)
        MonetisationRoutes.register(this)
        NoticeRoutes.register(this)
        AchieveRoutes.register(this)
        HomeworkRoutes.register(this)
        LiveClassRoutes.register(this)
        LearnRoutes.register(this)
        val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
        pool.execute {
            while (!socket.isClosed) {
                val connection = runCatching { socket.accept() }.getOrNull() ?: break
                pool.execute { serve(connection) }
            }
        }
        server = socket
        System.setProperty(SETTING, url(socket))
        return url(socket)
    }

    /** The start command for a run by hand: prints the address and serves until killed. */
    @JvmStatic
    fun main(args: Array<String>) {
        println(start())
        Thread.currentThread().join()
    }

    private fun url(socket: ServerSocket) = "http://127.0.0.1:${socket.localPort}"

    /** Registers a handler; a pattern's {name} parts match one path segment each, a last ** the rest. */
    fun on(method: String, pattern: String, handler: (Call) -> Reply) {
        routes += Route(method, pattern.trim('/').split('/'), handler)
    }

    /** Answers the requests of one connection in turn, until the client closes or drops it. */
    private fun serve(connection: Socket) = runCatching { connection.use { serveAll(connection) } }

    private fun serveAll(connection: Socket) {
        val input = BufferedInputStream(connection.getInputStream())
        val output = connection.getOutputStream()
        while (true) {
            val requestLine = line(input) ?: break
            val (method, target) = requestLine.split(' ').let { it[0] to it.getOrElse(1) { "/" } }
            val headers = generateSequence { line(input)?.takeIf { it.isNotEmpty() } }
                .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
            val body = when {
                headers["transfer-encoding"].equals("chunked", ignoreCase = true) -> chunked(input)
                else -> input.readNBytes(headers["content-length"]?.toInt() ?: 0)
            }.toString(Charsets.UTF_8)
            val reply = handle(method, target, headers, body)
            val bytes = when (val content = reply.body) {
                is String -> content.toByteArray()
                is ByteArray -> content
                else -> gson.toJson(content).toByteArray()
            }
            // An error's reason phrase is its message, which the app shows where it reads response.message().
            val reason = if (reply.code < 400) "OK" else ((reply.body as? Map<*, *>)?.get("message") as? String)?.replace(Regex("\\s+"), " ") ?: "Error"
            val head = StringBuilder("HTTP/1.1 ${reply.code} $reason\r\n")
            (reply.headers + mapOf("content-type" to reply.type, "content-length" to bytes.size.toString()))
                .forEach { (name, value) -> head.append(name).append(": ").append(value).append("\r\n") }
            output.write(head.append("\r\n").toString().toByteArray())
            output.write(bytes)
            output.flush()
        }
    }

    private fun handle(method: String, target: String, headers: Map<String, String>, body: String): Reply = try {
        val path = target.substringBefore('?').trim('/').split('/').filter { it.isNotEmpty() }
        val query = target.substringAfter('?', "")
        // A path that several routes match goes to the one with the fewest {name} parts, and a ** last.
        routes.mapNotNull { route -> route.match(method, path)?.let { route to it } }
            .minByOrNull { (_, params) -> params.size + if ("**" in params) 100 else 0 }
            ?.let { (route, params) -> route.handler(Call(params, query, headers, body)) }
            ?: Reply.error(404, "No stand-in answer for $method ${target.substringBefore('?')}")
    } catch (e: Exception) {
        Reply.error(500, e.toString())
    }

    private fun line(input: InputStream): String? {
        val bytes = ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            if (b == -1) return if (bytes.size() == 0) null else bytes.toString(Charsets.ISO_8859_1)
            if (b == '\n'.code) return bytes.toString(Charsets.ISO_8859_1).trimEnd('\r')
            bytes.write(b)
        }
    }

    private fun chunked(input: InputStream): ByteArray {
        val out = ByteArrayOutputStream()
        while (true) {
            val size = line(input)?.substringBefore(';')?.trim()?.toInt(16) ?: 0
            if (size == 0) break
            out.write(input.readNBytes(size))
            line(input)
        }
        while (line(input)?.isNotEmpty() == true) Unit
        return out.toByteArray()
    }

    class Route(val method: String, private val parts: List<String>, val handler: (Call) -> Reply) {
        fun match(requestMethod: String, path: List<String>): Map<String, String>? {
            val rest = parts.last() == "**"
            if (requestMethod != method || (if (rest) path.size < parts.size - 1 else path.size != parts.size)) return null
            val params = mutableMapOf<String, String>()
            parts.forEachIndexed { i, part ->
                if (part == "**") params[part] = path.drop(i).joinToString("/") { decode(it) }
                else if (part.startsWith("{")) params[part.trim('{', '}')] = decode(path[i])
                else if (part != path[i]) return null
            }
            return params
        }
    }

    fun decode(s: String): String = URLDecoder.decode(s, "UTF-8")
}

/** One request: its path parameters, query, headers and body. */
class Call(val params: Map<String, String>, rawQuery: String, private val headers: Map<String, String>, val body: String) {
    val query: Map<String, String> = form(rawQuery)

    fun header(name: String): String? = headers[name.lowercase()]

    fun param(name: String): String = params[name] ?: ""

    fun query(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }

    /** The JSON body as an object, or an empty one for a missing or non-object body. */
    val json: JsonObject by lazy {
        runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: JsonObject()
    }

    fun str(name: String): String? = json.get(name)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotEmpty() }

    /** The body's form fields (application/x-www-form-urlencoded). */
    fun form(): Map<String, String> = form(body)

    /** The signed-in profile, by the zalnonia-token header the app sends. */
    fun profile(): DataSet.Profile? = StandInServer.data.profileByToken(header("zalnonia-token"))

    /** The address the app reached this server under, for links in answers. */
    fun base(): String = "http://" + (header("Host") ?: "127.0.0.1")

    private fun form(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.contains('=') }.associate {
            StandInServer.decode(it.substringBefore('=')) to StandInServer.decode(it.substringAfter('='))
        }
}

class Reply(val code: Int, val body: Any?, val headers: Map<String, String> = emptyMap(), val type: String = "application/json") {
    companion object {
        fun ok(body: Any?, headers: Map<String, String> = emptyMap()) = Reply(200, body ?: "", headers)

        fun error(code: Int, message: String) = Reply(code, mapOf("status" to code, "success" to false, "message" to message))

        fun unauthorized() = error(401, "Sign in first")

        fun html(page: String) = Reply(200, page, type = "text/html; charset=utf-8")
    }
}
