/*
 * Shows the activity_main layout and puts a WebFragment in its fragment container, loading the
 * web_url string with no proxy or credentials.
 */
package com.raltara.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.raltara.R

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores the existing one, and replacing it again would throw away its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, WebFragment.newInstance(getString(R.string.web_url), null, null, null))
                .commit()
        }
    }
}
