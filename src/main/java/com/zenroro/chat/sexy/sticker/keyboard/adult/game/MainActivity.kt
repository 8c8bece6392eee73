/*
 * Shows a one-column list of sticker packs, opens the leading free packs directly and gates the
 * rest behind in-app purchases, and downloads a sticker database on first run. onCreate binds the
 * views, fills homeItems and purchasedIndexes, starts the download when the database file is
 * missing, appends one single-pack product id per paid pack to inAppProductIds, and only then
 * builds the BillingManager. Billing results come back through onBillingEvent, which refreshes
 * prices or records purchases in the "APPSPREF" preferences via onProductPurchased. onItemClick
 * and onClick share newInAppProduct: clicking a locked pack sets it, and the single-pack button
 * buys whatever it holds.
 */
package com.zenroro.chat.sexy.sticker.keyboard.adult.game

import adapter.ItemAdapter
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billing.BillingEvent
import billing.BillingListener
import billing.BillingManager
import com.bumptech.glide.Glide
import billing.PriceText
import java.io.File
import listener.ItemClickListener
import model.HomeItem
import network.DownloadCallback
import okhttp3.OkHttpClient
import okhttp3.Request
import toast.ToastHolder
import ui.DownloadResultHandler
import app.sticker.ui.ListenerRegistry
import app.sticker.ui.LocaleBaseActivity
import app.sticker.ui.MainActivityRunnable
import app.sticker.ui.TaskRunnable
import app.ui.AppState
import app.ui.ViewUtils

class MainActivity : LocaleBaseActivity(), View.OnClickListener, ItemClickListener,
    BillingListener {
    /**
     * The init block loads "native-lib" the first time Keys is touched, so APIURL can only run
     * after it; onCreate touches Keys only when the database file is missing.
     */
    object Keys {
        init {
            System.loadLibrary("native-lib")
        }

        /**
         * Implemented in native code; its result is used as the download URL.
         */
        external fun APIURL(): String
    }

    /**
     * Count of leading packs that open without purchase; onCreate sets it from the size of
     * purchasedIndexes, which is 8.
     */
    private var freeItemCount = 0
    lateinit var rvHome: RecyclerView
    lateinit var homeItemAdapter: ItemAdapter
    val homeItems = ArrayList<HomeItem>()
    /**
     * Passed to ItemAdapter; it starts as the free indexes 0 to 7, and onProductPurchased appends
     * the trailing number of a single-pack id, so "com_single_adultmood.27" adds 27.
     */
    private var purchasedIndexes = ArrayList<Int>()

    lateinit var tvTitle: TextView
    private val premiumProductId: String = "com_premium_emoji"
    /**
     * Index 0 is the premium id and index 1 is "product_all"; onCreate appends the per-pack ids
     * after them, and onProductPurchased reads index 1 directly.
     */
    private val inAppProductIds: ArrayList<String> =
        arrayListOf(premiumProductId, "product_all")
    /**
     * onBillingEvent reads this on PurchaseCompleted, so it must already hold a value; onItemClick
     * and the lifetime branch of onClick assign it.
     */
    private lateinit var newInAppProduct: String

    lateinit var clDialog: ConstraintLayout
    lateinit var ivCross: LinearLayout

    lateinit var ivSelectedpack: ImageView
    lateinit var tvSinglePack: TextView
    lateinit var tvSingleprice: TextView
    lateinit var clSinglePack: AppCompatButton
    lateinit var clLifetime: AppCompatButton
    lateinit var svInApp: ScrollView
    lateinit var ivReadymadeback: ImageView

    /**
     * Assigned at the very end of onCreate, after inAppProductIds holds every pack id; getBilling
     * reads it.
     */
    private lateinit var billing: BillingManager

    override fun bindViews() {
    }

    /**
     * The premium id and "product_all" both set the ISPREMIUM preference and isPremium. Any other
     * id is stored as a true preference under its own name, and its number after the last dot goes
     * into purchasedIndexes; an id with no numeric suffix is stored but adds no index.
     */
    private fun onProductPurchased(product: String) {
        if (product == premiumProductId) {
            ViewUtils.putBooleanPref(this, "ISPREMIUM", true)
            isPremium = true
        } else {
            if (product == inAppProductIds[1]) {
                ViewUtils.putBooleanPref(this, "ISPREMIUM", true)
                isPremium = true
            } else {
                ViewUtils.putBooleanPref(this, product, true)
                product.substringAfterLast('.').toIntOrNull()?.let { purchasedIndexes.add(it)}
            }
        }
        runOnUiThread(MainActivityRunnable(this,1))

        // Reconciles single-pack flags with the "/"-joined PURCHASEDLIST saved on restore: any
        // pack key, free indexes included, that is not a substring of that list is reset to false.
        // When the list is empty or absent, nothing is reset.
        val target = getSharedPreferences("APPSPREF", MODE_PRIVATE).getString("PURCHASEDLIST", "") ?: ""
        if (target.isNotEmpty()) {
            for (i in homeItems.indices) {
                val key = "com_single_${homeItems[i].dbName}.$i"
                if (!target.contains(key)) ViewUtils.putBooleanPref(this, key, false)
            }
        }
    }


    /**
     * Reads the lateinit field, so it throws if called before onCreate has built the
     * BillingManager.
     */
    fun getBilling(): BillingManager = billing

    /**
     * Falls back to the fixed "$4.99" and "$0.99" strings while details are null. The single price
     * always comes from "com_single_adultmood.27", which is the Adult Mood pack at index 27,
     * whichever pack is selected.
     */
    private fun updatePrices() {
        clLifetime.text = "Unlock Everything For ${
            getBilling().getDetails(premiumProductId)?.let { PriceText.of(it) } ?: "$4.99"
        }"
        tvSingleprice.text =
            getBilling().getDetails("com_single_adultmood.27")?.let { PriceText.of(it) } ?: "$0.99"
        // Reuses the text formatted just above, so it has to run after tvSingleprice is set.
        clSinglePack.text = "Unlock Single Pack For ${tvSingleprice.text}"
    }

    // Replaces any toast still on screen with the new message
    fun toast(message: String) {
        // ToastHolder.current holds the toast shown last; cancelling it first stops messages from
        // queuing behind one another.
        ToastHolder.current?.cancel()
        ToastHolder.current = null
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.show()
        ToastHolder.current = toast
    }

    override fun onBillingEvent(event: BillingEvent, detail: String) {
        when (event) {
            BillingEvent.DetailsReady -> updatePrices()
            BillingEvent.PurchaseCompleted -> {
                // Records whichever id was chosen last, either a pack from onItemClick or the
                // premium id from the lifetime button.
                onProductPurchased(newInAppProduct)
                runOnUiThread(MainActivityRunnable(this,2))
            }

            BillingEvent.PurchaseCancelled -> toast("Purchase cancelled")
            BillingEvent.PurchasePending -> toast("Purchase pending please wait")
            BillingEvent.PurchaseFailed -> toast("Purchase Failed, Contact us")
            BillingEvent.RestoreFinished -> {
                // Builds an "id/" string of the owned ids, so owning premium and pack 27 gives
                // "com_premium_emoji/com_single_adultmood.27/". It is saved before the
                // onProductPurchased calls below, so their reconciliation step reads the fresh
                // list.
                var purchasedListAsString = ""
                inAppProductIds.forEach {
                    if (getBilling().isPurchased(it)) {
                        purchasedListAsString += "$it/"
                    }
                }
                ViewUtils.putStringPref(this, "PURCHASEDLIST", purchasedListAsString)
                // Each owned id is applied on its own, so owning both premium and "product_all"
                // sets ISPREMIUM twice, which has no further effect.
                inAppProductIds.forEach {
                    if (getBilling().isPurchased(it)) {
                        onProductPurchased(it)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Builds the product id as "com_single_<dbName>.<pos>", so pos 27 gives
     * "com_single_adultmood.27", the same form onCreate adds to inAppProductIds. The pack opens if
     * pos is below freeItemCount, if the user is premium, or if the stored flag for that id is
     * true; otherwise the purchase dialog is filled in for this pack.
     */
    override fun onItemClick(pos: Int) {
        val item = homeItems[pos]
        val dbName = item.dbName

        val intent = Intent(this, EmojiGallery::class.java)
        intent.putExtra("dbName", dbName)
        newInAppProduct = "com_single_$dbName.$pos"
        // With freeItemCount 8, pos 3 opens at once, while pos 8 needs premium or a stored
        // purchase flag.
        if ((pos >= 0 && pos < freeItemCount) || isPremium) {
            startActivity(intent)
        } else {
            val purchased =
                getSharedPreferences("APPSPREF", MODE_PRIVATE).getBoolean(newInAppProduct, false)
            if (!purchased) {
                // Removes "18+" and adds " Pack", so "Couples 18+" becomes "Couples  Pack" with
                // the space before "18+" kept.
                val displayTitle = item.title.replace("18+", "") + " Pack"
                tvSinglePack.text = displayTitle
                ivSelectedpack.setImageResource(item.iconRes)
                Glide.with(this).load(item.iconRes).into(ivSelectedpack)
                runOnUiThread(TaskRunnable(this,4,svInApp))
            } else {
                startActivity(intent)
            }
        }
        // Runs on every click, so the dialog shows the latest prices or the fallback strings.
        updatePrices()
    }


    /**
     * The single-pack button buys the id that the last onItemClick left in newInAppProduct; the
     * lifetime button first replaces it with the premium id so that PurchaseCompleted records the
     * right product.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_singlepack -> getBilling().purchase(this, newInAppProduct)
            R.id.cl_lifetime -> {
                newInAppProduct = premiumProductId
                getBilling().purchase(this, newInAppProduct)
            }
            R.id.ivReadymadeback -> finish()
            R.id.ivCross -> runOnUiThread(TaskRunnable(this,3,svInApp))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        tvTitle = findViewById(R.id.Tv_template)
        ivSelectedpack = findViewById(R.id.iv_selectedpack)
        tvSinglePack = findViewById(R.id.tv_singlepack)
        tvSingleprice = findViewById(R.id.tv_singleprice)
        clSinglePack = findViewById(R.id.cl_singlepack)
        clLifetime = findViewById(R.id.cl_lifetime)
        svInApp = findViewById(R.id.sv_inapp)
        ivCross = findViewById(R.id.ivCross)
        clDialog = findViewById(R.id.cl_dialog)
        rvHome = findViewById(R.id.rvHome)
        ivReadymadeback = findViewById(R.id.ivReadymadeback)
        // The adapter is given both lists before they are filled below.
        homeItemAdapter = ItemAdapter(this,this,homeItems, purchasedIndexes)
        rvHome.layoutManager = GridLayoutManager(this,1)
        rvHome.adapter = homeItemAdapter

        homeItems.clear()

        tvTitle.text = "Home"
        homeItems.clear()
        // The first eight packs are free
        purchasedIndexes.clear()
        purchasedIndexes.add(0)
        purchasedIndexes.add(1)
        purchasedIndexes.add(2)
        purchasedIndexes.add(3)
        purchasedIndexes.add(4)
        purchasedIndexes.add(5)
        purchasedIndexes.add(6)
        purchasedIndexes.add(7)
        // Eight indexes were added above, so packs 0 to 7 are free.
        freeItemCount = purchasedIndexes.size
        homeItems.clear()
        // The order of this list sets each pack's pos, which decides both the product id
        // "com_single_<dbName>.<pos>" and whether the pack is free, so reordering it changes which
        // purchase unlocks which pack.
        homeItems.addAll(listOf<HomeItem> (
            HomeItem(30, R.drawable.basic0_1, R.drawable.home_card_bg, "Basic", "Basic"),
            HomeItem(30, R.drawable.cat0_1, R.drawable.home_card_bg, "Basic part 2", "BasicV2"),
            HomeItem(16, R.drawable.ugly0_1, R.drawable.home_card_bg, "Ugly Emojies", "uglyemojies"),
            HomeItem(16, R.drawable.loveinlove0_1, R.drawable.home_card_bg, "Forever in Love", "Foreverinlove"),
            HomeItem(16, R.drawable.neon0_1, R.drawable.home_card_bg, "Neon Words", "Neonwords"),
            HomeItem(16, R.drawable.positive0_1, R.drawable.home_card_bg, "Positive Vibes", "positivevibes"),
            HomeItem(16, R.drawable.sillymarshmallow0_1, R.drawable.home_card_bg, "Silly Marshmallow", "sillymarshmallow"),
            HomeItem(16, R.drawable.chicken0_1, R.drawable.home_card_bg, "Yellow Chick", "Chicken"),
            HomeItem(30, R.drawable.blackmen0_1, R.drawable.home_card_bg, "Black Men", "Blackmen"),
            HomeItem(26, R.drawable.blackwomen0_1, R.drawable.home_card_bg, "Black Women", "blackwomen"),
            HomeItem(31, R.drawable.christmas0_1, R.drawable.home_card_bg, "christmas", "christmas"),
            HomeItem(16, R.drawable.chubby0_1, R.drawable.home_card_bg, "Chubby Girl", "Chubby"),
            HomeItem(22, R.drawable.condom0_1, R.drawable.home_card_bg, "condom", "condom"),
            HomeItem(50, R.drawable.family0_1, R.drawable.home_card_bg, "family", "family"),
            HomeItem(43, R.drawable.fighting0_1, R.drawable.home_card_bg, "fighting", "fighting"),
            HomeItem(30, R.drawable.girlytalk0_1, R.drawable.home_card_bg, "Girly Talk", "girlytalk"),
            HomeItem(24, R.drawable.pride0_1, R.drawable.home_card_bg, "pride", "pride"),
            HomeItem(108, R.drawable.hug0_1, R.drawable.home_card_bg, "Memojies", "Memojies"),
            HomeItem(41, R.drawable.m0_1, R.drawable.home_card_bg, "Movie Characters", "moviecharacter"),
            HomeItem(29, R.drawable.naughtybanana0_1, R.drawable.home_card_bg, "Naughty Banana", "naughtybanana"),
            HomeItem(129, R.drawable.couplesadult0katsfsrs, R.drawable.home_card_bg, "Couples 18+", "couples"),
            HomeItem(30, R.drawable.dirtyv10_1, R.drawable.home_card_bg, "Dirty Emojis 18+", "dirtyv1"),
            HomeItem(30, R.drawable.dirtyv20_1, R.drawable.home_card_bg, "Dirty Activity 18+", "dirtyv2"),
            HomeItem(74, R.drawable.dirtyv30_1, R.drawable.dirtyv30katsfsrs, "Dirty Things 18+", "dirtyv3"),
            HomeItem(45, R.drawable.dirtytext0_1, R.drawable.home_card_bg, "Dirty Text 18+", "dirtytext"),
            HomeItem(54, R.drawable.drunkparty0_1, R.drawable.home_card_bg, "Drunk Party 18+", "drunkparty"),
            HomeItem(151, R.drawable.activities0_1, R.drawable.home_card_bg, "Activities 18+", "Activities"),
            HomeItem(26, R.drawable.adultmood00katsfsrs, R.drawable.home_card_bg, "Adult Mood 18+", "adultmood"),
            HomeItem(159, R.drawable.adultemojis0katsfsrs2, R.drawable.home_card_bg, "Adult Emojis 18+", "adultemojis"),
            HomeItem(30, R.drawable.flirtyv10_1, R.drawable.home_card_bg, "Flirty Emojis 18+", "flirtyv1"),
            HomeItem(30, R.drawable.flirtyv20_1, R.drawable.home_card_bg, "Flirty Couple 18+", "flirtyv2"),
            HomeItem(107, R.drawable.gettinghotter0_1, R.drawable.home_card_bg, "Getting Hotter 18+", "gettinghotter"),
            HomeItem(40, R.drawable.seductive0_1, R.drawable.home_card_bg, "Feeling 18+", "seductive"),
            HomeItem(30, R.drawable.sweetlove0_1, R.drawable.home_card_bg, "Hot Romance 18+", "sweetlove"),
            HomeItem(200, R.drawable.sextingemojis0_1, R.drawable.home_card_bg, "Dirty Text 18+", "sextingemojis"),
            HomeItem(30, R.drawable.beerparty0_1, R.drawable.home_card_bg, "Adult Party 18+", "beerparty"),
            HomeItem(96, R.drawable.romance0_1, R.drawable.home_card_bg, "romance", "romance"),
            HomeItem(20, R.drawable.inlove0_1, R.drawable.home_card_bg, "In Love", "InLove"),
            HomeItem(78, R.drawable.glittertext0_1, R.drawable.home_card_bg, "Love Text", "GlitterText"),
            HomeItem(45, R.drawable.lovestickers0_1, R.drawable.home_card_bg, "Love Stickers", "LoveStickers"),
            HomeItem(54, R.drawable.speechbubble0_1, R.drawable.home_card_bg, "Speech Bubble", "speechbubble"),
            HomeItem(12, R.drawable.maleweeding0_1, R.drawable.home_card_bg, "Male Weeding", "maleweeding"),
            HomeItem(57, R.drawable.stoner0_1, R.drawable.home_card_bg, "stoner", "stoner"),
            HomeItem(11, R.drawable.joint0_1, R.drawable.home_card_bg, "joint", "joint"),
            HomeItem(18, R.drawable.weed0_1, R.drawable.home_card_bg, "weed", "weed")
        ))

        runOnUiThread(MainActivityRunnable(this,1))

        clSinglePack.setOnClickListener(this)
        clLifetime.setOnClickListener(this)
        ivCross.setOnClickListener(this)
        ivReadymadeback.setOnClickListener { onBackPressed() }
        clDialog.visibility = View.GONE
        svInApp.visibility = View.GONE

        // Download the sticker database when it is not on the device yet
        if (!getDatabasePath("flirtyemojis_final.sqlite").exists()) {
            // The download starts only when the active network has cellular, Wi-Fi or Ethernet
            // transport; with no active network, getNetworkCapabilities gives null and the user
            // sees a toast.
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            if (networkCapabilities == null || !(networkCapabilities.hasTransport(TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(
                    TRANSPORT_WIFI
                ) || networkCapabilities.hasTransport(TRANSPORT_ETHERNET))
            ) {
                toast("Please check your internet connection")
            } else {
                if(networkCapabilities.hasTransport(TRANSPORT_CELLULAR)){
                    Log.i("Internet","NetworkCapabilities.TRANSPORT_CELLULAR")
                }else if (networkCapabilities.hasTransport(TRANSPORT_WIFI)){
                    Log.i("Internet","NetworkCapabilities.TRANSPORT_WIFI")
                }else{
                    Log.i("Internet","NetworkCapabilities.TRANSPORT_ETHERNET")
                }

                runOnUiThread(MainActivityRunnable(this,0))
                val url = Keys.APIURL()
                // The file is built in the same directory and under the same name that the
                // exists() check uses, so a finished download stops later launches from fetching
                // it again.
                val databaseDir = getDatabasePath("flirtyemojis_final.sqlite")?.parentFile?.absolutePath
                if (databaseDir != null) {
                    val file = File(databaseDir, "flirtyemojis_final.sqlite")
                    val okHttpClient = OkHttpClient()
                    val request =
                        Request.Builder().url(url).build()
                    val call = okHttpClient.newCall(request)
                    // enqueue runs the request off the main thread, and DownloadCallback receives
                    // the response along with the target file.
                    call.enqueue(
                        DownloadCallback(
                            DownloadResultHandler(1, this),
                            9,
                            file
                        )
                    )
                }
            }
        }

        // Adds one id for each paid pack: indexes 8 to 44 give 37 ids such as
        // "com_single_Blackmen.8", so the list ends with 39 entries.
        for (id in freeItemCount until homeItems.size) {
            inAppProductIds.add("com_single_" + homeItems[id].dbName + "." + id)
        }
        onBackPressedDispatcher.addCallback(this, ListenerRegistry(this,1))
        // Built last so that it gets the full product list; this activity is passed as its
        // listener, so its events arrive in onBillingEvent.
        billing =
            BillingManager(this,inAppProductIds,AppState.publicKey,true,this)
    }
}
