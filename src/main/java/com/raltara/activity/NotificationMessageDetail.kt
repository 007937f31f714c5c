/*
 * Shows one notification in detail by copying the date, hour and message string extras from the
 * launching intent into the three text views of the inflated layout.
 */
package com.raltara.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.raltara.databinding.NotificationDetailLayoutBinding

class NotificationMessageDetail: AppCompatActivity() {

    private lateinit var binding: NotificationDetailLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        binding = NotificationDetailLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra gives null, which leaves the matching text view empty.
        val date = intent.getStringExtra("date")
        val hour = intent.getStringExtra("hour")
        val message = intent.getStringExtra("message")

        binding.tvDate.text = date
        binding.tvHour.text = hour
        binding.tvMessage.text = message
    }
}
