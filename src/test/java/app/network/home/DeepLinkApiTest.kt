package app.network.home

import app.config.AppConfig
import com.zalnonia.jioembibe.stylekit.model.share.response.DeepLinkResponse
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The share link comes from the stand-in server that the setting app.server points AppConfig at. */
class DeepLinkApiTest {

    // Built as app.di2.RetrofitFactory builds the app's Retrofit, on AppConfig's base URL.
    private val api = Retrofit.Builder()
        .baseUrl(AppConfig.apiBaseUrl)
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(DeepLinkApi::class.java)

    private fun deepLink(body: Any): Response<DeepLinkResponse> = runBlocking { api.getDeepLink(body) }

    @Test
    fun shareLinkIsMadeFromTheRequestOnTheStandIn() {
        val server = System.getProperty("app.server")
        assertTrue(AppConfig.apiBaseUrl, AppConfig.apiBaseUrl.startsWith("http://127.0.0.1:"))

        val response = deepLink(mapOf("id" to "101", "learnmap_id" to "cbse-10/science/ch-light"))

        assertEquals(200, response.code())
        assertEquals("$server/share?id=101&learnmap_id=cbse-10%2Fscience%2Fch-light", response.body()!!.data!!.deepLink)
        assertEquals(400, deepLink(emptyMap<String, String>()).code())
    }
}
