package com.zalnonia.jioembibe.learn.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.zalnonia.homework.R

/**
 * The sincerity score's coobo, from the practice summary: its gif playing, its title and
 * description, and a button (labelled with the lock period when one is given) that closes it.
 */
class ClickActionsGifDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_click_actions_gif, container, false)
        val args = arguments ?: Bundle()
        view.findViewById<SimpleDraweeView>(R.id.gif_image).controller = Fresco.newDraweeControllerBuilder()
            .setUri(args.getString("coobo_image_url"))
            .setAutoPlayAnimations(true)
            .build()
        view.findViewById<TextView>(R.id.gif_title).text = args.getString("gif_title")
        view.findViewById<TextView>(R.id.gif_subtitle).text = args.getString("gif_subtitle")
        view.findViewById<Button>(R.id.gif_button).apply {
            args.getString("lock_period")?.takeIf { it.isNotEmpty() }?.let { text = it }
            setOnClickListener { dismiss() }
        }
        return view
    }
}
