/*
 * Checks that NotificationMessageDetail copies the date, hour and message intent extras into its
 * three TextViews, and shows empty text when the extras are absent.
 */
package com.raltara

import android.content.Intent
import android.widget.TextView
import com.raltara.activity.NotificationMessageDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationMessageDetailTest {

    /**
     * Runs the activity through setup so onCreate and the later lifecycle steps have happened. It
     * then reads the three views in date, hour, message order; the !! fails the test if a view is
     * missing.
     */
    private fun shownTexts(intent: Intent): List<String> {
        val activity = Robolectric.buildActivity(NotificationMessageDetail::class.java, intent).setup().get()
        return listOf(R.id.tv_date, R.id.tv_hour, R.id.tv_message).map { activity.findViewById<TextView>(it)!!.text.toString() }
    }

    @Test
    fun showsDateHourAndMessageFromExtras() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationMessageDetail::class.java)
            .putExtra("date", "12-12-2026").putExtra("hour", "08:30").putExtra("message", "Tagihan baru")
        assertEquals(listOf("12-12-2026", "08:30", "Tagihan baru"), shownTexts(intent))
    }

    @Test
    fun opensWithEmptyFieldsWithoutExtras() {
        // With no extras, each field shows an empty string rather than null text or a placeholder.
        assertEquals(listOf("", "", ""), shownTexts(Intent(RuntimeEnvironment.getApplication(), NotificationMessageDetail::class.java)))
    }
}
