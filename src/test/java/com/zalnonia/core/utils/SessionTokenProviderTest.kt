/*
 * Registers two companion session providers under different authorities, one signed out and one
 * signed in, then checks that fetchSession returns the master token of the signed-in one and
 * stores both of its tokens through PersistenceManager.
 */
package com.zalnonia.core.utils

import android.content.Context
import com.zalnonia.core.persitance.PersistenceManager
import companion.CompanionSessionProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionTokenProviderTest {

    @Test
    fun signedInCompanionGivesTheSessionAfterThoseThatAreMissingOrSignedOut() {
        val context = RuntimeEnvironment.getApplication() as Context
        // The parent app is installed but signed out; the lens app is signed in; the rest are absent.
        Robolectric.setupContentProvider(CompanionSessionProvider::class.java,
            "com.zalnonia.parent.core.providers.SessionProvider")
        // Only this provider is signed in, so its two tokens are the ones expected below.
        Robolectric.setupContentProvider(CompanionSessionProvider::class.java,
            "com.zalnonia.lens.providers.SessionProvider").signIn("lens-master", "lens-refresh")
        val persistence = PersistenceManager(context)
        // The persistence manager is injected, so the test reads the same store the provider
        // writes to.
        val sso = SessionTokenProvider(context).apply { persistenceManager = persistence }

        assertEquals("lens-master", sso.fetchSession())
        assertEquals("lens-master", persistence.getMasterZalnoniaToken())
        assertEquals("lens-refresh", persistence.getString2("KEY_ZALNONIA_REFRESH_TOKEN"))
    }
}
