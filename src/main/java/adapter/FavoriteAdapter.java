/*
 * Lists favourite lines for FavoriteActivity and routes each row's remove tap back to it; lines is
 * held by reference, so changes made through it show up on the next bind.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppState;

import com.zenroro.chat.sexy.sticker.keyboard.adult.game.FavoriteActivity;
import com.zenroro.chat.sexy.sticker.keyboard.adult.game.R;

import java.util.ArrayList;

import model.NhieLine;

/** Rows of FavoriteActivity: the line without its tag word, AppState.token below it, and a remove icon. */
public final class FavoriteAdapter extends RecyclerView.Adapter<TaskViewHolder> {
    public final FavoriteActivity activity;
    public final ArrayList<NhieLine> lines;

    public FavoriteAdapter(FavoriteActivity activity, ArrayList<NhieLine> lines) {
        this.activity = activity;
        this.lines = lines;
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_design, parent, false);
        return new TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        NhieLine line = lines.get(position);
        // Drops everything up to the first space, so "iamKid kiss me" shows "kiss me"; a text with
        // no space is shown whole.
        int space = line.text.indexOf(' ');
        holder.title.setText(space < 0 ? line.text : line.text.substring(space + 1));
        holder.subtitle.setText(AppState.token);
        // The listener captures the line object, not the position, so a remove after the list
        // shifts still targets this row's line.
        holder.icon.setOnClickListener(view -> activity.removeFavorite(line));
    }
}
