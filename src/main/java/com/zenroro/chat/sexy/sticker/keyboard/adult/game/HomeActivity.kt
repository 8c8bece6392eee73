/*
 * Shows two buttons and gives each one a HomeClickListener bound to this activity, with 0 for the
 * game button and 1 for the stickers button. requireViewById throws if either id is missing from
 * activity_home.
 */
package com.zenroro.chat.sexy.sticker.keyboard.adult.game

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.sticker.ui.HomeClickListener

/** The home chooser: the card game or the sticker packs. */
class HomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        requireViewById<Button>(R.id.home_game_button).setOnClickListener(HomeClickListener(this, 0))
        requireViewById<Button>(R.id.home_stickers_button).setOnClickListener(HomeClickListener(this, 1))
    }
}
