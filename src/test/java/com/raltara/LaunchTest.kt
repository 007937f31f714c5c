/*
 * Follows app launch end to end. The launcher intent must target SplashScreenActivity, which
 * starts MainActivity and finishes itself. MainActivity must then load the web_url string into its
 * WebView.
 */
package com.raltara

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.raltara.activity.MainActivity
import com.raltara.activity.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun launcherOpensSplashThenMainActivityShowsTheSite() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // Checks the launcher entry point, which is the splash screen and not MainActivity.
        assertEquals(SplashScreenActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launch).setup().get()
        // Waits 2.5 seconds of real time and then runs the tasks queued on the main looper, so the
        // splash's pending start of MainActivity is recorded before it is read.
        Thread.sleep(2500)
        shadowOf(Looper.getMainLooper()).idle()
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // MainActivity is built from the same intent the splash started, as it would be on a
        // device.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val webView = main.findViewById<WebView>(R.id.webView)
        assertEquals(context.getString(R.string.web_url), shadowOf(webView).lastLoadedUrl)
        println("Started ${launch.component!!.className}, then ${next.component!!.className} showing ${shadowOf(webView).lastLoadedUrl}")
    }
}
