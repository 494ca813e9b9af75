// Replacement for the app's REST server, which is not part of this tree: standalone start.
// Usage: apistub.ServerMainKt [--port N] [--token-lifetime SECONDS]   (listens on 127.0.0.1, default port 8080)
package apistub

import kotlin.system.exitProcess

fun main(args: Array<String>) {
    var port = 8080
    var lifetimeMillis = ApiServer.DEFAULT_TOKEN_LIFETIME
    val list = args.flatMap { if (it.startsWith("--") && '=' in it) it.split('=', limit = 2) else listOf(it) }
    var i = 0
    try {
        while (i < list.size) {
            when (list[i]) {
                "--port" -> port = list[++i].toInt()
                "--token-lifetime" -> lifetimeMillis = list[++i].toLong() * 1000
                else -> throw IllegalArgumentException("Unknown argument ${list[i]}")
            }
            i++
        }
    } catch (e: Exception) {
        System.err.println("${e.message ?: e}\nUsage: apistub.ServerMainKt [--port N] [--token-lifetime SECONDS]")
        exitProcess(2)
    }
    val server = ApiServer(port, lifetimeMillis)
    server.log = { println(it) }
    server.start()
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    println("API server replacement listening on ${server.baseUrl} (token lifetime ${lifetimeMillis / 1000} s)")
}
