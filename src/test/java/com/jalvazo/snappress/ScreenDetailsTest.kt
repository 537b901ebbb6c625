/*
 * Each test reaches one screen, through FromAppStart's screens or by building an activity
 * directly. It then acts as the user or the system would, with the helpers in Screens.kt and the
 * private view walkers at the end. HomepageReadBackTest writes two stored values in its
 * Application's onCreate before the app starts, then opens the AR screen and checks which pager
 * page it shows.
 */
package com.jalvazo.snappress

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.database.DataSetObserver
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import com.teldator.common.R
import com.teldator.common.TestBearApplication
import com.teldator.common.common.BearApplication
import com.teldator.common.config.Homepage
import com.teldator.common.ui.activities.browser.PdfViewerActivity
import com.teldator.common.ui.activities.main.BearARActivity
import com.teldator.common.ui.activities.splash.SplashActivity
import com.teldator.common.ui.fragments.help.HelpDialogFragment
import com.teldator.common.utils.databinding.abs.ArrayDatabindingAdapter
import com.teldator.common.utils.databinding.interfaces.IRecyclerBindingHelper
import com.teldator.common.utils.databinding.interfaces.IRecyclerItemViewModel
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Screens reached from the app's start: the contact form's field errors, the help dialog across
 * a rotation, the PDF viewer, the browser's photo upload (and its retry after a refusal), a vCard
 * that fails to download, the history's thumbnails and clearing it; and the list adapter's change
 * notice.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenDetailsTest : FromAppStart() {

    @Test
    fun contactFormShowsTheBadFieldsOwnError() {
        val contact = startedBy(settingsScreen().also { clickText(it, "Contact us") }).get()
        // Fields are keyed by hint text, so a changed hint makes getValue throw
        // NoSuchElementException.
        val fields = views<TextInputLayout>(contact.window.decorView).associateBy { it.hint.toString() }
        // Only the e-mail, "ada@", is malformed, so an error is expected on that field alone.
        // E-mail and First name are the two checked.
        mapOf("First name" to "Ada", "Last name" to "Lovelace", "E-mail" to "ada@", "Message" to "Hello")
            .forEach { (hint, text) -> fields.getValue(hint).editText!!.setText(text) }
        // The send button is found by its content description, which must match exactly one view,
        // or single throws.
        views<View>(contact.window.decorView).single { it.contentDescription?.toString() == contact.getString(R.string.contact_send) }.performClick()
        settle(300)
        assertEquals("Please enter a valid e-mail address.", fields.getValue("E-mail").error)
        assertNull(fields.getValue("First name").error)
    }

    @Test
    fun helpDialogKeepsItsTitleAndPagesWhenTheScreenTurns() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The two pages are given as factories rather than fragments. The final lambda does
        // nothing.
        HelpDialogFragment.newInstance("Scanning", listOf({ Fragment() }, { Fragment() }), null, false) {}
            .show(host.get().supportFragmentManager, "help")
        settle(300)
        // A configuration change in the same process: the dialog must come back with its title and
        // both pages.
        host.recreate()
        settle(300)
        assertTrue(dialogTexts().toString(), "Scanning" in dialogTexts())
        val help = host.get().supportFragmentManager.findFragmentByTag("help") as HelpDialogFragment
        assertEquals(2, help.requireView().findViewById<ViewPager2>(R.id.vpDialog).adapter!!.itemCount)

        // After the process was killed its pages are gone, and it closes.
        val restored = Robolectric.buildActivity(AppCompatActivity::class.java).setup(Bundle().also { host.saveInstanceState(it) })
        settle(300)
        assertNull(restored.get().supportFragmentManager.findFragmentByTag("help"))
    }

    @Test
    fun arrayAdapterTellsItsViewOfNewItems() {
        // Any layout and variable id 0 are enough here, because only the observer's notifications
        // are counted.
        val adapter = ArrayDatabindingAdapter(RuntimeEnvironment.getApplication(), object : IRecyclerBindingHelper<IRecyclerItemViewModel> {
            override val layoutRes = R.layout.fragment_help_dialog
            override val variableId = 0
        })
        var changes = 0
        adapter.registerDataSetObserver(object : DataSetObserver() { override fun onChanged() { changes++ } })
        // A single setItems with one item must fire exactly one onChanged.
        adapter.setItems(listOf(object : IRecyclerItemViewModel { override val id = 1 }))
        assertEquals(1, changes)
    }

    @Test
    fun pdfViewerCountsThePagesOrShowsTheError() {
        val app = RuntimeEnvironment.getApplication()
        // PDFBox writes a genuine two-page PDF, so the viewer's title on its first page reads "1 /
        // 2".
        val pdf = File(app.cacheDir, "two-pages.pdf").also { PDDocument().use { doc -> repeat(2) { doc.addPage(PDPage()) }; doc.save(it) } }
        // A text file with a .pdf name. The screen's only visible text must be the error message.
        val notPdf = File(app.cacheDir, "not-a.pdf").apply { writeText("not a PDF") }
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // newInstance makes caller start the viewer, and startedBy consumes that start, so each
        // call builds the viewer for its own file.
        fun open(file: File) = startedBy(caller.also { PdfViewerActivity.newInstance(it, Uri.fromFile(file)) }).get()
        assertEquals("1 / 2", open(pdf).findViewById<TextView>(R.id.titleText).text.toString())
        assertEquals(listOf("The document could not be opened."), visibleTexts(open(notPdf)))
    }

    @Test
    fun browserPhotoUploadHandsThePhotoToThePage() {
        val browser = startedBy(settingsScreen().also { clickText(it, "Terms of service") }).get()
        // Storage is granted after the browser opens and before the page asks for a file, so no
        // permission request comes between them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        var chosen: Array<Uri>? = null
        val page = browser.findViewById<WebView>(R.id.webView)
        // The page's file chooser is triggered directly, with a callback that keeps the Uris it
        // receives and null params.
        shadowOf(page).webChromeClient!!.onShowFileChooser(page, { chosen = it }, null)
        // With storage granted, the chooser starts a camera capture for a result. Its EXTRA_OUTPUT
        // is where the photo is written.
        val camera = shadowOf(browser).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // RESULT_OK with an empty Intent: the photo is taken from EXTRA_OUTPUT, not from the
        // result data.
        shadowOf(browser).receiveResult(camera, Activity.RESULT_OK, Intent())
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Only the last path segments are compared, so the Uri the page gets may differ from the
        // capture's in scheme or authority.
        assertEquals(listOf(output.lastPathSegment), chosen!!.map { it.lastPathSegment })
    }

    @Test
    fun browserPhotoUploadRefusedOnceAsksTheSystemAgainOnRetry() {
        val browser = startedBy(settingsScreen().also { clickText(it, "Terms of service") }).get()
        val page = browser.findViewById<WebView>(R.id.webView)
        // No storage grant in this test, so the first upload must start the permission request
        // that answerPermissionRequest asserts.
        fun upload() = shadowOf(page).webChromeClient!!.onShowFileChooser(page, {}, null)
        upload()
        // Refuses every name asked for, marks each as needing a rationale, and delivers
        // PERMISSION_DENIED results.
        answerPermissionRequest(browser, allow = false)
        upload()
        // After one refusal, the retry starts the system's permission request again.
        assertEquals(REQUEST_PERMISSIONS, shadowOf(browser).nextStartedActivity.action)
    }

    @Test
    fun vCardThatCannotBeDownloadedShowsItsAlert() {
        // Only waits for the AR screen; the returned activity is not needed here.
        arScreenShown(arScreen())
        // A missing card under the backend's base URL, whose download fails.
        engine { openVCardNative(TestBearApplication.backend.url + "cards/missing.vcf") }
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The alert text must contain 404, the status of the failed download.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.contains("404"))
    }

    @Test
    fun clearedHistoryStaysEmptyOnRefresh() {
        val ar = arScreenShown(arScreen())
        // Two scans are recorded for this device's id before History is opened, so a refresh has
        // two entries to list.
        listOf("5f1c0a9e2b7d4c3e8a6f0b1d2c3e4f50", "9ac4a64c11c264300f29dd2712ae299b")
            .forEach { TestBearApplication.recordScan(BearApplication.get().deviceInfo.deviceId, it) }
        clickText(ar, "History")
        val list = ar.findViewById<RecyclerView>(R.id.recyclerView)
        // The entries appear only after a refresh, and swipeToRefresh's 3 s settle lets the reply
        // reach the list.
        swipeToRefresh(list.parent as SwipeRefreshLayout)
        assertEquals(2, list.adapter!!.itemCount)
        // The list holds exactly two ImageViews, and both have a drawable once the thumbnails
        // load.
        assertEquals(listOf(true, true), views<ImageView>(list).map { it.drawable != null })
        // Clear, then a fresh refresh: the empty list comes from a new load, not only from the
        // adapter being emptied.
        clickText(ar, "Clear")
        settle()
        swipeToRefresh(list.parent as SwipeRefreshLayout)
        assertEquals(0, list.adapter!!.itemCount)
    }
}

/**
 * A restart after the QA settings chose the History homepage: the app's stored APP_HOMEPAGE is
 * read back when the config is built.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomepageReadBackTest.RestartedApplication::class)
class HomepageReadBackTest {

    class RestartedApplication : TestBearApplication() {
        override fun onCreate() {
            // Both are set before super.onCreate, so the config built during startup sees an app
            // that has started before, with the History homepage.
            applicationInfo.isAppNeverStartedBefore.value = false
            applicationInfo.appHomepage.value = Homepage.HISTORY.page
            super.onCreate()
        }
    }

    @After
    fun endProcess() = TestBearApplication.resetProcess()

    @Test
    fun arScreenOpensOnTheStoredHomepage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val ar = arScreenShown(startedBy(Robolectric.buildActivity(SplashActivity::class.java).setup().get()).get())
        // HISTORY.page is compared with the pager's current item, so it serves as a page index.
        assertEquals(Homepage.HISTORY.page, (ar as BearARActivity).mainFragmentsViewPager.currentItem)
    }
}

/** Waits for the AR screen's delayed start (its camera check, then the splash) to show the pager. */
private fun arScreenShown(ar: Activity): Activity = ar.also {
    // idleFor moves the main looper's clock 1.5 s at once and runs what comes due. settle then
    // runs 2.5 s more in step with real time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
    settle(2500)
}

/**
 * Depth-first, each parent before its children, and it includes views that are not shown.
 */
private fun allViews(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

/**
 * The reified T keeps the type at runtime, so filterIsInstance can filter by it.
 */
private inline fun <reified T : View> views(view: View): List<T> = allViews(view).filterIsInstance<T>()

/** The user's pull on the list: the layout's refresh listener runs, as a swipe makes it. */
private fun swipeToRefresh(layout: SwipeRefreshLayout) {
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    // The listener was read by reflection from the private mListener field and called directly. 3
    // s of settle lets the refresh it started reach the list.
    settle(3000)
}
