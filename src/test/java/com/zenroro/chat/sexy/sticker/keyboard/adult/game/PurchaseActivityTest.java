/*
 * Robolectric tests of the purchase preview. They cover which deck the product id shows, the timed
 * card swipe and the info toggle. They also cover a purchase that fails until the product is owned
 * and then reveals the premium layout, and start returning to the deck home. BillingClient
 * ownership and LocaleBaseActivity.isPremium are static, so they are reset after every test.
 */
package com.zenroro.chat.sexy.sticker.keyboard.adult.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.sticker.ui.LocaleBaseActivity;
import com.android.billingclient.api.BillingClient;
import databinding.PurchaseBinding;
import java.time.Duration;
import model.CardItem;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

    @After
    public void clearPurchases() {
        BillingClient.clearPurchases();
        LocaleBaseActivity.isPremium = false;
    }

    /** Opens the preview with a product id, as the screens that sell a deck or pack do. */
    private static PurchaseActivity open(String productId) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, PurchaseActivity.class).putExtra("gamemode", "nhie");
        if (productId != null) {
            intent.putExtra("product_id", productId);
        }
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class, intent).setup().get();
        // 100 ms lets startup work run but stops short of the timed swipe, so the first five cards
        // are still in place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private static String card(PurchaseActivity activity, int index) {
        return ((CardItem) activity.itemList.get(index)).text;
    }

    /** Deck home, not premium: a tap on the locked seventh deck opens its purchase preview. */
    private static Intent lockedDeckFromTheDeckHome() {
        NhieScreens.install(false);
        NHIEMainActivity home = Robolectric.buildActivity(NHIEMainActivity.class).setup().get();
        // Waits for the custom lines to load so the deck rows exist before the tap. Row 6 is the
        // seventh deck.
        NhieScreens.waitFor(() -> home.nhieViewModel.customLinesData.getValue() != null);
        NhieScreens.click(home.binding.recyclerView, 6, R.id.card_image);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void lockedDeckPreviewSwipesItselfTogglesInfoBuysUnpaidThenPaidAndStarts() {
        Intent intent = lockedDeckFromTheDeckHome();
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        PurchaseBinding binding = activity.getBinding();
        assertEquals("iamCrazy", activity.productId);
        // The preview title is the sent title without its " 18+" suffix.
        assertEquals(intent.getStringExtra("title").replace(" 18+", ""), binding.titleText.getText().toString());
        assertEquals(intent.getStringExtra("desc"), binding.descriptionText.getText().toString());
        assertEquals(5, activity.itemList.size());
        assertEquals("Buy for $0.99", binding.buyButton.getText().toString());
        assertEquals("$0.99", binding.priceText.getText().toString());
        assertEquals(View.GONE, binding.premiumLayout.getVisibility());

        // After six seconds the stack has swiped on its own, and cards were appended beyond the
        // first five.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(activity.cardLayoutManager.z.topPosition >= 1);
        assertTrue(activity.itemList.size() > 5);

        // The first tap shows the info card and hides the stack, and the second tap hides the info
        // card again. The stack becomes INVISIBLE rather than GONE, so it keeps its place in the
        // layout.
        binding.toggleImage.performClick();
        assertEquals(View.VISIBLE, binding.infoCard.getVisibility());
        assertEquals(View.INVISIBLE, binding.cardStack.getVisibility());
        binding.toggleImage.performClick();
        assertEquals(View.GONE, binding.infoCard.getVisibility());

        // With nothing owned, the purchase fails with a toast and premium stays off. Once
        // com_premium_emoji is owned, the same button unlocks, even though this preview sells
        // iamCrazy.
        binding.buyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.purchase_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(LocaleBaseActivity.isPremium);
        BillingClient.setPurchased("com_premium_emoji");
        binding.buyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.premiumLayout.getVisibility());

        binding.startButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NHIEMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void productIdPicksTheDeckAndUnknownIdsTheDefault() {
        // Each product id opens its own deck's first card. A missing id falls back to the same
        // deck as iamsummer, with the default title and five cards.
        assertEquals(activityString(2131821024), card(open("classicpunishment"), 0));
        assertEquals(activityString(2131820997), card(open("iamsummer"), 0));
        PurchaseActivity none = open(null);
        assertEquals(activityString(2131820997), card(none, 0));
        assertEquals(activityString(2131820590), none.getBinding().titleText.getText().toString());
        assertEquals(5, none.itemList.size());
    }

    private static String activityString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void ownedPremiumShowsThePremiumLayout() {
        // Owning product_all when the preview opens is enough: the layout switches, the static
        // flag is set, and ISPREMIUM is stored for later launches.
        BillingClient.setPurchased("product_all");
        PurchaseActivity activity = open("iamDirty");
        assertEquals(View.VISIBLE, activity.getBinding().premiumLayout.getVisibility());
        assertTrue(LocaleBaseActivity.isPremium);
        assertTrue(activity.getSharedPreferences("APPSPREF", 0).getBoolean("ISPREMIUM", false));
    }
}
