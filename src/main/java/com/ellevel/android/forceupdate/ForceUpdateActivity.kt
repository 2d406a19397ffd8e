/*
 * Builds a screen from activity_force_update, fills its message text from the launching intent and
 * routes the update button's clicks to a shared dispatcher.
 */
package com.ellevel.android.forceupdate

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ui.clicks.ClickDispatcher
import com.ellevel.android.R

/**
 * Shown when the server reports a newer version: its message, and the button that takes the user
 * to the store's page of the app.
 */
class ForceUpdateActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_force_update)
        // getStringExtra returns null when the intent has no message extra, which leaves the text
        // empty.
        findViewById<TextView>(R.id.message).text = intent.getStringExtra("message")
        // The code 6 and this activity are passed to ClickDispatcher, which handles the click.
        findViewById<View>(R.id.update).setOnClickListener(ClickDispatcher(6, this))
    }
}
