/*
 * Checks which address HtmlActivity's WebView loads from each entry point, read through
 * Robolectric's shadow of that WebView. Mine's feature cells are tapped with MineScreens after
 * newEnterprise sets up a session, and each resulting page is taken with next. The sign-in link is
 * reached by invoking the ClickableSpan in LoginFragment's tip text, and the banner by binding and
 * clicking one item of Home's banner adapter by hand. The privacy page's two buttons are checked
 * against the LOGIN_PRIVACY_STATUS preference.
 */
package com.lanmetor.warehouse.ui.mine

import testing.started
import testing.next
import testing.start
import testing.finishAll
import testing.await
import android.os.Looper.getMainLooper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.FrameLayout
import app.binding.FragmentHomeBinding
import app.binding.HtmlBinding
import app.binding.LoginBinding
import app.session.UserSession
import app.download.WarePrefs
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.BannerBean
import com.lanmetor.warehouse.ui.MainActivity
import com.lanmetor.warehouse.ui.home.HomeFragment
import com.lanmetor.warehouse.ui.mine.MineScreens.click
import com.lanmetor.warehouse.ui.mine.MineScreens.mainOnMine
import com.lanmetor.warehouse.ui.mine.MineScreens.tapFeature
import com.youth.banner.adapter.BannerAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.newEnterprise

/** HtmlActivity's WebView loads the page it is started for: Mine's features, the sign-in link, a home banner. */
@RunWith(RobolectricTestRunner::class)
class HtmlTest {

    @After
    fun stopApp() = finishAll()

    /**
     * lastLoadedUrl is the address most recently passed to loadUrl on the shadowed WebView.
     */
    private fun loaded(html: HtmlActivity) = shadowOf((html.binding as HtmlBinding).webView).lastLoadedUrl

    @Test
    fun mineFeaturesOpenTheirPages() {
        // mainOnMine serialises UserSession.userData, so the session user and enterprise must
        // exist before Main starts.
        runBlocking { newEnterprise() }
        val (main, mine) = mainOnMine()
        tapFeature(mine, 3)   // 常见问题
        val faq = next(main, HtmlActivity::class.java)
        assertEquals("https://h5.app.example/problemList.html", loaded(faq))
        val screen = faq.binding as HtmlBinding
        assertEquals("常见问题", screen.titleBar.findViewById<android.widget.TextView>(R.id.title_txt)!!.text.toString())
        // Pages other than the privacy policy keep the agree/decline bar hidden.
        assertEquals(View.GONE, screen.privacyContainer.visibility)
        // Back with no page history returns to Main.
        click(screen.leftButton)
        assertTrue(faq.isFinishing)
        assertTrue(started(faq, MainActivity::class.java) != null)

        tapFeature(mine, 4)   // 关于我们
        assertEquals("https://h5.app.example/about.html", loaded(next(main, HtmlActivity::class.java)))
        tapFeature(mine, 0)   // 隐私政策, with its agree/decline bar
        val privacy = next(main, HtmlActivity::class.java)
        assertEquals("https://app.example/privacy.html", loaded(privacy))
        assertEquals(View.VISIBLE, (privacy.binding as HtmlBinding).privacyContainer.visibility)
        // Agreeing stores the consent and closes the page; declining withdraws it.
        click((privacy.binding as HtmlBinding).rightButton)
        // Each read uses the opposite default, so the check passes only if the value was actually
        // written.
        assertTrue(WarePrefs.prefs.getBoolean("LOGIN_PRIVACY_STATUS", false) && privacy.isFinishing)
        tapFeature(mine, 0)
        val declined = next(main, HtmlActivity::class.java)
        click((declined.binding as HtmlBinding).leftButton)
        assertTrue(!WarePrefs.prefs.getBoolean("LOGIN_PRIVACY_STATUS", true) && declined.isFinishing)
        // Customer service is WeChat's; without WeChat installed the app says so.
        tapFeature(mine, 2)
        assertEquals("您暂未安装微信", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun signInLinkAndHomeBannerOpenTheirPages() {
        // The value is unused; the line only makes sure Backend.server is initialised before the
        // boarding screen starts.
        testing.Backend.server
        // With no session user, the boarding screen shows LoginFragment.
        UserSession.userData = null
        val boarding = start(UserBoardingActivity::class.java)
        val login = boarding.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single().binding as LoginBinding
        val text = login.tvTip.text as Spanned
        // Calling onClick on the tip's only ClickableSpan does what a tap on the link would;
        // single fails if the span count changes.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(login.tvTip)
        assertEquals("https://app.example/privacy.html", loaded(next(boarding, HtmlActivity::class.java)))

        // The home banner whose address is outside the app (the stand-in's 进销存一体).
        runBlocking { newEnterprise() }
        val (main, _) = mainOnMine()
        (main.binding as app.binding.ActivityMainBinding).navigation.select(0)
        shadowOf(getMainLooper()).idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val banner = (home.binding as FragmentHomeBinding).banner
        // Waits until the banner has an adapter and is visible, meaning its items have arrived.
        await { banner.adapter?.takeIf { banner.visibility == View.VISIBLE } }
        @Suppress("UNCHECKED_CAST") val adapter = banner.adapter as BannerAdapter<BannerBean, com.youth.banner.holder.BannerImageHolder>
        // Finds the banner by name among realCount items; single fails if none or several match.
        val index = (0 until adapter.realCount).single { adapter.getData(it).name == "进销存一体" }
        // The item is created and bound directly, so clicking its view runs whatever the adapter
        // attached in onBindView for that one item.
        val holder = adapter.onCreateViewHolder(FrameLayout(main), adapter.getItemViewType(index))
        adapter.onBindView(holder, adapter.getData(index), index, adapter.realCount)
        click(holder.itemView)
        assertEquals("https://h5.app.example/intro.html", loaded(next(main, HtmlActivity::class.java)))
    }
}
