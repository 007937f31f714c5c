package com.raltara.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.raltara.R
import java.util.Timer
import java.util.TimerTask

class SplashScreenActivity : AppCompatActivity() {
    private var timer: Timer? = null
    private val DELAY: Long = 2000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_screen_view)

        // supportActionBar is null when the theme has no action bar, so the NullPointerException
        // thrown by !! is swallowed and the splash still shows.
        try {
                this.supportActionBar!!.hide()
        } catch (e: NullPointerException) {}

        val preferences = getSharedPreferences("username", MODE_PRIVATE)
        val username = preferences.getString("username", null)
        val password = getSharedPreferences("password", MODE_PRIVATE).getString("password", null)

        timer = Timer()
        // The TimerTask runs on the timer's background thread, so starting the activity and
        // finishing are posted to the UI thread.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                        val intent = Intent(this@SplashScreenActivity, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                }
            }
        }, DELAY)
    }

    override fun onDestroy() {
        // Cancelling here stops a pending task from opening MainActivity after this activity is
        // already destroyed.
        timer?.cancel()
        super.onDestroy()
    }
}
