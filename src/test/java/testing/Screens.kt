package testing

import org.koin.core.context.stopKoin
import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.download.WarePrefs
import app.session.UserSession
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Screen helpers for tests that drive Activities; the test's @After calls [finishAll]. */
open class Screens {
    /** Keeps the signed-in user where Main reads it. */
    fun keepSession() {
        WarePrefs.prefs.putString("USER_DATA", WarePrefs.gson.toJson(UserSession.userData))
        WarePrefs.prefs.putBoolean("PRIVACY_FIRST_SHOW", false)
    }

    fun idle() = shadowOf(getMainLooper()).idle()

    /** The RecyclerView inside a list widget (or the view itself). */
    fun View.list(): RecyclerView = this as? RecyclerView
        ?: (0 until (this as ViewGroup).childCount).firstNotNullOf { runCatching { getChildAt(it).list() }.getOrNull() }

    /** The row views a list shows once laid out. */
    fun View.rows(): List<View> {
        val list = list()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 6000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** All TextView texts under a view, for asserting what a row or screen shows. */
    fun View.texts(): List<String> = when (this) {
        is android.widget.TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The button of a bottom bar (BottomConfirmView), and a click on it. */
    fun View.confirmView(): android.widget.TextView = this as? android.widget.TextView
        ?: (0 until (this as ViewGroup).childCount).firstNotNullOf { runCatching { getChildAt(it).confirmView() }.getOrNull() }
    fun View.confirm() { confirmView().performClick(); idle() }
    /** Whether some text under the view starts with [text] (titles may add a star). */
    fun View.shows(text: String) = texts().any { it.startsWith(text) }

    /** The warehouse home as a row of the warehouse list opens it. */
    fun home(warehouse: com.lanmetor.warehouse.entity.StoreItemBean): com.lanmetor.warehouse.ui.warehouse.WareHouseHomeActivity =
        start(com.lanmetor.warehouse.ui.warehouse.WareHouseHomeActivity::class.java, Intent().putExtra("key_extra", warehouse).putExtra("key_type", 1))

    /** Opens the home tab titled [title] and the screen it starts. */
    fun <A : android.app.Activity> tab(home: com.lanmetor.warehouse.ui.warehouse.WareHouseHomeActivity, title: String, cls: Class<A>): A {
        val tabs = await { (home.binding as app.binding.WareHouseHomeBinding).tabRecycler.rows().takeIf { it.isNotEmpty() } }
        tabs.first { it.shows(title) }.performClick()
        return next(home, cls)
    }

    /** Types [value] into an input group through the app's number keyboard and presses its confirm. */
    fun keyIn(input: View, value: String?) {
        val edit = input.findEdit()
        edit.requestFocus(); edit.performClick(); idle()
        val keyboard = org.robolectric.shadows.ShadowDialog.getShownDialogs().filterIsInstance<app.keyboard.DialogBuilder>().last()
        value?.forEach { k -> keyboard.panel.keys().first { it.text.toString() == k.toString() }.performClick() }
        keyboard.panel.keys().last().performClick()
        idle()
    }
    fun View.keys(): List<android.widget.TextView> = if (this is android.widget.TextView) listOf(this)
        else (0 until (this as android.view.ViewGroup).childCount).flatMap { getChildAt(it).keys() }
    fun View.findEdit(): android.widget.EditText = this as? android.widget.EditText
        ?: (0 until (this as android.view.ViewGroup).childCount).firstNotNullOf { runCatching { getChildAt(it).findEdit() }.getOrNull() }

}

/** Runs the main looper until [done] gives a value, letting the stand-in answer in between. */
fun <T> await(done: () -> T?): T {
    repeat(600) {
        shadowOf(getMainLooper()).idle()
        done()?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("timed out; last toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
}

/** The Activities the test started, closed by [finishAll]. */
val controllers = mutableListOf<ActivityController<*>>()

fun <A : Activity> start(cls: Class<A>, intent: Intent? = null): A =
    Robolectric.buildActivity(cls, intent).setup().also { controllers += it }.get()

/** The screen goes behind another one and comes back when that one closes, as on a device. */
fun Activity.pauseWhile(block: () -> Unit) {
    val c = controllers.first { it.get() === this }
    c.pause().stop()
    block()
    c.restart().resume()
    shadowOf(getMainLooper()).idle()
}

/** Closes the test's Activities and stops the app's Koin. */
fun finishAll() {
    controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    controllers.clear()
    stopKoin()
}

fun views(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** A list that has loaded and shows no rows (neither the list nor the loading bar). */
fun View.showsNone() = views(this).none { (it is RecyclerView || it is android.widget.ProgressBar) && it.isShown }

/** The shown text view reading [text] under [root], or null. */
fun textView(root: View, text: String) = views(root).firstOrNull { it is android.widget.TextView && it.isShown && it.text.toString() == text }

/** Clicks the view showing [text] (or its nearest clickable parent), once it shows. */
fun clickText(root: () -> View, text: String) {
    var v: View? = try { await { textView(root(), text) } } catch (e: AssertionError) {
        throw AssertionError("no \"$text\" among " + views(root()).filterIsInstance<android.widget.TextView>().filter { it.isShown }.map { it.text })
    }
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
    shadowOf(getMainLooper()).idle()
}

/** Types into the first text field under [view]. */
fun type(view: View, text: String) = views(view).filterIsInstance<android.widget.EditText>().first().setText(text)

/** The Intent of the next started [cls], passing over other starts (Robolectric keeps one queue for all activities). */
fun started(from: Activity, cls: Class<*>): Intent? {
    while (true) {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: return null
        if (intent.component?.className == cls.name) return intent
    }
}

/** Starts the [cls] that [from] started, with the Intent it was given. */
fun <A : Activity> next(from: Activity, cls: Class<A>): A =
    start(cls, started(from, cls) ?: throw AssertionError("${cls.simpleName} not started"))
