/*
 * Runs a settings screen that shows localized labels, sends every click through one onClick
 * dispatcher, and reflects premium status. onCreate inflates the binding, registers this activity
 * as the click listener for every control, creates a BillingManager with itself as the listener,
 * and observes the shared appliedLocale so that bindViews relabels the screen. Billing events set
 * isPremium, save the "ISPREMIUM" preference and toggle the premium button on the UI thread. Flag
 * clicks set the default Locale, push it into the shared view model and save its code under
 * "LOCALE". The binding must be assigned in onCreate before any handler reads it, and billing is
 * closed in onDestroy.
 */
package com.zenroro.chat.sexy.sticker.keyboard.adult.game

import app.sticker.ui.LocaleBaseActivity
import billing.BillingListener
import billing.BillingManager
import billing.BillingEvent
import databinding.SettingsBinding
import toast.ToastHolder
import app.ui.AppState
import app.ui.ViewUtils
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.ArrayList
import java.util.Locale

class SettingsActivity : LocaleBaseActivity(), View.OnClickListener, BillingListener {

    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsBinding
    /**
     * Created at the end of onCreate with this activity as its listener, and released with
     * endConnection in onDestroy.
     */
    lateinit var billing: BillingManager
    /**
     * The emitted Locale is ignored and the labels are reread from current resources. It is held
     * as one instance, so registering it again in onResume with the same owner is ignored by
     * LiveData rather than adding a second observer.
     */
    private val localeObserver = Observer<Locale> { bindViews() }

    companion object {
        @JvmField
        val INITIAL_FLAG = 0
    }


    /**
     * Labels are read by resource id on each call, so calling this after a locale change shows the
     * new language; it runs from the locale observer and at the end of every onClick.
     */
    override fun bindViews() {
        binding.apply {

            premiumButton.text = getString(2131821117)
            billingButton.text = getString(2131821082)
            rateButton.text = getString(2131821081)
            feedbackButton.text = getString(2131820640)
            languageButton.text = getString(2131820742)
            titleText.text = getString(2131821104)

        }
    }

    /**
     * Only the BillingEvent constant at ordinal 5 is handled, so reordering that enum changes
     * which state grants premium. This path only ever sets premium to true; it never clears it.
     */
    override fun onBillingEvent(state: BillingEvent, productId: String?) {
        when (state.ordinal) {
            5 -> {
                when {
                    // Either product id from the BillingManager's list grants premium; when stops
                    // at the first match, and both branches have the same effect.
                    billing.isPurchased("com_premium_emoji") -> {
                        isPremium = true
                        ViewUtils.putBooleanPref(this, "ISPREMIUM", true)
                    }

                    billing.isPurchased("product_all") -> {
                        isPremium = true
                        ViewUtils.putBooleanPref(this, "ISPREMIUM", true)
                    }
                }
                // Prefix match on the event's own product id: for example "com_stickers_pack1"
                // matches the first prefix, while "product_all" matches none and is covered only
                // by the isPurchased check above.
                if (productId != null) {
                    if (productId.startsWith("com_stickers_") || productId.startsWith("com.sticker") || productId.startsWith(
                            "product.emojis"
                        )
                    ) {
                        isPremium = true
                        ViewUtils.putBooleanPref(this, "ISPREMIUM", true)
                    }
                }
                // The view change goes through runOnUiThread, so it works whatever thread the
                // listener is called on.
                runOnUiThread {
                    binding.premiumButton.visibility = if (isPremium) View.GONE else View.VISIBLE
                }
            }
            else -> {}
        }

    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which fails every branch, so such a click only reaches
        // bindViews.
        val id = v?.id
        when {
            id != null && id == binding.backLayout.id -> {
                // Starts the main activity and finishes this one, so Back does not return to
                // settings.
                startActivity(Intent(this, NHIEMainActivity::class.java))
                finish()
            }

            id != null && id == binding.billingButton.id -> {
                // The product query runs only if there is an active network with Wi‑Fi, cellular
                // or Ethernet transport; otherwise the same toast is shown.
                val connectivityManager =
                    this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                if (activeNetwork != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    ) {
                        // Results come back later through onBillingEvent.
                        billing.queryProducts(billing.buildProductQueries(), 0, ArrayList())
                    } else {
                        val string = getString(2131820988)
                        // Cancels the shared previous toast before showing a new one, so repeated
                        // taps replace the message instead of queuing several.
                        ToastHolder.current?.cancel()
                        ToastHolder.current = null
                        val toast = Toast.makeText(this, string, Toast.LENGTH_SHORT)
                        toast.show()
                        ToastHolder.current = toast
                    }
                } else {
                    val string = this.getString(2131820988)
                    ToastHolder.current?.cancel()
                    ToastHolder.current = null
                    val toast = Toast.makeText(this, string, Toast.LENGTH_SHORT)
                    toast.show()
                    ToastHolder.current = toast
                }
            }

            id != null && id == binding.rateButton.id -> {

                // applicationContext ?: this falls back to the activity if there is no application
                // context. The review flow is requested asynchronously and launched only if that
                // request succeeds; a failed request shows nothing.
                val manager = ReviewManagerFactory.create(this.applicationContext ?: this)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        manager.launchReviewFlow(this, task.result)
                    }
                }

            }

            id != null && id == binding.premiumButton.id -> {
                // This activity is not finished, so Back returns here.
                startActivity(Intent(this, PurchaseActivity::class.java))
            }

            id != null && id == binding.languageButton.id -> {
                // States 3 and 2 mean expanded and expanding
                if (binding.languageLayout.state == 3 || binding.languageLayout.state == 2) {
                    // Collapses when expanded or expanding, and expands from any other state.
                    binding.languageLayout.setExpanded(false)
                } else {
                    binding.languageLayout.setExpanded(true)
                }
            }

            id != null && id == binding.feedbackButton.id -> {
                // Fills in the device's build fields; trimIndent strips the common leading
                // indentation of the raw string.
                val kDefaultSummaryMsg = """
        Device Information:
        Brand: ${Build.BRAND}
        Device: ${Build.DEVICE}
        Model: ${Build.MODEL}
        ID: ${Build.ID}
        Product: ${Build.PRODUCT}
        SDK Version: ${Build.VERSION.SDK_INT}
        Release: ${Build.VERSION.RELEASE}
        Incremental: ${Build.VERSION.INCREMENTAL}
        
        Please provide as much detail as possible about your issue or question below:
        ________________________________________________________________________________
        
        Add your content below this line:
        
    """.trimIndent()

                // Used only as the selector: the mailto: ACTION_SENDTO limits the chooser to email
                // apps, while the ACTION_SEND intent carries the recipient, subject and body
                // extras.
                val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                }

                val recipientEmail = "support@mail.example"

                val emailIntent2 = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(recipientEmail))
                    putExtra(
                        Intent.EXTRA_SUBJECT,
                        "Never Have I Ever Support"
                    )
                    putExtra(Intent.EXTRA_TEXT, kDefaultSummaryMsg)
                    this.selector = emailIntent
                }
                // createChooser shows a picker even if a default email app is set.
                startActivity(Intent.createChooser(emailIntent2, "Send email..."))
            }

            id != null && id == binding.englishFlag.id -> {
                // Each flag sets the JVM default locale, writes selectedLocale and saves the
                // two-letter code under "LOCALE". The labels are also refreshed by the bindViews
                // call after the when.
                LocaleBaseActivity.localeViewModel.let {
                    val locale = Locale("en")
                    Locale.setDefault(locale)
                    it.selectedLocale.value = locale
                    ViewUtils.putStringPref(this, "LOCALE", "en")
                }
            }

            id != null && id == binding.germanFlag.id -> {
                LocaleBaseActivity.localeViewModel.let {
                    val locale = Locale("de")
                    Locale.setDefault(locale)
                    it.selectedLocale.value = locale
                    ViewUtils.putStringPref(this, "LOCALE", "de")
                }
            }

            id != null && id == binding.portugueseFlag.id -> {
                LocaleBaseActivity.localeViewModel.let {
                    val locale = Locale("pt")
                    Locale.setDefault(locale)
                    it.selectedLocale.value = locale
                    ViewUtils.putStringPref(this, "LOCALE", "pt")
                }
            }

            id != null && id == binding.spanishFlag.id -> {
                LocaleBaseActivity.localeViewModel.let {
                    val locale = Locale("es")
                    Locale.setDefault(locale)
                    it.selectedLocale.value = locale
                    ViewUtils.putStringPref(this, "LOCALE", "es")
                }
            }

            id != null && id == binding.frenchFlag.id -> {
                LocaleBaseActivity.localeViewModel.let {
                    val locale = Locale("fr")
                    Locale.setDefault(locale)
                    it.selectedLocale.value = locale
                    ViewUtils.putStringPref(this, "LOCALE", "fr")
                }
            }

            // Saves the same "es" code as spanishFlag, so both flags select the same locale.
            id != null && id == binding.secondSpanishFlag.id -> {
                LocaleBaseActivity.localeViewModel.let {
                    val locale = Locale("es")
                    Locale.setDefault(locale)
                    it.selectedLocale.value = locale
                    ViewUtils.putStringPref(this, "LOCALE", "es")
                }
            }

            id != null && id == binding.italianFlag.id -> {
                LocaleBaseActivity.localeViewModel.let {
                    val locale = Locale("it")
                    Locale.setDefault(locale)
                    it.selectedLocale.value = locale
                    ViewUtils.putStringPref(this, "LOCALE", "it")
                }
            }

        }
        // Runs after every click, including ones that change no locale, so labels reflect
        // Locale.setDefault at once.
        bindViews()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated and set as content before listeners are attached, since those
        // calls read its views.
        binding = SettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {

            // All controls share this one listener; onClick tells them apart by view id.
            backLayout.setOnClickListener(this@SettingsActivity)
            billingButton.setOnClickListener(this@SettingsActivity)
            rateButton.setOnClickListener(this@SettingsActivity)
            premiumButton.setOnClickListener(this@SettingsActivity)
            feedbackButton.setOnClickListener(this@SettingsActivity)
            englishFlag.setOnClickListener(this@SettingsActivity)
            germanFlag.setOnClickListener(this@SettingsActivity)
            portugueseFlag.setOnClickListener(this@SettingsActivity)
            spanishFlag.setOnClickListener(this@SettingsActivity)
            frenchFlag.setOnClickListener(this@SettingsActivity)
            secondSpanishFlag.setOnClickListener(this@SettingsActivity)
            italianFlag.setOnClickListener(this@SettingsActivity)
            languageButton.setOnClickListener(this@SettingsActivity)

            // Initial visibility comes from the cached premium flag. onBillingEvent may hide the
            // button later.
            if (isPremium) {
                premiumButton.visibility = View.GONE

            } else {
                premiumButton.visibility = View.VISIBLE
            }

        }

        // The ids listed here are the two that onBillingEvent checks with isPurchased.
        billing = BillingManager(
            this,
            listOf("com_premium_emoji", "product_all"),
            AppState.publicKey, isSub = true, listener = this
        )
        // Observing with this activity as the lifecycle owner removes the observer when the
        // activity is destroyed.
        LocaleBaseActivity.localeViewModel.let { viewModel ->
            viewModel.appliedLocale.observe(this, localeObserver)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the billing connection opened in onCreate; it comes after super.onDestroy.
        billing.endConnection()
    }

    override fun onResume() {
        super.onResume()
        // The language list starts collapsed each time the screen resumes.
        binding.languageLayout.setExpanded(false)
        // Passing the same observer and owner that onCreate used is ignored by LiveData, so labels
        // are not refreshed twice per emission.
        LocaleBaseActivity.localeViewModel.let { viewModel ->
            viewModel.appliedLocale.observe(this, localeObserver)
        }
    }
}
