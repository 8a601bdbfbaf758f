package app.network.api

import app.config.AppConfig
import com.zalnonia.jioembibe.onboarding.domain.SigninRequest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Signing in answers from the stand-in server that the setting app.server points AppConfig at, for an unpaid user. */
class GeneralApiTest {

    // Built as app.di2.RetrofitFactory builds the app's Retrofit, on AppConfig's base URL.
    private val api = Retrofit.Builder()
        .baseUrl(AppConfig.apiBaseUrl)
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(GeneralApi::class.java)

    @Test
    fun signInWithPasswordGivesTheProfileOfAnUnpaidUser() = runBlocking {
        assertTrue(AppConfig.apiBaseUrl, AppConfig.apiBaseUrl.startsWith("http://127.0.0.1:"))

        val response = api.signIn(SigninRequest(null, "9000000001", "learn-123", "device-1"), "")

        assertEquals(200, response.code())
        val profile = response.body()!!.connectedProfileData!!
        assertEquals(response.headers()["zalnonia-token"], profile.zalnoniaToken)
        assertEquals("Asha", profile.profileDetails!!.first_name)
        assertEquals("EXPIRED", profile.subscription!!.status)
        assertEquals(401, api.signIn(SigninRequest(null, "9000000001", "wrong", "device-1"), "").code())
    }
}
