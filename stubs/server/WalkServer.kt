// Stand-in for the app's server (the host behind unnamed.WalkApi): a small HTTP server on this
// machine that answers the WalkApi calls the app makes from walk-data.json beside this file, in the
// QdResponse shape ({code, message, data}), keeps the steps each user (the HEADER header) records
// and forgets a user on Users/clearUser. Its pictures and pages are plain ones made on request.
package server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

class WalkServer {
    private val gson = Gson()
    private val records = ConcurrentHashMap<String, MutableList<Map<String, String>>>()
    private var http: HttpServer? = null

    /** Starts on [port] of the loopback address (0: any free port) and returns the port. */
    fun start(port: Int = 0): Int {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val base = "http://${server.address.address.hostAddress}:${server.address.port}"
        val text = WalkServer::class.java.getResource("walk-data.json")!!.readText()
        val data = JsonParser.parseString(text.replace("{server}", base)).asJsonObject
        mapOf(
            "ToolJiBu/qicjbJiankang" to "banner",
            "ToolJiBu/qcjbyinyuelist" to "music",
            "ToolJiBu/zlxhbconfig" to "user",
            "ToolJiBu/qcjbconfig" to "userMore",
            "ToolJiBu/zouludarenMyMedal" to "medal"
        ).forEach { (path, key) -> server.createContext("/$path") { reply(it, CODE_SUCCESS, data[key]) } }
        server.createContext("/ToolJiBu/zouludarencreatebushu") { ex ->
            val fields = form(ex)
            // A record's reply carries an empty object as its data (BaseRequestModel).
            forUser(ex, JsonObject()) { records.getOrPut(it) { CopyOnWriteArrayList() }.add(fields) }
        }
        server.createContext("/Users/clearUser") { ex -> forUser(ex) { records.remove(it) } }
        server.createContext("/files/") { ex -> file(ex) }
        server.start()
        http = server
        return server.address.port
    }

    fun stop() {
        http?.stop(0)
    }

    /** The form fields (steps, len) of each record the user sent, oldest first. */
    fun records(userId: String): List<Map<String, String>> = records[userId].orEmpty()

    /** Runs [action] with the HEADER value and answers success with [data]; without one, answers a failure. */
    private fun forUser(ex: HttpExchange, data: JsonElement? = null, action: (String) -> Unit) {
        val id = ex.requestHeaders.getFirst("HEADER")
        if (id.isNullOrEmpty()) {
            reply(ex, 401, null, "缺少用户标识")
        } else {
            action(id)
            reply(ex, CODE_SUCCESS, data)
        }
    }

    private fun form(ex: HttpExchange): Map<String, String> =
        ex.requestBody.readBytes().toString(Charsets.UTF_8).split("&").filter { it.isNotEmpty() }
            .associate { pair ->
                val (k, v) = (pair.split("=", limit = 2) + "").take(2).map { URLDecoder.decode(it, "UTF-8") }
                k to v
            }

    private fun reply(ex: HttpExchange, code: Int, data: JsonElement?, message: String = "成功") {
        val body = gson.toJson(mapOf("code" to code, "message" to message, "data" to data))
        send(ex, 200, "application/json; charset=utf-8", body.toByteArray())
    }

    /** /files/NAME.png: a picture in one colour (grey for "-grey" names); /files/NAME.html: a page. */
    private fun file(ex: HttpExchange) {
        val name = ex.requestURI.path.substringAfterLast('/')
        when {
            name.endsWith(".png") -> {
                val image = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
                val rgb = if ("-grey" in name) 0x9E9E9E else Color.HSBtoRGB((name.hashCode() and 0xFF) / 255f, 0.5f, 0.85f)
                image.setRGB(0, 0, 96, 96, IntArray(96 * 96) { rgb }, 0, 96)
                val out = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }
                send(ex, 200, "image/png", out.toByteArray())
            }
            name.endsWith(".html") -> {
                val page = "<html><head><meta charset=\"utf-8\"><title>$name</title></head><body><h1>$name</h1></body></html>"
                send(ex, 200, "text/html; charset=utf-8", page.toByteArray())
            }
            else -> send(ex, 404, "text/plain", "not found".toByteArray())
        }
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val CODE_SUCCESS = 200

        /** Command line: WalkServer [port] (8080 when none, the port R.string.server_url names). */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = WalkServer().start(args.firstOrNull()?.toInt() ?: 8080)
            println("WalkServer listening on port $port")
        }
    }
}
