package com.teldator.common.data

import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvazo.common.internal.config.APIUrl
import com.jalvazo.common.internal.config.ContentUrl
import com.jalvazo.common.sdk.TestBackend
import com.teldator.common.TestBearApplication
import com.teldator.common.TestBearApplication.Companion.backend
import com.teldator.common.common.BearApplication
import com.teldator.common.common.notifications.NotificationsReadState
import com.teldator.common.data.entities.dto.ContactMessage
import com.teldator.common.data.entities.realm.RealmBook
import com.teldator.common.data.entities.realm.RealmHistoryItem
import com.teldator.common.data.entities.realm.RealmMarker
import com.teldator.common.data.entities.realm.RealmNotification
import com.teldator.common.data.providers.AnalyticsProvider
import com.teldator.common.data.providers.BearRegistrationProvider
import com.teldator.common.data.providers.BooksProvider
import com.teldator.common.data.providers.EmailProvider
import com.teldator.common.data.providers.HistoryProvider
import com.teldator.common.data.providers.MarkerProvider
import com.teldator.common.data.providers.NotificationsProvider
import com.teldator.common.data.repositories.AssetRepository
import com.teldator.common.data.network.RetrofitException
import com.teldator.common.di.components.BearAppComponent
import com.teldator.common.di.modules.ConfigModule
import com.teldator.common.utils.analytics.NonFatalErrors
import com.teldator.common.utils.errors.EmptyContentException
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
@Config(application = TestBearApplication::class)
class DataLayerTest {

    /**
     * A getter, so each access reads the Application of the current test.
     */
    private val component get() = BearApplication.get().appComponent as BearAppComponent

    /** The graph's own instance of [T] (the component hands providers only to screens). */
    private inline fun <reified T> provided(): T = component.javaClass.declaredFields.first {
        (it.genericType as? ParameterizedType)?.actualTypeArguments?.firstOrNull() == T::class.java
    }.let { it.isAccessible = true; (it.get(component) as Provider<*>).get() as T }

    private fun <T> Single<T>.await(): T = timeout(20, TimeUnit.SECONDS).blockingGet()
    /**
     * Collects every emission until completion, so a stream that emits more than once yields all
     * its values, which is why tests take last() or single().
     */
    private fun <T> Observable<T>.all(): List<T> = timeout(20, TimeUnit.SECONDS).toList().blockingGet()

    private inline fun <reified T : RealmObject> stored(): List<T> =
        Realm.getDefaultInstance().use { it.where(T::class.java).findAll().toList() }

    private fun deviceId() = provided<BearRegistrationProvider>().registerDevice().await()

    /**
     * Polls read every 50 ms until the condition holds or 20 seconds pass, and returns the last
     * value either way so the caller's assertion reports a timeout. At the notification-tap check,
     * for example, it waits until two matching actions exist.
     */
    private fun <T> eventually(read: () -> T, until: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 20_000
        var value = read()
        while (!until(value) && System.currentTimeMillis() < deadline) { Thread.sleep(50); value = read() }
        return value
    }

    @Test
    fun graphBuildsFromTheBundledConfig() {
        val config = component.getConfig()
        assertEquals("http://127.0.0.1:8080/api/v2/", config.apiUrl.url)
        assertEquals(1, config.systemApp)
        assertEquals("snappress-app@backend.example", config.user.email)
        assertEquals(120, config.timerConfig.standbyModeTime)
        // A config that can't be read falls back to the bundled one.
        assertEquals(1, ConfigModule("not a config", false, false).provideJsonConfig().appID)
        // Without an endpoint a development build takes both built-in development addresses.
        val dev = ConfigModule(TestBackend.config(endpoint = ""), true, false).provideJsonConfig()
        assertEquals(listOf(APIUrl.DEVELOPMENT().url, ContentUrl.DEVELOPMENT().url), listOf(dev.apiUrl, dev.contentUrl))
    }

    @Test
    fun registrationSendsUserInfoAnalytics() {
        val id = deviceId()
        assertEquals(backend.devices.last()["id"], id.toString())
        // This is the ANDROID_ID that TestBearApplication.onCreate writes.
        assertEquals("a1b2c3d4e5f60718", backend.devices.last()["UDID"])
        val analytics = FirebaseAnalytics.getInstance(BearApplication.context)
        assertEquals(id.toString(), analytics.userId)
        assertEquals("5.4.1", analytics.userProperties["sdk_version"])
    }

    @Test
    fun markerIsStoredAndServedFromRealmWhenTheBackendIsDown() {
        val provider = provided<MarkerProvider>()
        val marker = provider.get(3101).await()
        assertEquals("5f1c0a9e2b7d4c3e8a6f0b1d2c3e4f50", marker.vId)
        assertEquals(1, marker.articles.size)
        assertTrue(stored<RealmMarker>().any { it.id == 3101 })

        TestBearApplication.whileBackendIsDown {
            assertEquals(marker.vId, provider.get(3101).await().vId)
            assertEquals(marker.id, provider.get(marker.vId).await().id)
            // With the server stopped, lookups by id and by vId must be answered from Realm, while
            // an id never cached must fail.
            assertTrue(runCatching { provider.get(999_999).await() }.isFailure)
        }
        AssetRepository().get(999_999).test().awaitDone(20, TimeUnit.SECONDS).assertError(IOException::class.java)
    }

    @Test
    fun bookIsStoredAndABlankNameIsNoContent() {
        val provider = provided<BooksProvider>()
        assertEquals("Atlas des océans", provider.get(27).all().last().name)
        assertEquals("Atlas des océans", stored<RealmBook>().single { it.id == 27 }.name)

        // A book that fails with EmptyContentException must not be cached.
        provider.get(40).test().awaitDone(20, TimeUnit.SECONDS).assertError(EmptyContentException::class.java)
        assertFalse(stored<RealmBook>().any { it.id == 40 })

        // An unknown book is an HTTP error, which is also logged to analytics.
        val analytics = FirebaseAnalytics.getInstance(BearApplication.context)
        // Counting the events beforehand limits the check to those logged by this request, whose
        // parameter must contain the request's path and query.
        val logged = analytics.events.size
        provider.get(404).test().awaitDone(20, TimeUnit.SECONDS)
            .assertError { it is RetrofitException && it.kind == RetrofitException.Kind.HTTP }
        assertTrue(analytics.events.drop(logged).any {
            it.name == NonFatalErrors.API.it && it.params.getString(NonFatalErrors.API.param)!!.contains("books?id=404")
        })
    }

    @Test
    fun historyPagesAndClear() {
        val device = deviceId()
        listOf("5f1c0a9e2b7d4c3e8a6f0b1d2c3e4f50", "9ac4a64c11c264300f29dd2712ae299b", "c0ffee11d00d4b2aa5e6f7081929a3b4")
            .forEach { TestBearApplication.recordScan(device, it) }
        val provider = provided<HistoryProvider>()

        val first = provider.getFirstPageOfItems(2).all().last()
        assertEquals(listOf("c0ffee11d00d4b2aa5e6f7081929a3b4", "9ac4a64c11c264300f29dd2712ae299b"), first.map { it.markerVId })
        // Only the first page is cached: fetching the next page from the server holds the oldest
        // scan but leaves Realm at two items.
        assertEquals(first.map { it.id }.toSet(), stored<RealmHistoryItem>().map { it.id }.toSet())
        assertEquals("5f1c0a9e2b7d4c3e8a6f0b1d2c3e4f50", provider.getPageFromRest(2, 2).await()[0].markerVId)
        assertEquals(2, stored<RealmHistoryItem>().size)

        Thread.sleep(1_100) // the timeline's dates are whole seconds
        provider.clearHistory(Date()).await()
        assertTrue(stored<RealmHistoryItem>().isEmpty())
        assertTrue(provider.getFirstPageOfItemsFromRest(2).await().isEmpty())
    }

    @Test
    fun notificationsPagesReadStateAndClear() {
        val provider = provided<NotificationsProvider>()
        // messages_log answers newest first, so a first page of 2 gives 5 and 4 and the next page
        // gives 3 and 2; the database then holds all four.
        assertEquals(listOf(5, 4), provider.getFirstPageOfItemsFromRest(2).await().map { it.id })
        assertEquals(listOf(3, 2), provider.getPageFromRest(2, 2).await().map { it.id })
        assertEquals(listOf(5, 4, 3, 2), provider.getListFromDb().all().single().map { it.id })

        // Read items stay read when a page brings them again.
        provider.updateList(provider.getListFromDb().all().single().map { it.copy(isNew = false) }).await()
        // Id 1 arrives for the first time and is new, while id 5, marked read above, stays read in
        // Realm.
        assertTrue(provider.getFirstPageOfItemsFromRest(5).await().single { it.id == 1 }.isNew)
        assertFalse(stored<RealmNotification>().single { it.id == 5 }.isNew)

        val handler = component.notificationsHandler
        handler.updateStateFromNetwork()
        // Each read idles the main looper first, so work posted there can run during the wait.
        eventually({ shadowOf(Looper.getMainLooper()).idle(); handler.notificationsReadState }) { it == NotificationsReadState.UNREAD }
        assertEquals(NotificationsReadState.UNREAD, handler.notificationsReadState)

        provider.clearNotifications(5).await()
        assertTrue(stored<RealmNotification>().isEmpty())
        assertTrue(provider.getFirstPageOfItemsFromRest(5).await().isEmpty())
    }

    @Test
    fun featuredWebviewGivesTheFeedUrlAndTitle() {
        val feed = component.featuredWebviewProvider.get().all().last()
        assertEquals("media/feed/index.html", feed.url)
        assertEquals("À la une", feed.title)
        // Loading the feed also publishes its title to BearApplication.featuredTitle.
        assertEquals("À la une", BearApplication.featuredTitle.get())
    }

    @Test
    fun emailIsSentWithTheContactForm() {
        val provider = provided<EmailProvider>()
        val message = ContactMessage("Camille", "Roux", "camille@company.example", "0102030405",
            message = "Bonjour", deviceId = deviceId().toString())
        provider.sendEmail(message).await()
        val sent = backend.emails.last()
        assertEquals(listOf("Camille", "Roux", "camille@company.example", "Bonjour", message.deviceId, "0102030405"),
            listOf("first_name", "last_name", "email", "message", "device_id", "telephone").map { sent[it] })

        provider.sendTestEmail(message).await()
        assertEquals("test@company.example", backend.emails.last()["receiver"])
    }

    @Test
    fun notificationTapIsLogged() {
        val device = deviceId().toString()
        val analytics = provided<AnalyticsProvider>()
        analytics.appOpenedFromNotification("3", "Vidéos")
        analytics.appOpenedFromNotification(null, "Partage")
        val taps = eventually({ backend.actions.filter { it["action_id"] == "9" && it["device_id"] == device } }) { it.size >= 2 }
        // With an id, only message_id is sent; without one, message_title is sent instead.
        assertTrue(taps.any { it["message_id"] == "3" && "message_title" !in it })
        assertTrue(taps.any { it["message_title"] == "Partage" && "message_id" !in it })
    }
}
