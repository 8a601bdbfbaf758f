package test.api

import app.config.AppConfig
import app.request.SessionRequest
import com.google.gson.internal.LinkedTreeMap
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StandInServer

/**
 * Taking a test: the status the test screen is chosen by and acts on, then a session that
 * starts and is found again, from the stand-in server through the app's TestApi.
 */
class TestApiTest {
    /** A session is the signed-in learner's: the calls carry a learner's token, as the app's do once signed in. */
    private val token = StandInServer.data.run { tokenFor(users.first().profiles.first()) }

    private val api = Retrofit.Builder()
        .baseUrl(AppConfig.apiBaseUrl)
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("zalnonia-token", token).build()) }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(TestApi::class.java)

    @Suppress("UNCHECKED_CAST")
    private fun status(testCode: String) =
        (api.checkTest(testCode).execute().body() as LinkedTreeMap<String, Any>)[testCode] as LinkedTreeMap<String, Any>

    @Test
    fun aFreshTestStartsASessionAndIsThenStarted() {
        val before = status("test-sci-10")
        assertEquals("v1", before["uiStyle"])
        assertEquals("fresh", before["status"])

        val session = api.startTestSession("test-sci-10", SessionRequest()).execute().body()!!
        assertEquals("started", session.status)
        assertNotNull(session.session_id)

        assertEquals("started", status("test-sci-10")["status"])
        assertEquals("v2", status("test-light")["uiStyle"])
        assertEquals(404, api.startSession("test-math-10").execute().code())
    }
}
