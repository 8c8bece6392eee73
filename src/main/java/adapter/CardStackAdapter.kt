/*
 * Feeds the game's card stack, where each card shows a prefix string plus a line with its tag
 * removed. A punishment appears only at positions flagged in punishmentShown. loadMore extends the
 * deck in place, and shownText is also used elsewhere to display stored lines.
 */
package adapter

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.R
import model.NhieLine

/** Cards of the game: one line each, and a punishment on the cards whose punishment is shown. */
class CardStackAdapter(val items: ArrayList<NhieLine>, val punishments: List<NhieLine>) :
    RecyclerView.Adapter<CardStackAdapter.Holder>() {
    /**
     * Keyed by adapter position, not by line; an unset position reads false and hides the
     * punishment.
     */
    val punishmentShown = SparseBooleanArray()

    /** Deals the lines once more, in a new order, after the last card. */
    fun loadMore() {
        val start = items.size
        // distinct uses NhieLine equality, so even after earlier reshuffles the appended batch
        // holds each line once; for example, 10 lines become 20, notified as positions 10 to 19.
        val more = items.distinct().shuffled()
        items.addAll(more)
        notifyItemRangeInserted(start, more.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_stack_card, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val context = holder.itemView.context
        holder.text.text = context.getString(R.string.never_have_i_ever_prefix) + " " + shownText(items[position])
        if (punishmentShown.get(position, false) && punishments.isNotEmpty()) {
            // Punishments cycle by position: with 3 punishments, position 7 shows index 7 % 3 = 1;
            // the isNotEmpty check keeps the modulo from dividing by zero.
            holder.punishment.text = shownText(punishments[position % punishments.size])
            holder.punishment.visibility = View.VISIBLE
        } else {
            holder.punishment.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = items.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = ViewCompat.requireViewById(view, R.id.stack_card_text)
        val punishment: TextView = ViewCompat.requireViewById(view, R.id.stack_card_punishment)
    }

    companion object {
        /** The stored text without its tag word: "iamCustom " for custom lines, else the category. */
        @JvmStatic
        fun shownText(line: NhieLine): String =
            (if (line.category == "custom") line.text.replace("iamCustom ", "") else line.text.replace(line.category, "")).trim()
    }
}
