/*
 * Feeds a RecyclerView in one of three modes fixed by the constructor that ran: mode 0 shows
 * HomeItem cards, mode 1 shows GameCard rows for NHIEMainActivity with an optional header row, and
 * mode 2 shows PunishmentItem rows. getItemCount, getItemViewType, onCreateViewHolder and
 * onBindViewHolder each switch on mode, so for each mode the row count, view type, holder class
 * and item cast must agree. Premium status is read from the APPSPREF shared preferences each time
 * it is needed, not cached. Clicks and toggles go to ItemClickListener, RowClickListener and
 * SwitchListener, each given this adapter and a row or item index.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;


import app.sticker.ui.LocaleBaseActivity;


import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.MainActivity;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.NHIEMainActivity;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.PunishmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import model.GameCard;
import model.HomeItem;
import model.PunishmentItem;

import java.util.ArrayList;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LocaleBaseActivity fallbackContext;
    /**
     * Raw list whose element type depends on mode: HomeItem in mode 0, GameCard in mode 1,
     * PunishmentItem in mode 2. onBindViewHolder casts elements to match.
     */
    public final ArrayList items;
    /**
     * In mode 0 an ArrayList of Integer positions whose lock badge stays hidden; in modes 1 and 2
     * it holds the owning activity, which SwitchListener casts back.
     */
    public final Object unlockedList;
    /**
     * Set only by the constructors to 0, 1 or 2; the default branch of every switch handles mode
     * 2.
     */
    public final int mode;
    public final LocaleBaseActivity context;

    /**
     * Mode-0 constructor. context, items and unlockedList are null-checked but fallbackContext is
     * not.
     */
    public ItemAdapter(MainActivity context, MainActivity fallbackContext, ArrayList items, ArrayList unlockedList) {
        super();
        this.mode = 0;
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(items, "homeItems");
        Intrinsics.checkNotNullParameter(unlockedList, "unlockedList");
        this.context =  context;
        this.fallbackContext =  fallbackContext;
        this.items =  items;
        this.unlockedList =  unlockedList;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                boolean premium = isPremium();
                ArrayList localItems = this.items;
                // Non-premium users get one extra slot for the header row. For example, 10 cards
                // give a count of 11 for a non-premium user and 10 for a premium user.
                return premium ? localItems.size() : localItems.size() + 1;
            default:
                return this.items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.mode) {
            case 1:
                // The header sits at position 4, and only for non-premium users. When onCreateViewHolder is
                // handed 1, it inflates a HeaderViewHolder.
                return !isPremium() && position == 4 ? 1 : 0;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.mode) {
            case 0: {
                CardViewHolder card = (CardViewHolder) viewHolder;
                // In mode 0 the holder is always a CardViewHolder, because onCreateViewHolder
                // ignores the view type in this mode.
                HomeItem homeItem = (HomeItem) items.get(position);
                Context context = (MainActivity) this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                // The preference is read inline rather than through isPremium, which would cast
                // this context to NHIEMainActivity.
                boolean premium = context.getSharedPreferences("APPSPREF", 0).getBoolean("ISPREMIUM", false);

                // Strips every "18+" from the shown title, so "Party 18+" shows as "Party " with
                // the space kept. The unstripped title still decides the 18+ icon below.
                String title = homeItem.title.replace("18+", "");
                card.title.setText(title);

                card.card.setBackgroundResource(homeItem.backgroundRes);

                View itemView = card.itemView;
                ImageView actionIcon = card.actionIcon;
                // Glide is keyed to the row's itemView, so the icon load follows that view and is
                // replaced when the row is rebound.
                Glide.with(itemView).load(homeItem.iconRes).into(actionIcon);

                String subtitle = homeItem.count + " Stickers";
                card.subtitle.setText(subtitle);

                // The animation is started again on every bind, including when a recycled row is
                // rebound.
                actionIcon.startAnimation(AnimationUtils.loadAnimation(itemView.getContext(), 2130771994));

                ArrayList unlocked = (ArrayList) this.unlockedList;
                Integer positionObj = position;

                // lock logic — badge show kare jab not premium + not unlocked
                boolean isLocked = (unlocked.contains(positionObj)) || premium;

                // The badge is hidden (8) when the position is in unlockedList or the user is
                // premium, and shown (0) otherwise. For example, a non-premium user with unlocked
                // [0, 2] sees the badge only at position 1 of the first three rows.
                int lockVisibility = isLocked ? 8 : 0;
                View badge = card.badge;
                badge.setVisibility(lockVisibility);

                if (premium) {
                    badge.setVisibility(8); // premium me hamesha hidden
                }

                // The 18+ icon is shown when the original title contains "18+", independently of
                // the lock badge.
                int premiumVisibility = homeItem.title.contains("18+") ? 0 : 8;
                card.icon.setVisibility(premiumVisibility);

                View cardView = card.card;
                // The listener gets the adapter position, which equals the item index in mode 0
                // because this mode has no header row.
                cardView.setOnClickListener(new ItemClickListener(this, position, 2));
                break;
            }

            case 1: {
                int index;
                Context context = (NHIEMainActivity) this.context;
                if (viewHolder instanceof ItemViewHolder) {

                    // Rows after the header are one slot behind items. For a non-premium user,
                    // position 5 reads items[4] and position 10 reads items[9]; a premium user
                    // reads position directly. A non-premium position 4 never reaches here because
                    // it is bound as a HeaderViewHolder.
                    if (!isPremium() && position > 4) {
                        index = position - 1;
                    } else {
                        index = position;
                    }

                    GameCard gameCard = (GameCard) items.get(index);

                    ItemViewHolder itemHolder = (ItemViewHolder) viewHolder;

                    // Only " 18+" with its leading space is removed, so "Party 18+" shows as
                    // "Party".
                    String returnTitle = gameCard.title.replace(" 18+", "");
                    itemHolder.titleView.setText(returnTitle);

                    // lock icon logic
                    boolean adult = gameCard.title.contains("18+");
                    int adultVisibility = adult ? 0 : 8;
                    itemHolder.lockIcon.setVisibility(adultVisibility);

                    // imageView
                    itemHolder.imageView.setImageResource(gameCard.iconRes);
                    // Row listeners get index, the item index, not the adapter position, so they
                    // can index items and enum values directly past the header.
                    itemHolder.imageView.setOnClickListener(new RowClickListener(this, index, 0));

                    // arrowIcon
                    RowClickListener arrowListener = new RowClickListener(this, index, 1);
                    itemHolder.arrowIcon.setOnClickListener(arrowListener);

                    // toggleSwitch color
                    int colorValue = androidx.core.content.ContextCompat.getColor(context, gameCard.colorRes);
                    LabeledSwitch toggle = itemHolder.toggleSwitch;
                    toggle.setColorOn(colorValue);
                    toggle.setColorBorder(colorValue);
                    // Mode 0 of SwitchListener is its NHIEMainActivity branch.
                    toggle.setOnToggledListener(new SwitchListener(this, index, 0));

                    // check icon show/hide logic
                    ImageView checkIcon = itemHolder.checkIcon;
                    // This test uses the adapter position, not index. A non-premium user sees the
                    // check icon instead of the toggle from position 4 on, and position 4 is the
                    // header, so every item after the first four shows the icon. A premium user
                    // always gets the toggle.
                    if (position > 3 && !isPremium()) {
                        checkIcon.setVisibility(0);
                        toggle.setVisibility(8);
                    } else {
                        checkIcon.setVisibility(8);
                        toggle.setVisibility(0);
                    }

                    // subtitle text
                    String returnSub = gameCard.cardCount + " Cards";
                    itemHolder.subtitleView.setText(returnSub);

                } else if (viewHolder instanceof HeaderViewHolder) {
                    // The header click passes the adapter position and RowClickListener mode 2.
                    RowClickListener headerListener = new RowClickListener(this, position, 2);
                    viewHolder.itemView.setOnClickListener(headerListener);

                    HeaderViewHolder headerHolder = (HeaderViewHolder) viewHolder;

                    // The header's title and subtitle come from string resources, resolved against
                    // the activity.
                    String str = context.getString(2131821116);
                    headerHolder.titleView.setText(str);

                    String returnSub = context.getString(2131820591);
                    headerHolder.subtitleView.setText(returnSub);
                }
                break;
            }

            default: {
                ItemViewHolder punishmentHolder = (ItemViewHolder) viewHolder;

                Context context = (PunishmentActivity) this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                // The preference is read inline here because isPremium casts to NHIEMainActivity,
                // and the context in this mode is a PunishmentActivity.
                boolean premium = context.getSharedPreferences("APPSPREF", 0).getBoolean("ISPREMIUM", false);

                // Mode 2 has no header row, so the position indexes items directly.
                PunishmentItem punishmentItem = (PunishmentItem) items.get(position);

                // title
                String returnTitle = punishmentItem.title.replace(" 18+", "");
                punishmentHolder.titleView.setText(returnTitle);

                // lock icon
                boolean adult = punishmentItem.title.contains("18+");
                int adultVisibility = adult ? 0 : 8;
                punishmentHolder.lockIcon.setVisibility(adultVisibility);

                // imageView
                punishmentHolder.imageView.setImageResource(punishmentItem.iconRes);
                punishmentHolder.imageView.setOnClickListener(new RowClickListener(this, position, 0));

                // arrowIcon
                RowClickListener arrowListener = new RowClickListener(this, position, 1);
                punishmentHolder.arrowIcon.setOnClickListener(arrowListener);

                // toggleSwitch color
                int colorValue = androidx.core.content.ContextCompat.getColor(context, punishmentItem.colorRes);
                LabeledSwitch toggle = punishmentHolder.toggleSwitch;
                toggle.setColorOn(colorValue);
                toggle.setColorBorder(colorValue);
                // SwitchListener mode 1 falls into its default branch, which expects the
                // PunishmentActivity stored in unlockedList.
                toggle.setOnToggledListener(new SwitchListener(this, position, 1));

                // check icon show/hide
                ImageView checkIcon = punishmentHolder.checkIcon;
                // A non-premium user keeps the toggle only at positions 0 and 1; every later row
                // shows the check icon instead.
                if (position > 1 && !premium) {
                    checkIcon.setVisibility(0);
                    toggle.setVisibility(8);
                } else {
                    checkIcon.setVisibility(8);
                    toggle.setVisibility(0);
                }

                // subtitle text
                String returnSub = punishmentItem.cardCount + " Cards";
                punishmentHolder.subtitleView.setText(returnSub);
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        HeaderViewHolder headerHolder;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Inflated with attachToRoot false because RecyclerView attaches the row itself.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131492922, viewGroup, false);
                Intrinsics.checkNotNull(view);

                return new CardViewHolder(view);
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

                View view3;
                // 1 is the header view type returned by getItemViewType. The header's text views are looked up
                // here, not in the holder's constructor.
                if (n == 1) {
                    view3 = inflater.inflate(2131492903, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(view3, "inflate(...)");

                    headerHolder = new HeaderViewHolder(view3);
                    View titleChild = view3.findViewById(2131296368);
                    Intrinsics.checkNotNullExpressionValue(titleChild, "findViewById(...)");
                    headerHolder.titleView = (TextView)titleChild;
                    View subtitleChild = view3.findViewById(2131296367);
                    Intrinsics.checkNotNullExpressionValue(subtitleChild, "findViewById(...)");
                    headerHolder.subtitleView = (TextView)subtitleChild;
                    return headerHolder;
                }

                // Ordinary mode-1 rows use the same layout id as mode-2 rows and are bound through
                // ItemViewHolder.
                view3 = inflater.inflate(2131492980, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view3, "inflate(...)");

                return new ItemViewHolder(view3);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131492980, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view2, "inflate(...)");

                return new ItemViewHolder(view2);
        }
    }

    /**
     * This cast only succeeds when context is an NHIEMainActivity, that is in mode 1; modes 0 and
     * 2 read the preference inline.
     */
    public boolean isPremium() {
        Context context = (NHIEMainActivity) this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getSharedPreferences("APPSPREF", 0).getBoolean("ISPREMIUM", false);
    }

    /**
     * Mode-1 constructor; only lines is null-checked. RowClickListener reads fallbackContext,
     * and SwitchListener reads unlockedList as the NHIEMainActivity.
     */
    public ItemAdapter(NHIEMainActivity context, ArrayList lines, NHIEMainActivity fallbackContext, NHIEMainActivity unlockedList) {
        super();
        this.mode = 1;
        Intrinsics.checkNotNullParameter(lines, "lines");
        this.context = context;
        this.items = lines;
        this.fallbackContext = fallbackContext;
        this.unlockedList = unlockedList;
    }

    /**
     * Mode-2 counterpart of the mode-1 constructor: only lines is null-checked, and the given
     * PunishmentActivity objects go into fallbackContext and unlockedList as passed.
     */
    public ItemAdapter(PunishmentActivity context, ArrayList lines, PunishmentActivity fallbackContext, PunishmentActivity unlockedList) {
        super();
        this.mode = 2;
        Intrinsics.checkNotNullParameter(lines, "lines");
        this.context = context;
        this.items = lines;
        this.fallbackContext = fallbackContext;
        this.unlockedList = unlockedList;
    }
}
