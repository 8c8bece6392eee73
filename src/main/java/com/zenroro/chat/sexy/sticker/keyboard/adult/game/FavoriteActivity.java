/*
 * Lists the favourite lines in a vertical RecyclerView and keeps them in step with the view
 * model's favoriteLinesData. onCreate builds the adapter over the lines list first, then creates
 * the view model, observes it and calls reloadLines. Each update arrives in
 * onFavoriteLinesUpdated, which refills lines in place. removeFavorite only forwards to the view
 * model, and this activity rewrites lines only in the observer.
 */
package com.zenroro.chat.sexy.sticker.keyboard.adult.game;

import adapter.FavoriteAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sticker.ui.LocaleBaseActivity;

import java.util.ArrayList;
import java.util.List;

import model.NhieLine;

import viewmodel.NhieViewModel;
import viewmodel.NhieViewModelFactory;

/**
 * Lists the favourite lines (nhie_fav_db) and removes one when its icon is tapped. Opened from the
 * favourites shortcut of the deck home.
 */
public final class FavoriteActivity extends LocaleBaseActivity {
    /**
     * This list is passed to FavoriteAdapter at creation, and onFavoriteLinesUpdated clears and
     * refills this same object rather than replacing it.
     */
    public final ArrayList<NhieLine> lines = new ArrayList<>();
    public NhieViewModel viewModel;
    public FavoriteAdapter adapter;
    public TextView titleText;
    public TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        titleText = findViewById(R.id.favorites_title);
        emptyText = findViewById(R.id.favorites_empty);
        findViewById(R.id.favorites_back).setOnClickListener(view -> finish());

        adapter = new FavoriteAdapter(this, lines);
        RecyclerView list = findViewById(R.id.favorites_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        // The adapter and emptyText are set up before this because the observer registered next
        // calls onFavoriteLinesUpdated, which uses both.
        viewModel = new ViewModelProvider(this, new NhieViewModelFactory(this, 0)).get(NhieViewModel.class);
        viewModel.favoriteLinesData.observe(this, this::onFavoriteLinesUpdated);
        viewModel.reloadLines();
    }

    /**
     * This needs titleText and emptyText to be looked up already, or setText throws
     * NullPointerException.
     */
    @Override
    public void bindViews() {
        titleText.setText(R.string.favorite_title);
        emptyText.setText(R.string.no_lines_yet);
    }

    /**
     * Copies favorites into lines, tells the adapter that every row changed, and shows emptyText
     * only when no favourite is left. For example, an empty list gives zero rows and a visible
     * empty message.
     */
    public void onFavoriteLinesUpdated(List<NhieLine> favorites) {
        lines.clear();
        lines.addAll(favorites);
        adapter.notifyDataSetChanged();
        emptyText.setVisibility(lines.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void removeFavorite(NhieLine line) {
        viewModel.removeFavorite(line);
    }
}
