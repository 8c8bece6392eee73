package app.ui

import com.zenroro.chat.sexy.sticker.keyboard.adult.game.R

/** The background of a sticker pack's card on the home list. */
object CardBackground {
    @JvmStatic
    fun l(): Int = R.drawable.home_card_bg
}
