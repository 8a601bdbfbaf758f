/*
 * Checks that AcceptHeaderInterceptor turns a refused connection into a response with code 599 and
 * a message that names ConnectException, instead of a thrown error.
 */
package com.zalnonia.core.utils

import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.ServerSocket

class AcceptHeaderInterceptorTest {

    @Test
    fun refusedConnectionBecomesA599ResponseNamingTheException() {
        val port = ServerSocket(0).use { it.localPort }   // free, and closed again: nothing listens
        val client = OkHttpClient.Builder().addInterceptor(AcceptHeaderInterceptor("application/json")).build()

        // execute returns normally, and use closes the response.
        client.newCall(Request.Builder().url("http://127.0.0.1:$port/").build()).execute().use { response ->
            assertEquals(599, response.code)
            assertEquals("You are caught ConnectException!!", response.message)
        }
    }
}
