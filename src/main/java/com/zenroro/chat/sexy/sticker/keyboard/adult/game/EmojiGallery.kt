/*
 * onCreate opens the Room database, builds the adapter over galleryItems and starts loadStickers
 * on a main-thread scope. fetchStickerMatches then copies stickers into galleryItems and refreshes
 * the grid. A tap builds the full image address and hands it to Glide, whose ShareBitmapTarget
 * receives the bitmap. onDestroy cancels the scope and closes the database.
 */
package com.zenroro.chat.sexy.sticker.keyboard.adult.game

import adapter.GalleryAdapter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.room.Room
import app.database.EmojiEntity
import app.sticker.ui.EmojiGalleryClickListener
import app.sticker.ui.ShareBitmapTarget
import app.sticker.ui.loadStickers
import app.ui.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import database.EmojiDatabase
import databinding.GalleryBinding
import gallery.GalleryItemListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The stickers of one pack (the "dbName" extra) from the downloaded sticker database, as thumbnails
 * loaded from the folder of the download address; tapping one shares it as a PNG.
 */
class EmojiGallery : AppCompatActivity(), GalleryItemListener {
    lateinit var binding: GalleryBinding
    lateinit var emojiDatabase: EmojiDatabase
    var searchQuery: String? = null
    var stickers: List<EmojiEntity> = emptyList()
    private val galleryItems = ArrayList<EmojiEntity>()
    private lateinit var galleryAdapter: GalleryAdapter
    private lateinit var loadURL: String
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        searchQuery = intent.getStringExtra("dbName")
        emojiDatabase = Room.databaseBuilder(applicationContext, EmojiDatabase::class.java, "flirtyemojis_final.sqlite").build()
        // With an API address "a/b/c", substringBeforeLast keeps "a/b" and the base becomes
        // "a/b/sticker/"; with no '/' the whole address is kept.
        loadURL = MainActivity.Keys.APIURL().substringBeforeLast('/') + "/sticker/"
        galleryAdapter = GalleryAdapter(this, galleryItems, this, RequestOptions().placeholder(R.drawable.border_buttons_bg), loadURL)
        binding.stickerList.layoutManager = GridLayoutManager(this, 3)
        binding.stickerList.adapter = galleryAdapter
        binding.backLayout.setOnClickListener(EmojiGalleryClickListener(this, 0))
        binding.showButton.setOnClickListener(EmojiGalleryClickListener(this, 1))
        binding.hideButton.setOnClickListener(EmojiGalleryClickListener(this, 2))
        scope.launch { loadStickers() }
    }

    fun fetchStickerMatches() {
        // Changed in place because the adapter holds this same list; assigning a new list would
        // leave the grid showing the old one.
        galleryItems.clear()
        galleryItems.addAll(stickers)
        galleryAdapter.notifyDataSetChanged()
    }

    override fun onItemClick(position: Int) {
        // position indexes galleryItems, so it is valid only for the list the grid currently
        // shows.
        val url = ViewUtils.reverseReplace(this, loadURL) + ViewUtils.extractSegment(galleryItems[position].url)
        Glide.with(this).asBitmap().load(url).into(ShareBitmapTarget(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled before the database closes, so the loading coroutine is asked to stop before
        // its database goes away.
        scope.cancel()
        emojiDatabase.close()
    }
}
