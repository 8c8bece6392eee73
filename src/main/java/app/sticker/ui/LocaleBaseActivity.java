/*
 * Shares its settings across all screens through static fields, so the last screen created decides
 * their values. onCreate must run before a subclass reads them. It applies the locale to this
 * screen's resources and then observes the shared LocaleViewModel, whose current value LiveData
 * delivers again once the screen reaches STARTED.
 */
package app.sticker.ui;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import app.ui.ViewUtils;

import java.util.Locale;

/**
 * Every screen's base: loads the premium flag, the language and the first-visit flags from the
 * "APPSPREF" preferences, and relabels the screen through bindViews() whenever the language is
 * applied (first when the screen starts, then on every change made in Settings).
 */
public abstract class LocaleBaseActivity extends BaseActivity {
    public static boolean isPremium;
    public static boolean firstTimeHomeScreen;
    public static boolean firstTimePunishmentScreen;
    public static String localeLanguage = "en";
    public static String lifetimePrice = "$0.99";
    public static String lifetimePriceFull = "$0.99";
    public static LocaleViewModel localeViewModel;

    public ViewUtils viewUtils;
    public ViewUtils uiHelper;

    public static void logDebug(String msg) {
        ViewUtils.logDebug(msg);
    }

    public static void pulseView(View view) {
        ViewUtils.pulseView(view);
    }

    /** Re-reads the screen's labels from resources. */
    public void bindViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("APPSPREF", 0);
        isPremium = prefs.getBoolean("ISPREMIUM", false);
        // Read before the locale is built below, so the screen starts in the saved language, or
        // "en" when none is saved.
        localeLanguage = prefs.getString("LOCALE", "en");

        // Each screen reads its own first-visit flag in its onCreate, right after this.
        String visitedKey = "VISITED_" + getClass().getSimpleName();
        // For a screen class named DetailActivity the key is "VISITED_DetailActivity": the key is
        // absent on first launch, giving true, and apply() stores true so later launches give
        // false.
        boolean firstVisit = !prefs.getBoolean(visitedKey, false);
        firstTimeHomeScreen = firstVisit;
        firstTimePunishmentScreen = firstVisit;
        if (firstVisit) {
            prefs.edit().putBoolean(visitedKey, true).apply();
        }

        if (ViewUtils.instance == null) {
            ViewUtils.instance = new ViewUtils();
        }
        viewUtils = ViewUtils.instance;
        uiHelper = viewUtils;

        Locale locale = new Locale(localeLanguage);
        // Only the first screen creates the shared model, so its initial locale is whichever
        // language that screen read.
        if (localeViewModel == null) {
            localeViewModel = new LocaleViewModel(locale);
        }
        applyLocale(locale);
        // The observer also fires on start with the model's current value, which then overrides
        // the locale just applied from preferences and calls bindViews.
        localeViewModel.appliedLocale.observe(this, this::onLocaleApplied);
    }

    private void onLocaleApplied(Locale locale) {
        localeLanguage = locale.getLanguage();
        applyLocale(locale);
        bindViews();
    }

    private void applyLocale(Locale locale) {
        Resources resources = getResources();
        // Copied so the Configuration held by resources is not changed in place before
        // updateConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
