/*
 * Robolectric tests of the settings screen. They cover reaching it from the deck home, choosing a
 * language by flag, and seeing labels and later screens switch to that language. They also cover
 * the restore button, both offline and with an owned premium product. The text helper resolves a
 * string in a chosen language independently of the screen under test, so expectations don't
 * hard-code translations.
 */
package com.zenroro.chat.sexy.sticker.keyboard.adult.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.sticker.ui.LocaleBaseActivity;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void resetLocale() {
        // The chosen language lives in static state. Clearing localeViewModel and restoring the
        // default locale keeps one test's choice out of the next.
        LocaleBaseActivity.localeViewModel = null;
        Locale.setDefault(defaultLocale);
    }

    @Test
    public void deckHomeOpensSettingsAndAFlagRelabelsIt() {
        NHIEMainActivity home = Robolectric.buildActivity(NHIEMainActivity.class).setup().get();
        home.findViewById(R.id.settings_button).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        assertEquals(text("en", R.string.settings_title), settings.binding.titleText.getText().toString());

        // The flag saves "de" under LOCALE and relabels the open screen without building a new
        // one.
        settings.binding.germanFlag.performClick();

        assertEquals("de", prefs().getString("LOCALE", null));
        assertEquals(text("de", R.string.settings_title), settings.binding.titleText.getText().toString());
    }

    @Test
    public void languagePanelTogglesAndTheChoiceReachesLaterScreens() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.languageButton.performClick();
        // The panel is read after 500 ms so its state change has finished. The first tap leaves it
        // at state 3 and the second at 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(3, settings.binding.languageLayout.getState());

        settings.binding.frenchFlag.performClick();
        settings.binding.languageButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(0, settings.binding.languageLayout.getState());
        // The French choice is kept in the static localeLanguage, so a SettingsActivity built
        // afterwards starts in French, not English.
        assertEquals("fr", LocaleBaseActivity.localeLanguage);
        assertEquals(text("fr", R.string.settings_restore), settings.binding.billingButton.getText().toString());
        SettingsActivity later = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(text("fr", R.string.settings_title), later.binding.titleText.getText().toString());
        assertNotEquals(text("en", R.string.settings_title), later.binding.titleText.getText().toString());
    }

    @Test
    public void restoreWithoutNetworkShowsTheOfflineToast() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, restore stops at the offline toast, and ToastHolder.current must
        // hold that same toast object.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        settings.binding.billingButton.performClick();

        assertEquals(context.getString(R.string.no_internet_toast), ShadowToast.getTextOfLatestToast());
        assertSame(ShadowToast.getLatestToast(), toast.ToastHolder.current);
    }

    @Test
    public void restoreOfAnOwnedPremiumHidesThePremiumButton() {
        // This test has no @After for billing, so the finally block clears the owned product and
        // the static premium flag itself.
        com.android.billingclient.api.BillingClient.setPurchased("com_premium_emoji");
        try {
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            // Restoring at open finds the owned product, hides the premium button and stores
            // ISPREMIUM.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(android.view.View.GONE, settings.binding.premiumButton.getVisibility());
            assertEquals(true, prefs().getBoolean("ISPREMIUM", false));
        } finally {
            com.android.billingclient.api.BillingClient.clearPurchases();
            LocaleBaseActivity.isPremium = false;
        }
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("APPSPREF", 0);
    }

    private static String text(String language, int id) {
        Context context = RuntimeEnvironment.getApplication();
        // Copies the app configuration and changes only its locale, so the string resolves as it
        // would for that language.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration).getString(id);
    }
}
