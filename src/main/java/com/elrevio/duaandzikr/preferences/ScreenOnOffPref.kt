/*
 * Binds a keep-screen-on switch row with a custom layout. It reads "KeepScreenOn" from the default
 * SharedPreferences, default false, sets the switch and status text from it, and routes taps on
 * the switch container to ClickDispatcher with index 7. The public fields are replaced on every
 * bind.
 */
package com.elrevio.duaandzikr.preferences

import app.about.ClickDispatcher
import com.elrevio.duaandzikr.R

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreferenceCompat

import com.google.android.material.materialswitch.MaterialSwitch

/**
 * Switch preference for the keep-screen-on setting.
 */
class ScreenOnOffPref : SwitchPreferenceCompat {
    /**
     * A new editor is made on each bind and is not committed in this class.
     */
    var editor: SharedPreferences.Editor? = null

    var statusView: TextView? = null
    var keepScreenOnSwitch: MaterialSwitch? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutResource = R.layout.screen_on_off_pref_layout
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val ctx: Context = context
        val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        editor = prefs.edit()

        val screenOnOff = holder.itemView
        // The row itself takes no clicks, so taps reach only the switch container's listener.
        holder.itemView.isClickable = false

        val screenOnOffIcon = screenOnOff.findViewById<ImageView>(R.id.switch_icon)
        screenOnOffIcon.setImageResource(R.drawable.material_symbols_lightbulb_2_outline_rounded)

        keepScreenOnSwitch = holder.findViewById(R.id.switch_widget) as MaterialSwitch
        // The state comes from the "KeepScreenOn" key, not from this SwitchPreferenceCompat's own
        // checked value.
        keepScreenOnSwitch?.isChecked = prefs.getBoolean("KeepScreenOn", false)

        val screenOnSwitchLayout = screenOnOff.findViewById<LinearLayoutCompat>(R.id.switch_container)
        screenOnOff.findViewById<TextView>(R.id.switch_title).text = "স্ক্রিন অন রাখুন"

        statusView = screenOnOff.findViewById(R.id.status_text)
        statusView?.text = if (prefs.getBoolean("KeepScreenOn", false)) "জাগ্রত স্ক্রিন চালু আছে" else "জাগ্রত স্ক্রিন বন্ধ আছে"

        screenOnSwitchLayout.setOnClickListener(
            ClickDispatcher(this, 7)
        )
    }
}
