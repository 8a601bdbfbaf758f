package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * Stand-in for the app's back end, which can't be had here: a plain HTTP server on 127.0.0.1 that
 * answers the paths of the app's Retrofit services and web views from the small data set in
 * stubs/server/data (see DataSet). start() picks a free port and sets the setting "app.server",
 * which AppConfig.server() reads to point the app's base URLs here. Sign-in, payment and
 * subscription answers are plain: every user is unpaid, and no call through it makes one paid.
 */
object StandInServer {
    const val SETTING = "app.server"

    val gson: Gson = GsonBuilder().create()
    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null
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
        TestRoutes.register(this)
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
        http.start()
        server = http
        System.setProperty(SETTING, url(http))
        return url(http)
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        System.clearProperty(SETTING)
    }

    /** The start command for a run by hand: prints the address and serves until killed. */
    @JvmStatic
    fun main(args: Array<String>) {
        println(start())
        Thread.currentThread().join()
    }

    private fun url(http: HttpServer) = "http://127.0.0.1:${http.address.port}"

    /** Registers a handler; a pattern's {name} parts match one path segment each. */
    fun on(method: String, pattern: String, handler: (Call) -> Reply) {
        routes += Route(method, pattern.trim('/').split('/'), handler)
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val path = exchange.requestURI.rawPath.trim('/').split('/').filter { it.isNotEmpty() }
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            routes.firstNotNullOfOrNull { route ->
                route.match(exchange.requestMethod, path)?.let { params ->
                    route.handler(Call(exchange, path, params, body))
                }
            } ?: Reply.error(404, "No stand-in answer for ${exchange.requestMethod} ${exchange.requestURI.path}")
        } catch (e: Exception) {
            Reply.error(500, e.toString())
        }
        val bytes = when (val body = reply.body) {
            is String -> body.toByteArray()
            is ByteArray -> body
            else -> gson.toJson(body).toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    class Route(val method: String, private val parts: List<String>, val handler: (Call) -> Reply) {
        fun match(requestMethod: String, path: List<String>): Map<String, String>? {
            if (requestMethod != method || path.size != parts.size) return null
            val params = mutableMapOf<String, String>()
            parts.forEachIndexed { i, part ->
                if (part.startsWith("{")) params[part.trim('{', '}')] = decode(path[i])
                else if (part != path[i]) return null
            }
            return params
        }
    }

    fun decode(s: String): String = URLDecoder.decode(s, "UTF-8")
}

/** One request: its path parameters, query, headers and body. */
class Call(private val exchange: HttpExchange, val path: List<String>, val params: Map<String, String>, val body: String) {
    val query: Map<String, String> = form(exchange.requestURI.rawQuery)

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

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
