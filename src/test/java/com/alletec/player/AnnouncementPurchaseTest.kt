/*
 * Drives the dashboard header through AppFlow against servers on free ports. The announcements
 * screen pages through the config's entries. The purchase screen shows prices and plan names from
 * the billing layer, reports an empty restore, and closes itself once a pending lifetime purchase
 * is approved.
 */
package com.alletec.player

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alletec.player.activities.AnnouncementActivity
import com.alletec.player.activities.PurchaseActivity
import com.gm.easy.player.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import x6.BillingManager

/** The header's announcements and remove-ads icons, from the dashboard the app opens after a login. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementPurchaseTest {
    private val flow = AppFlow.onFreePorts()

    @After
    fun tearDown() {
        // Purchases are cleared so that an approval cannot carry into the next test; close then
        // stops Koin and the servers.
        BillingManager.clearPurchases()
        flow.close()
    }

    @Test
    fun announcementsOfTheConfigArePaged() {
        flow.toDashboard()
        flow.click(R.id.imgAnnouncement)
        flow.awaitActivity(AnnouncementActivity::class.java)
        val pager = flow.view<ViewPager>(R.id.pager)
        // The config carries two announcements, one page each.
        assertEquals(2, pager.adapter!!.count)
        assertTrue(flow.texts().containsAll(listOf("Welcome", "The stand-in backend is running.", "01-01-2026")))

        // Moves to the second entry; idling lets the pager lay it out before the texts are read.
        pager.currentItem = 1
        flow.idle()
        assertTrue(flow.texts().containsAll(listOf("New channels", "01-02-2026")))
    }

    /** The store answers unpaid: plans are listed with their names, a flow stays pending and a restore finds nothing until a purchase is approved. */
    @Test
    fun purchaseScreenListsThePlansUnpaid() {
        flow.toDashboard()
        flow.click(R.id.imgHeaderRemoveAds)
        val purchase = flow.awaitActivity(PurchaseActivity::class.java)
        flow.idle()
        assertEquals(listOf("$4.99", "$8.99", "$19.99"),
            listOf(R.id.txtSixMonthPrice, R.id.txtYearlyPrice, R.id.txtLifeTimePrice).map { flow.view<TextView>(it).text.toString() })
        assertEquals(View.VISIBLE, flow.view<View>(R.id.llLifeTime).visibility)
        assertEquals(listOf("Six months", "Yearly", "Lifetime"),
            listOf(R.id.txtSixMonth, R.id.txtYearly, R.id.txtLifeTime).map { flow.view<TextView>(it).text.toString() })

        flow.click(R.id.txtRestorePurchase)
        // Before any approval the restore finds nothing and reports it in a toast.
        assertEquals(flow.app.getString(R.string.no_purchase_history_found), flow.latestToast())

        flow.click(R.id.llLifeTime)
        // The purchase stays pending, so the screen stays open until the approval below.
        assertFalse(purchase.isFinishing)
        assertTrue(BillingManager.approvePurchase("lifetime"))
        flow.idle()
        assertEquals("Plan Purchased Successfully", flow.latestToast())
        // A successful purchase shows a toast and finishes the screen.
        assertTrue(purchase.isFinishing)
    }
}
