package com.lanmetor.warehouse.ui.company

import app.binding.ActivityEnterpriseInformationBinding
import com.lanmetor.warehouse.ui.mine.EnterpriseEditActivity
import com.lanmetor.warehouse.ui.mine.MineScreens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** CompanyInformationActivity, which nothing in the app starts: its next step leads on to the certification form. */
@RunWith(RobolectricTestRunner::class)
class CompanyInformationTest {
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun stopApp() {
        controllers.forEach { it.destroy() }
        stopKoin()
    }

    @Test
    fun nextLeadsToTheCertificationForm() {
        val company = Robolectric.buildActivity(CompanyInformationActivity::class.java).setup().also { controllers += it }.get()
        MineScreens.click((company.binding as ActivityEnterpriseInformationBinding).nextTextView)
        assertTrue(MineScreens.started(company, EnterpriseEditActivity::class.java) != null)
    }
}
