/*
 * Holds the app-private SharedPreferences file named session, opened from the given context.
 */
package com.raltara

import android.content.Context
import android.content.SharedPreferences

class SessionManager(context: Context) {
    private val preferences: SharedPreferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)
}
