/*
 * Shows a purchase screen for one card category. It reads a product id, description and title from
 * the launching Intent and fills a swipeable card stack with five preview cards chosen by that id.
 * It offers a purchase of "com_premium_emoji" through a BillingManager. onCreate builds the
 * binding, the card list, the billing manager, the stack layout manager and the adapter in that
 * order, then posts a runnable on a main-looper handler, which onDestroy removes before ending the
 * billing connection. itemList is shared by the activity and the adapter, so each loadMoreIfNeeded
 * call appends a copy of one of its own entries and the five previews repeat. Card-stack callbacks
 * set per-card alpha and scale, billing callbacks set the price text and premium state, and clicks
 * navigate, buy or swap between the card stack and an info card.
 */
package com.zenroro.chat.sexy.sticker.keyboard.adult.game;

import app.sticker.ui.LocaleBaseActivity;
import ui.ScaleRunnable;
import ui.SwipeRunnable;
import ui.UiTask;

import billing.BillingEvent;
import billing.BillingListener;
import billing.BillingManager;
import billing.PriceText;

import app.ui.AppState;
import app.ui.ViewUtils;

import viewmodel.NhieViewModelFactory;

import viewmodel.PurchaseViewModel;

import databinding.PurchaseBinding;

import model.CardItem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import adapter.CardAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as its own click listener, card-stack listener and billing listener. onCreate passes this
 * activity to the clickable views, to the CardStackLayoutManager constructor and to the
 * BillingManager, so all three kinds of callback land on the overrides in this class. Nearly every
 * method reaches views through getBinding(), which stays null until onCreate has built the
 * binding, so none of them may run before that point.
 */
public final class PurchaseActivity extends LocaleBaseActivity implements View.OnClickListener, cardstack.CardStackListener, BillingListener {
   /**
    * Raw list of CardItem that is also the adapter's own items list, because onCreate assigns this
    * same object to adapter.items. Changing it changes what the stack can show, and the adapter
    * only learns of a change through a notify call, as loadMoreIfNeeded sends. After onCreate it
    * holds the five preview cards, and it grows by one entry on each loadMoreIfNeeded call.
    */
   public final ArrayList itemList = new ArrayList();
   /**
    * Records which panel the toggle image has switched to. True means the card stack is visible
    * and the info card is gone, which matches the state onCreate leaves. onClick changes this flag
    * together with both visibilities and the toggle icon, so the four must always be changed
    * together or the next click will take the wrong branch.
    */
   public boolean cardsShown = true;
   /**
    * Category key from the "product_id" extra, or "" when the extra is absent. It only chooses the
    * preview cards in onCreate and is logged; the purchase itself always uses the fixed product id
    * "com_premium_emoji". The switch compares it by exact, case-sensitive string equality.
    */
   public String productId = "";
   /**
    * Text shown in descriptionText: the "desc" extra, or defaultDesc when that extra is missing,
    * so it is never null once onCreate has run.
    */
   public String description = "";
   /**
    * Text shown in titleText: the "title" extra or a string resource when the extra is missing,
    * with every occurrence of " 18+" removed.
    */
   public String title = "";
   public static final int DEFAULT_STATE;
   /**
    * Holds the inflated root and the views onCreate kept from its lookup chain. Assigned once in
    * onCreate, just before setContentView.
    */
   public PurchaseBinding binding;
   public CardStackLayoutManager cardLayoutManager;
   /**
    * Adapter whose items list is itemList itself; loadMoreIfNeeded appends through it and sends it
    * the insert notification.
    */
   public CardAdapter cardAdapter;
   /**
    * Obtained from a ViewModelProvider with an NhieViewModelFactory; onCreate reads only its
    * context field, to resolve the preview card strings.
    */
   public PurchaseViewModel viewModel;
   /**
    * Created in onCreate with this activity as listener. onClick starts purchases through it,
    * onBillingEvent queries prices and ownership from it, and onDestroy calls endConnection on it.
    */
   public BillingManager billing;
   /**
    * Index into itemList of the next card that loadMoreIfNeeded() copies to the end of the adapter list. It only
    * ever grows.
    */
   public int itemIndex;
   /**
    * String resource read in onCreate before the extras, so it can replace a missing "desc" extra.
    */
   public String defaultDesc;
   /**
    * Handler bound to the main looper, created in onCreate. It posts swipeRunnable once there, and
    * onDestroy removes that same runnable from it.
    */
   public Handler handler;
   /**
    * Kept as a field because Handler.removeCallbacks matches runnables by identity; only this
    * exact instance can be removed in onDestroy.
    */
   public SwipeRunnable swipeRunnable;

   static {
      DEFAULT_STATE = 0;
   }

   /**
    * Sets six labels and the buy button from string resources resolved through this activity's
    * getString. It dereferences getBinding(), so it needs onCreate to have assigned binding;
    * before that it would throw NullPointerException. The buy label here is formatted with
    * LocaleBaseActivity.lifetimePriceFull, while onCreate formats the same resource with
    * lifetimePrice and a product-details event formats it with the fetched price. Whichever of the
    * three runs last decides the text the user sees.
    */
   @Override
   public final void bindViews() {
      this.getBinding().labelC.setText((CharSequence)this.getString(2131820702));
      this.getBinding().labelF.setText((CharSequence)this.getString(2131820713));
      this.getBinding().labelD.setText((CharSequence)this.getString(2131820715));
      this.getBinding().labelB.setText((CharSequence)this.getString(2131820714));
      this.getBinding().labelA.setText((CharSequence)this.getString(2131820712));
      this.getBinding().labelE.setText((CharSequence)this.getString(2131820589));
      this.getBinding().buyButton.setText((CharSequence)this.getString(2131820699, new Object[]{LocaleBaseActivity.lifetimePriceFull}));
   }

   public final BillingManager getBilling() {
      return this.billing;
   }

   /**
    * Returns the binding built in onCreate, or null before it is built. Every view access in this
    * class goes through this getter.
    */
   public final PurchaseBinding getBinding() {
      return this.binding;
   }

   /**
    * Card-stack callback left empty: the start of a drag changes nothing here. Alpha is set while
    * the drag progresses, in onCardDragged.
    */
   @Override
   public final void onDragStart() {
   }

   /**
    * Tears down what onCreate set up. super.onDestroy runs first, then any still-queued post of
    * swipeRunnable is removed from the main-looper handler so it cannot run for a destroyed
    * activity, then endConnection is called on the BillingManager. All three calls run on the main
    * thread, so the runnable cannot be running at the moment it is removed.
    */
   @Override
   public final void onDestroy() {
      super.onDestroy();
      this.handler.removeCallbacks(this.swipeRunnable);
      this.getBilling().endConnection();
   }

   /**
    * Builds the screen in a fixed order. It inflates the layout and checks each required view,
    * builds the binding and sets it as content, reads the three Intent extras and picks five
    * preview cards. It then creates the BillingManager, configures and attaches the card-stack
    * layout manager and the adapter, posts swipeRunnable, and wires listeners and texts. The
    * adapter gets itemList only after the cards are added, so the list already holds five cards
    * when setAdapter is called. If any lookup returns null, everything after the lookups is
    * skipped and the method throws.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated with no parent and attachToRoot false, so rootView is the layout's own root. It
      // is cast to ConstraintLayout only after every lookup has passed.
      View rootView = this.getLayoutInflater().inflate(2131492900, null, false);
      // missingId is set to each view id just before that id is looked up. When a null check
      // fails, control drops out of the nesting to the throw at the end with the id that failed.
      // For example, a null result for the labelB lookup leaves missingId at 2131296501, and the
      // message names that resource.
      int missingId = 2131296358;
      // Some lookup results are only checked for null and then dropped; the layout must still
      // contain those views or onCreate throws, even though this class never uses them afterwards.
      // The results that are kept in locals become the PurchaseBinding fields.
      if ((ConstraintLayout)L0.a_2.j(rootView, 2131296358) != null) {
         missingId = 2131296372;
         CardStackView cardStack = (CardStackView)L0.a_2.j(rootView, 2131296372);
         if (cardStack != null) {
            missingId = 2131296373;
            CardView infoCard = (CardView)L0.a_2.j(rootView, 2131296373);
            if (infoCard != null) {
               missingId = 2131296378;
               if ((ConstraintLayout)L0.a_2.j(rootView, 2131296378) != null) {
                  missingId = 2131296422;
                  TextView labelA = (TextView)L0.a_2.j(rootView, 2131296422);
                  if (labelA != null) {
                     missingId = 2131296501;
                     TextView labelB = (TextView)L0.a_2.j(rootView, 2131296501);
                     if (labelB != null) {
                        missingId = 2131296507;
                        TextView labelC = (TextView)L0.a_2.j(rootView, 2131296507);
                        if (labelC != null) {
                           missingId = 2131296511;
                           if ((GridLayout)L0.a_2.j(rootView, 2131296511) != null) {
                              missingId = 2131296524;
                              AppCompatButton startButton = (AppCompatButton)L0.a_2.j(rootView, 2131296524);
                              if (startButton != null) {
                                 missingId = 2131296526;
                                 AppCompatButton buyButton = (AppCompatButton)L0.a_2.j(rootView, 2131296526);
                                 if (buyButton != null) {
                                    missingId = 2131296542;
                                    if ((ImageView)L0.a_2.j(rootView, 2131296542) != null) {
                                       missingId = 2131296543;
                                       if ((ImageView)L0.a_2.j(rootView, 2131296543) != null) {
                                          missingId = 2131296565;
                                          ImageView toggleImage = (ImageView)L0.a_2.j(rootView, 2131296565);
                                          if (toggleImage != null) {
                                             missingId = 2131296585;
                                             if ((Guideline)L0.a_2.j(rootView, 2131296585) != null) {
                                                missingId = 2131296593;
                                                if ((LinearLayout)L0.a_2.j(rootView, 2131296593) != null) {
                                                   missingId = 2131296597;
                                                   LinearLayout backLayout = (LinearLayout)L0.a_2.j(rootView, 2131296597);
                                                   if (backLayout != null) {
                                                      missingId = 2131296607;
                                                      if ((LottieAnimationView)L0.a_2.j(rootView, 2131296607) != null) {
                                                         missingId = 2131296608;
                                                         if ((LottieAnimationView)L0.a_2.j(rootView, 2131296608) != null) {
                                                            missingId = 2131296748;
                                                            if ((Guideline)L0.a_2.j(rootView, 2131296748) != null) {
                                                               missingId = 2131296805;
                                                               TextView labelD = (TextView)L0.a_2.j(rootView, 2131296805);
                                                               if (labelD != null) {
                                                                  missingId = 2131296850;
                                                                  if ((TextView)L0.a_2.j(rootView, 2131296850) != null) {
                                                                     missingId = 2131296863;
                                                                     ConstraintLayout premiumLayout = (ConstraintLayout)L0.a_2.j(rootView, 2131296863);
                                                                     if (premiumLayout != null) {
                                                                        missingId = 2131296871;
                                                                        if ((Guideline)L0.a_2.j(rootView, 2131296871) != null) {
                                                                           missingId = 2131296885;
                                                                           if ((TextView)L0.a_2.j(rootView, 2131296885) != null) {
                                                                              missingId = 2131296886;
                                                                              TextView priceText = (TextView)L0.a_2.j(rootView, 2131296886);
                                                                              if (priceText != null) {
                                                                                 missingId = 2131296887;
                                                                                 TextView labelE = (TextView)L0.a_2.j(rootView, 2131296887);
                                                                                 if (labelE != null) {
                                                                                    missingId = 2131296893;
                                                                                    if ((TextView)L0.a_2.j(rootView, 2131296893) != null) {
                                                                                       missingId = 2131296896;
                                                                                       if ((TextView)L0.a_2.j(rootView, 2131296896) != null) {
                                                                                          missingId = 2131296897;
                                                                                          TextView descriptionText = (TextView)L0.a_2.j(rootView, 2131296897);
                                                                                          if (descriptionText != null) {
                                                                                             missingId = 2131296899;
                                                                                             if ((TextView)L0.a_2.j(rootView, 2131296899) != null) {
                                                                                                missingId = 2131296900;
                                                                                                if ((TextView)L0.a_2.j(rootView, 2131296900) != null) {
                                                                                                   missingId = 2131296901;
                                                                                                   TextView labelF = (TextView)L0.a_2.j(rootView, 2131296901);
                                                                                                   if (labelF != null) {
                                                                                                      missingId = 2131296902;
                                                                                                      if ((TextView)L0.a_2.j(rootView, 2131296902) != null) {
                                                                                                         missingId = 2131296903;
                                                                                                         if ((TextView)L0.a_2.j(rootView, 2131296903) != null) {
                                                                                                            missingId = 2131296906;
                                                                                                            if ((TextView)L0.a_2.j(rootView, 2131296906) != null) {
                                                                                                               missingId = 2131296912;
                                                                                                               if ((TextView)L0.a_2.j(rootView, 2131296912) != null) {
                                                                                                                  missingId = 2131296913;
                                                                                                                  if ((TextView)L0.a_2.j(rootView, 2131296913) != null) {
                                                                                                                     missingId = 2131296916;
                                                                                                                     TextView titleText = (TextView)L0.a_2.j(rootView, 2131296916);
                                                                                                                     if (titleText != null) {
                                                                                                                        missingId = 2131296917;
                                                                                                                        if ((TextView)L0.a_2.j(rootView, 2131296917) != null) {
                                                                                                                           missingId = 2131296918;
                                                                                                                           if ((TextView)L0.a_2.j(rootView, 2131296918) != null) {
                                                                                                                              missingId = 2131296924;
                                                                                                                              if ((TextView)L0.a_2.j(rootView, 2131296924) != null) {
                                                                                                                                 missingId = 2131296932;
                                                                                                                                 // These two results are not cast, so they only need
                                                                                                                                 // to be non-null, whatever view type they are.
                                                                                                                                 if (L0.a_2.j(rootView, 2131296932) != null) {
                                                                                                                                    missingId = 2131296933;
                                                                                                                                    if (L0.a_2.j(rootView, 2131296933) != null) {
                                                                                                                                       missingId = 2131296947;
                                                                                                                                       if ((ConstraintLayout)L0.a_2.j(rootView, 2131296947) != null) {
                                                                                                                                          // Reached only when every lookup succeeded. The cast
                                                                                                                                          // assumes the inflated root is a ConstraintLayout;
                                                                                                                                          // any other root type would throw ClassCastException
                                                                                                                                          // here.
                                                                                                                                          ConstraintLayout root = (ConstraintLayout)rootView;
                                                                                                                                          // The constructor takes the kept views by position.
                                                                                                                                          // Their order must match PurchaseBinding's
                                                                                                                                          // parameters, because swapping two arguments of the
                                                                                                                                          // same type, such as two TextViews, would still
                                                                                                                                          // compile and bind the wrong label.
                                                                                                                                          this.binding = new PurchaseBinding(root, cardStack, infoCard, labelA, labelB, labelC, startButton, buyButton, toggleImage, backLayout, labelD, premiumLayout, priceText, labelE, descriptionText, labelF, titleText);
                                                                                                                                          // Content is set before any extras or cards are
                                                                                                                                          // read. From here on getBinding() returns a non-null
                                                                                                                                          // binding for the rest of the activity's life.
                                                                                                                                          this.setContentView(this.getBinding().root);
                                                                                                                                          String defaultText = this.getString(2131821076);
                                                                                                                                          this.defaultDesc = defaultText;
                                                                                                                                          // A missing "product_id" extra becomes "", which
                                                                                                                                          // matches none of the case labels below, so such a
                                                                                                                                          // launch gets the default branch's cards. Replacing
                                                                                                                                          // null here also keeps the String switch from
                                                                                                                                          // throwing NullPointerException, since switching on
                                                                                                                                          // a null String does.
                                                                                                                                          String productExtra = this.getIntent().getStringExtra("product_id");
                                                                                                                                          if (productExtra == null) {
                                                                                                                                             productExtra = "";
                                                                                                                                          }

                                                                                                                                          this.productId = productExtra;
                                                                                                                                          String descExtra = this.getIntent().getStringExtra("desc");
                                                                                                                                          if (descExtra == null) {
                                                                                                                                             descExtra = this.defaultDesc;
                                                                                                                                          }

                                                                                                                                          this.description = descExtra;
                                                                                                                                          // A missing "title" extra falls back to a string
                                                                                                                                          // resource, which then goes through the same " 18+"
                                                                                                                                          // removal as a title from the Intent.
                                                                                                                                          String titleExtra = this.getIntent().getStringExtra("title");
                                                                                                                                          if (titleExtra == null) {
                                                                                                                                             titleExtra = this.getString(2131820590);
                                                                                                                                          }

                                                                                                                                          this.title = titleExtra;
                                                                                                                                          // String.replace removes every exact occurrence,
                                                                                                                                          // leading space included. "Party 18+" becomes
                                                                                                                                          // "Party", while "18+ Party" is left unchanged
                                                                                                                                          // because no space comes before the 18. This
                                                                                                                                          // assignment overwrites the one on the line above.
                                                                                                                                          this.title = titleExtra.replace(" 18+", "");
                                                                                                                                          ViewUtils.logDebug("Type: " + this.productId);
                                                                                                                                          NhieViewModelFactory factory = new NhieViewModelFactory(this, 1);
                                                                                                                                          // ViewModelProvider scopes the view model to this
                                                                                                                                          // activity, so the same instance comes back across
                                                                                                                                          // configuration changes. The factory is built with
                                                                                                                                          // this activity and 1, and only the view model's
                                                                                                                                          // context field is read below.
                                                                                                                                          this.viewModel = (PurchaseViewModel)new androidx.lifecycle.ViewModelProvider(this, factory).get(PurchaseViewModel.class);
                                                                                                                                          // Every branch of the switch, default included,
                                                                                                                                          // assigns cards, which Java's definite-assignment
                                                                                                                                          // rule needs before the addAll after the switch.
                                                                                                                                          // Wrapping Arrays.asList in a new ArrayList gives a
                                                                                                                                          // resizable list, though only its elements are used
                                                                                                                                          // afterwards.
                                                                                                                                          ArrayList cards;
                                                                                                                                          // Each category shows five preview cards
                                                                                                                                          switch (this.productId) {
                                                                                                                                             // Case labels must match the extra exactly, with the
                                                                                                                                             // case and spelling written here. A key that differs
                                                                                                                                             // even in letter case, such as "dirtypunishment" for
                                                                                                                                             // "Dirtypunishment", falls through to default.
                                                                                                                                             case "classicpunishment": {
                                                                                                                                                // Each branch resolves its card texts from
                                                                                                                                                // viewModel.context. The array index, not the
                                                                                                                                                // resource id, decides each card's position in
                                                                                                                                                // itemList and so its adapter position.
                                                                                                                                                Context context = this.viewModel.context;
                                                                                                                                                CardItem[] items = new CardItem[5];
                                                                                                                                                items[0] = new CardItem(context.getString(2131821024));
                                                                                                                                                items[1] = new CardItem(context.getString(2131821026));
                                                                                                                                                items[2] = new CardItem(context.getString(2131821025));
                                                                                                                                                items[3] = new CardItem(context.getString(2131821023));
                                                                                                                                                items[4] = new CardItem(context.getString(2131821022));
                                                                                                                                                cards = new ArrayList(Arrays.asList(items));
                                                                                                                                                break;
                                                                                                                                             }
                                                                                                                                             case "ForChildernpunishment": {
                                                                                                                                                Context context = this.viewModel.context;
                                                                                                                                                CardItem[] items = new CardItem[5];
                                                                                                                                                items[0] = new CardItem(context.getString(2131821043));
                                                                                                                                                items[1] = new CardItem(context.getString(2131821046));
                                                                                                                                                items[2] = new CardItem(context.getString(2131821045));
                                                                                                                                                items[3] = new CardItem(context.getString(2131821042));
                                                                                                                                                items[4] = new CardItem(context.getString(2131821041));
                                                                                                                                                cards = new ArrayList(Arrays.asList(items));
                                                                                                                                                break;
                                                                                                                                             }
                                                                                                                                             case "forallpunishment": {
                                                                                                                                                Context context = this.viewModel.context;
                                                                                                                                                CardItem[] items = new CardItem[5];
                                                                                                                                                items[0] = new CardItem(context.getString(2131821030));
                                                                                                                                                items[1] = new CardItem(context.getString(2131821032));
                                                                                                                                                items[2] = new CardItem(context.getString(2131821031));
                                                                                                                                                items[3] = new CardItem(context.getString(2131821029));
                                                                                                                                                items[4] = new CardItem(context.getString(2131821028));
                                                                                                                                                cards = new ArrayList(Arrays.asList(items));
                                                                                                                                                break;
                                                                                                                                             }
                                                                                                                                             case "custom": {
                                                                                                                                                Context context = this.viewModel.context;
                                                                                                                                                CardItem[] items = new CardItem[5];
                                                                                                                                                items[0] = new CardItem(context.getString(2131820655));
                                                                                                                                                items[1] = new CardItem(context.getString(2131820658));
                                                                                                                                                items[2] = new CardItem(context.getString(2131820657));
                                                                                                                                                items[3] = new CardItem(context.getString(2131820654));
                                                                                                                                                items[4] = new CardItem(context.getString(2131820653));
                                                                                                                                                cards = new ArrayList(Arrays.asList(items));
                                                                                                                                                break;
                                                                                                                                             }
                                                                                                                                             case "iamKid": {
                                                                                                                                                Context context = this.viewModel.context;
                                                                                                                                                CardItem[] items = new CardItem[5];
                                                                                                                                                items[0] = new CardItem(context.getString(2131820731));
                                                                                                                                                items[1] = new CardItem(context.getString(2131820733));
                                                                                                                                                items[2] = new CardItem(context.getString(2131820732));
                                                                                                                                                items[3] = new CardItem(context.getString(2131820730));
                                                                                                                                                items[4] = new CardItem(context.getString(2131820729));
                                                                                                                                                cards = new ArrayList(Arrays.asList(items));
                                                                                                                                                break;
                                                                                                                                             }
                                                                                                                                             case "iamAdventure": {
                                                                                                                                                Context context = this.viewModel.context;
                                                                                                                                                CardItem[] items = new CardItem[5];
                                                                                                                                                items[0] = new CardItem(context.getString(2131820582));
                                                                                                                                                items[1] = new CardItem(context.getString(2131820651));
                                                                                                                                                items[2] = new CardItem(context.getString(2131821010));
                                                                                                                                                items[3] = new CardItem(context.getString(2131820700));
                                                                                                                                                items[4] = new CardItem(context.getString(2131820704));
                                                                                                                                                cards = new ArrayList(Arrays.asList(items));
                                                                                                                                                break;
                                                                                                                                             }
                                                                                                                                             case "iamGeneral": {
                                                                                                                                                Context context = this.viewModel.context;
                                                                                                                                                CardItem[] items = new CardItem[5];
                                                                                                                                                items[0] = new CardItem(context.getString(2131820696));
                                                                                                                                                items[1] = new CardItem(context.getString(2131820698));
                                                                                                                                                items[2] = new CardItem(context.getString(2131820697));
                                                                                                                                                items[3] = new CardItem(context.getString(2131820695));
                                                                                                                                                items[4] = new CardItem(context.getString(2131820694));
                                                                                                                                                cards = new ArrayList(Arrays.asList(items));
                                                                                                                                                break;
                                                                                                                                             }
                                                                                                                                             case "wildpunishment": {
                                                                                                                                                Context context = this.viewModel.context;
                                                                                                                                                CardItem[] items = new CardItem[5];
                                                                                                                                                items[0] = new CardItem(context.getString(2131821037));
                                                                                                                                                items[1] = new CardItem(context.getString(2131821039));
                                                                                                                                                items[2] = new CardItem(context.getString(2131821038));
                                                                                                                                                items[3] = new CardItem(context.getString(2131821036));
                                                                                                                                                items[4] = new CardItem(context.getString(2131821035));
                                                                                                                                                cards = new ArrayList(Arrays.asList(items));
                                                                                                                                                break;
                                                                                                                                             }
                                                                                                                                             case "IamMischievous": {
                                                                                                                                                Context context = this.viewModel.context;
                                                                                                                                                CardItem[] items = new CardItem[5];
                                                                                                                                                items[0] = new CardItem(context.getString(2131821050));
                                                                                                                                                items[1] = new CardItem(context.getString(2131821052));
                                                                                                                                                items[2] = new CardItem(context.getString(2131821051));
                                                                                                                                                items[3] = new CardItem(context.getString(2131821049));
                                                                                                                                                items[4] = new CardItem(context.getString(2131821048));
                                                                                                                                                cards = new ArrayList(Arrays.asList(items));
                                                                                                                                                break;
                                                                                                                                             }
                                                                                                                                             case "challengingpunishment": {
                                                                                                                                                Context context = this.viewModel.context;
                                                                                                                                                CardItem[] items = new CardItem[5];
                                                                                                                                                items[0] = new CardItem(context.getString(2131821070));
                                                                                                                                                items[1] = new CardItem(context.getString(2131821073));
                                                                                                                                                items[2] = new CardItem(context.getString(2131821072));
                                                                                                                                                items[3] = new CardItem(context.getString(2131821069));
                                                                                                                                                items[4] = new CardItem(context.getString(2131821068));
                                                                                                                                                cards = new ArrayList(Arrays.asList(items));
                                                                                                                                                break;
                                                                                                                                             }
                                                                                                                                             case "favorite": {
                                                                                                                                                Context context = this.viewModel.context;
                                                                                                                                                CardItem[] items = new CardItem[5];
                                                                                                                                                items[0] = new CardItem(context.getString(2131820685));
                                                                                                                                                items[1] = new CardItem(context.getString(2131820688));
                                                                                                                                                items[2] = new CardItem(context.getString(2131820687));
                                                                                                                                                items[3] = new CardItem(context.getString(2131820684));
                                                                                                                                                items[4] = new CardItem(context.getString(2131820683));
                                                                                                                                                cards = new ArrayList(Arrays.asList(items));
                                                                                                                                                break;
                                                                                                                                             }
                                                                                                                                             case "iamOffice": {
                                                                                                                                                Context context = this.viewModel.context;
                                                                                                                                                CardItem[] items = new CardItem[5];
                                                                                                                                                items[0] = new CardItem(context.getString(2131820991));
                                                                                                                                                items[1] = new CardItem(context.getString(2131820994));
                                                                                                                                                items[2] = new CardItem(context.getString(2131820993));
                                                                                                                                                items[3] = new CardItem(context.getString(2131820990));
                                                                                                                                                items[4] = new CardItem(context.getString(2131820989));
                                                                                                                                                cards = new ArrayList(Arrays.asList(items));
                                                                                                                                                break;
                                                                                                                                             }
                                                                                                                                             case "iamRookie": {
                                                                                                                                                Context context = this.viewModel.context;
                                                                                                                                                CardItem[] items = new CardItem[5];
                                                                                                                                                items[0] = new CardItem(context.getString(2131821088));
                                                                                                                                                items[1] = new CardItem(context.getString(2131821092));
                                                                                                                                                items[2] = new CardItem(context.getString(2131821091));
                                                                                                                                                items[3] = new CardItem(context.getString(2131821087));
                                                                                                                                                items[4] = new CardItem(context.getString(2131821086));
                                                                                                                                                cards = new ArrayList(Arrays.asList(items));
                                                                                                                                                break;
                                                                                                                                             }
                                                                                                                                             case "iamRoutine": {
                                                                                                                                                Context context = this.viewModel.context;
                                                                                                                                                CardItem[] items = new CardItem[5];
                                                                                                                                                items[0] = new CardItem(context.getString(2131821095));
                                                                                                                                                items[1] = new CardItem(context.getString(2131821097));
                                                                                                                                                items[2] = new CardItem(context.getString(2131821096));
                                                                                                                                                items[3] = new CardItem(context.getString(2131821094));
                                                                                                                                                items[4] = new CardItem(context.getString(2131821093));
                                                                                                                                                cards = new ArrayList(Arrays.asList(items));
                                                                                                                                                break;
                                                                                                                                             }
                                                                                                                                             case "Dirtypunishment": {
                                                                                                                                                Context context = this.viewModel.context;
                                                                                                                                                CardItem[] items = new CardItem[5];
                                                                                                                                                items[0] = new CardItem(context.getString(2131821058));
                                                                                                                                                items[1] = new CardItem(context.getString(2131821060));
                                                                                                                                                items[2] = new CardItem(context.getString(2131821059));
                                                                                                                                                items[3] = new CardItem(context.getString(2131821057));
                                                                                                                                                items[4] = new CardItem(context.getString(2131821056));
                                                                                                                                                cards = new ArrayList(Arrays.asList(items));
                                                                                                                                                break;
                                                                                                                                             }
                                                                                                                                             case "iamBuzz": {
                                                                                                                                                Context context = this.viewModel.context;
                                                                                                                                                CardItem[] items = new CardItem[5];
                                                                                                                                                items[0] = new CardItem(context.getString(2131820594));
                                                                                                                                                items[1] = new CardItem(context.getString(2131820599));
                                                                                                                                                items[2] = new CardItem(context.getString(2131820598));
                                                                                                                                                items[3] = new CardItem(context.getString(2131820593));
                                                                                                                                                items[4] = new CardItem(context.getString(2131820592));
                                                                                                                                                cards = new ArrayList(Arrays.asList(items));
                                                                                                                                                break;
                                                                                                                                             }
                                                                                                                                             case "iamKind": {
                                                                                                                                                Context context = this.viewModel.context;
                                                                                                                                                CardItem[] items = new CardItem[5];
                                                                                                                                                items[0] = new CardItem(context.getString(2131820736));
                                                                                                                                                items[1] = new CardItem(context.getString(2131820741));
                                                                                                                                                items[2] = new CardItem(context.getString(2131820740));
                                                                                                                                                items[3] = new CardItem(context.getString(2131820735));
                                                                                                                                                items[4] = new CardItem(context.getString(2131820734));
                                                                                                                                                cards = new ArrayList(Arrays.asList(items));
                                                                                                                                                break;
                                                                                                                                             }
                                                                                                                                             case "iamLove": {
                                                                                                                                                Context context = this.viewModel.context;
                                                                                                                                                CardItem[] items = new CardItem[5];
                                                                                                                                                items[0] = new CardItem(context.getString(2131820748));
                                                                                                                                                items[1] = new CardItem(context.getString(2131820751));
                                                                                                                                                items[2] = new CardItem(context.getString(2131820750));
                                                                                                                                                items[3] = new CardItem(context.getString(2131820747));
                                                                                                                                                items[4] = new CardItem(context.getString(2131820746));
                                                                                                                                                cards = new ArrayList(Arrays.asList(items));
                                                                                                                                                break;
                                                                                                                                             }
                                                                                                                                             case "iamCrazy": {
                                                                                                                                                Context context = this.viewModel.context;
                                                                                                                                                CardItem[] items = new CardItem[5];
                                                                                                                                                items[0] = new CardItem(context.getString(2131820645));
                                                                                                                                                items[1] = new CardItem(context.getString(2131820650));
                                                                                                                                                items[2] = new CardItem(context.getString(2131820649));
                                                                                                                                                items[3] = new CardItem(context.getString(2131820644));
                                                                                                                                                items[4] = new CardItem(context.getString(2131820643));
                                                                                                                                                cards = new ArrayList(Arrays.asList(items));
                                                                                                                                                break;
                                                                                                                                             }
                                                                                                                                             case "iamDirty": {
                                                                                                                                                Context context = this.viewModel.context;
                                                                                                                                                CardItem[] items = new CardItem[5];
                                                                                                                                                items[0] = new CardItem(context.getString(2131820666));
                                                                                                                                                items[1] = new CardItem(context.getString(2131820668));
                                                                                                                                                items[2] = new CardItem(context.getString(2131820667));
                                                                                                                                                items[3] = new CardItem(context.getString(2131820665));
                                                                                                                                                items[4] = new CardItem(context.getString(2131820664));
                                                                                                                                                cards = new ArrayList(Arrays.asList(items));
                                                                                                                                                break;
                                                                                                                                             }
                                                                                                                                             case "iamYoung": {
                                                                                                                                                Context context = this.viewModel.context;
                                                                                                                                                CardItem[] items = new CardItem[5];
                                                                                                                                                items[0] = new CardItem(context.getString(2131821131));
                                                                                                                                                items[1] = new CardItem(context.getString(2131821135));
                                                                                                                                                items[2] = new CardItem(context.getString(2131821134));
                                                                                                                                                items[3] = new CardItem(context.getString(2131821130));
                                                                                                                                                items[4] = new CardItem(context.getString(2131821129));
                                                                                                                                                cards = new ArrayList(Arrays.asList(items));
                                                                                                                                                break;
                                                                                                                                             }
                                                                                                                                             case "iamIntense": {
                                                                                                                                                Context context = this.viewModel.context;
                                                                                                                                                CardItem[] items = new CardItem[5];
                                                                                                                                                items[0] = new CardItem(context.getString(2131820721));
                                                                                                                                                items[1] = new CardItem(context.getString(2131820724));
                                                                                                                                                items[2] = new CardItem(context.getString(2131820723));
                                                                                                                                                items[3] = new CardItem(context.getString(2131820720));
                                                                                                                                                items[4] = new CardItem(context.getString(2131820719));
                                                                                                                                                cards = new ArrayList(Arrays.asList(items));
                                                                                                                                                break;
                                                                                                                                             }
                                                                                                                                             case "iamPreparty": {
                                                                                                                                                Context context = this.viewModel.context;
                                                                                                                                                CardItem[] items = new CardItem[5];
                                                                                                                                                items[0] = new CardItem(context.getString(2131821015));
                                                                                                                                                items[1] = new CardItem(context.getString(2131821019));
                                                                                                                                                items[2] = new CardItem(context.getString(2131821018));
                                                                                                                                                items[3] = new CardItem(context.getString(2131821014));
                                                                                                                                                items[4] = new CardItem(context.getString(2131821013));
                                                                                                                                                cards = new ArrayList(Arrays.asList(items));
                                                                                                                                                break;
                                                                                                                                             }
                                                                                                                                             // Reached for "" (a missing extra) and for any id
                                                                                                                                             // not listed above; it builds five cards the same
                                                                                                                                             // way as the named branches.
                                                                                                                                             default: {
                                                                                                                                                Context context = this.viewModel.context;
                                                                                                                                                CardItem[] items = new CardItem[5];
                                                                                                                                                items[0] = new CardItem(context.getString(2131820997));
                                                                                                                                                items[1] = new CardItem(context.getString(2131820999));
                                                                                                                                                items[2] = new CardItem(context.getString(2131820998));
                                                                                                                                                items[3] = new CardItem(context.getString(2131820996));
                                                                                                                                                items[4] = new CardItem(context.getString(2131820995));
                                                                                                                                                cards = new ArrayList(Arrays.asList(items));
                                                                                                                                                break;
                                                                                                                                             }
                                                                                                                                          }

                                                                                                                                          // itemList is still empty at this point, since
                                                                                                                                          // onCreate fills it once per activity instance.
                                                                                                                                          // Afterwards it holds exactly the five preview
                                                                                                                                          // cards, and itemIndex, still 0, points at the first
                                                                                                                                          // of them.
                                                                                                                                          this.itemList.addAll(cards);
                                                                                                                                          // Registers both product IDs with the billing
                                                                                                                                          // manager, with this activity as the listener that
                                                                                                                                          // receives onBillingEvent. The buy button starts a
                                                                                                                                          // purchase of "com_premium_emoji" only.
                                                                                                                                          // "product_all" is only checked for ownership when
                                                                                                                                          // purchases are reported.
                                                                                                                                          this.billing = new BillingManager(this, Arrays.asList("com_premium_emoji", "product_all"), AppState.publicKey, false, this);
                                                                                                                                          // The activity is passed both as the context and as
                                                                                                                                          // the second constructor argument, so its overrides
                                                                                                                                          // of the CardStackListener calls are the methods the manager
                                                                                                                                          // can call back.
                                                                                                                                          CardStackLayoutManager manager = new CardStackLayoutManager(this, this);
                                                                                                                                          this.cardLayoutManager = manager;
                                                                                                                                          // The settings object is taken from the manager's y
                                                                                                                                          // field and written in place. Because settings and y
                                                                                                                                          // refer to the same object, these assignments change
                                                                                                                                          // that manager's own settings, and nothing has to be
                                                                                                                                          // stored back.
                                                                                                                                          G2.c_2 settings = manager.y;
                                                                                                                                          settings.a = 2;
                                                                                                                                          settings.b = 5;
                                                                                                                                          settings.c = 8.0F;
                                                                                                                                          settings.d = 0.95F;
                                                                                                                                          settings.e = 0.15F;
                                                                                                                                          settings.f = 90.0F;
                                                                                                                                          settings.g = cardstack.SwipeDirection.HORIZONTAL;
                                                                                                                                          settings.h = true;
                                                                                                                                          settings.j = 1;
                                                                                                                                          settings.i = true;
                                                                                                                                          settings.m = new LinearInterpolator();
                                                                                                                                          // The layout manager is attached before the adapter.
                                                                                                                                          // updateCardScales, findCardByPosition and onCardDragged all
                                                                                                                                          // look the manager up from cardStack and do nothing
                                                                                                                                          // when it is not a CardStackLayoutManager.
                                                                                                                                          this.getBinding().cardStack.setLayoutManager(this.cardLayoutManager);
                                                                                                                                          CardAdapter adapter = new CardAdapter();
                                                                                                                                          // Shares itemList with the adapter instead of giving
                                                                                                                                          // it its own list. loadMoreIfNeeded() depends on this sharing,
                                                                                                                                          // because it appends into adapter.items while
                                                                                                                                          // reading itemList.
                                                                                                                                          adapter.items = this.itemList;
                                                                                                                                          // Kept in a field so loadMoreIfNeeded can append to
                                                                                                                                          // the adapter's list and notify it of each insert.
                                                                                                                                          this.cardAdapter = adapter;
                                                                                                                                          this.getBinding().cardStack.setAdapter(this.cardAdapter);
                                                                                                                                          // The handler is bound to the main looper, so the
                                                                                                                                          // runnable posted through it runs on the UI thread
                                                                                                                                          // after onCreate returns, not inside it.
                                                                                                                                          Looper mainLooper = Looper.getMainLooper();
                                                                                                                                          this.handler = new Handler(mainLooper);
                                                                                                                                          // The runnable is stored in the field in the same
                                                                                                                                          // expression that posts it, so the instance
                                                                                                                                          // onDestroy removes is the one that was queued.
                                                                                                                                          this.handler.post(this.swipeRunnable = new SwipeRunnable(0, this));
                                                                                                                                          // Logs the list size, which is 5 here because every
                                                                                                                                          // branch above adds five cards.
                                                                                                                                          ViewUtils.logDebug("initializeAdapter: " + this.itemList.size());
                                                                                                                                          // All clickable views share this activity as their
                                                                                                                                          // listener; onClick tells them apart by view id.
                                                                                                                                          this.getBinding().buyButton.setOnClickListener(this);
                                                                                                                                          this.getBinding().toggleImage.setOnClickListener(this);
                                                                                                                                          this.getBinding().backLayout.setOnClickListener(this);
                                                                                                                                          this.getBinding().toggleImage.setOnClickListener(this);
                                                                                                                                          this.getBinding().startButton.setOnClickListener(this);
                                                                                                                                          // Title and description are set from the fields
                                                                                                                                          // resolved above, after the extra fallbacks and the
                                                                                                                                          // " 18+" removal.
                                                                                                                                          this.getBinding().titleText.setText((CharSequence)this.title);
                                                                                                                                          this.getBinding().descriptionText.setText((CharSequence)this.description);
                                                                                                                                          // Visibility 8 is View.GONE: the info card starts
                                                                                                                                          // hidden, which matches cardsShown starting as true.
                                                                                                                                          this.getBinding().infoCard.setVisibility(8);
                                                                                                                                          this.getBinding().priceText.getText();
                                                                                                                                          // The buy label uses
                                                                                                                                          // LocaleBaseActivity.lifetimePrice until billing
                                                                                                                                          // reports product details. onBillingEvent then
                                                                                                                                          // rewrites it with the fetched price, or with
                                                                                                                                          // "$0.99" when none is available.
                                                                                                                                          String buyLabel = this.getString(2131820699, new Object[]{LocaleBaseActivity.lifetimePrice});
                                                                                                                                          this.getBinding().buyButton.setText(buyLabel);
                                                                                                                                          // This return is the only normal exit. Falling out
                                                                                                                                          // of the nested blocks means some lookup returned
                                                                                                                                          // null.
                                                                                                                                          return;
                                                                                                                                       }
                                                                                                                                    }
                                                                                                                                 }
                                                                                                                              }
                                                                                                                           }
                                                                                                                        }
                                                                                                                     }
                                                                                                                  }
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a required lookup returned null. getResourceName turns missingId into
      // the full resource name, so the message names the exact view the layout lacks, and the
      // exception aborts onCreate before any extras or billing are touched.
      String message = "Missing required view with ID: ";
      message = message + rootView.getResources().getResourceName(missingId);
      throw new NullPointerException(message);
   }

   /**
    * Card-stack callback for a card coming to rest. It recomputes every attached card's scale from
    * the current top position.
    */
   @Override
   public final void onCardSettled() {
      this.updateCardScales();
   }

   /**
    * Posts a UiTask built with this activity and 0 to the selected card's view, so it runs later
    * on the UI thread rather than inside this callback. A null view is ignored, and position is
    * not used.
    */
   @Override
   public final void onCardSelected(View view, int position) {
      if (view != null) {
         view.post(new UiTask(this, 0));
      }

   }

   /**
    * Only Math.abs(ratio) is used, so a ratio and its negation give the same alpha. The layout
    * manager is read twice, once for the top card and once for the next card, and each part is
    * skipped when cardStack holds no CardStackLayoutManager.
    */
   @Override
   public final void onCardDragged(float ratio) {
      CardStackLayoutManager nextManager = null;
      RecyclerView.LayoutManager layoutManager = this.getBinding().cardStack.getLayoutManager();
      CardStackLayoutManager topManager;
      if (layoutManager instanceof CardStackLayoutManager) {
         topManager = (CardStackLayoutManager)layoutManager;
      } else {
         topManager = null;
      }

      View card;
      if (topManager != null) {
         // z.topPosition of the layout manager is taken as the adapter position of the top card.
         // findCardByPosition returns null when no attached child has that position, and then
         // nothing is faded.
         int topPosition = topManager.z.topPosition;
         card = this.findCardByPosition(this.getBinding().cardStack, topPosition);
         if (card != null) {
            // Fade the top card out once it is dragged past half the threshold
            if (Math.abs(ratio) > 0.5F) {
               // Worked values: ratio 0.75 passes 1 - 0.25 * 2 = 0.5 to the clamp, ratio -0.8 passes
               // 0.4, and ratio 1.0 passes 0. A ratio of exactly 0.5 takes the else branch, so
               // alpha stays 1 with no jump at the boundary.
               card.setAlpha(Math.max(0.0F, Math.min(1.0F, 1 - (Math.abs(ratio) - 0.5F) * 2.0F)));
            } else {
               // Below the threshold the card is reset to fully opaque. This also restores a card
               // that was faded and then dragged back. A ratio beyond 1 takes the other branch and
               // is clamped there: ratio 1.3 gives 1 - 1.6 = -0.6, which Math.max raises to 0.
               card.setAlpha(1.0F);
            }
         }
      }

      // Read again rather than reusing topManager. nextManager starts as null, so the block below
      // is skipped when the manager is not a CardStackLayoutManager.
      layoutManager = this.getBinding().cardStack.getLayoutManager();
      if (layoutManager instanceof CardStackLayoutManager) {
         nextManager = (CardStackLayoutManager)layoutManager;
      }

      if (nextManager != null) {
         // The card one position after z.topPosition is always set fully opaque, whatever the ratio. Only
         // the top card ever fades.
         int nextPosition = nextManager.z.topPosition + 1;
         // Null when the next position is past the last card or not attached, in which case no
         // alpha is changed.
         card = this.findCardByPosition(this.getBinding().cardStack, nextPosition);
         if (card != null) {
            card.setAlpha(1.0F);
         }
      }

   }

   /**
    * Branches on event.ordinal(), so the branches depend on the declaration order of
    * BillingEvent's constants. Inserting or reordering a constant changes which event reaches the
    * price, ownership or UI-task branch. billingItemId is not read.
    */
   @Override
   public final void onBillingEvent(BillingEvent event, String billingItemId) {
      switch (event.ordinal()) {
         case 0:
            // Product details loaded: show the price
            com.android.billingclient.api.ProductDetails productDetails = this.getBilling().getDetails("com_premium_emoji");
            String price;
            // price is assigned inside the condition, so PriceText.of is called only when productDetails
            // is non-null.
            if (productDetails == null || (price = PriceText.of(productDetails)) == null) {
               // Fallback used when there are no details or no formatted price, so the price text
               // is always set after this event.
               price = "$0.99";
            }

            // The same price string goes into priceText and, through the format resource, into the
            // buy label. This replaces the label onCreate set from lifetimePrice.
            this.getBinding().priceText.setText((CharSequence)price);
            PurchaseBinding purchaseBinding = this.getBinding();
            String buyLabel = this.getString(2131820699, new Object[]{price});
            purchaseBinding.buyButton.setText((CharSequence)buyLabel);
            break;
         // Checks "com_premium_emoji" first and "product_all" only when the first is not owned.
         // Both branches write the same three things: the static isPremium flag, the "ISPREMIUM"
         // boolean preference, and premiumLayout made visible (0 is View.VISIBLE). If neither
         // product is owned nothing changes, so this branch never sets premium back to false.
         case 7:
            // Purchases checked: unlock premium if either product is owned
            if (this.getBilling().isPurchased("com_premium_emoji")) {
               LocaleBaseActivity.isPremium = true;
               ViewUtils.putBooleanPref(this, "ISPREMIUM", true);
               this.getBinding().premiumLayout.setVisibility(0);
            } else if (this.getBilling().isPurchased("product_all")) {
               LocaleBaseActivity.isPremium = true;
               ViewUtils.putBooleanPref(this, "ISPREMIUM", true);
               this.getBinding().premiumLayout.setVisibility(0);
            }
         // Case 7 has no break, so after its checks control falls into these labels and stops at
         // the break. These ordinals, and any not listed, do nothing.
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 8:
         case 9:
         case 10:
         default:
            break;
         // Ordinal 11 runs a UiTask built with this activity and 1 through runOnUiThread. That
         // call runs the task at once when the callback is already on the UI thread and queues it
         // otherwise. The other branches set views directly, which Android allows only on the UI
         // thread.
         case 11:
            this.runOnUiThread(new UiTask(this, 1));
      }

   }

   /**
    * Dispatches on the clicked view's id. The ids are the ones onCreate looked up for startButton,
    * backLayout, buyButton and toggleImage. A null view gives a null id and matches no branch, and
    * an unknown id does nothing. Each comparison checks for null first, because comparing a null
    * Integer with an int unboxes it and would throw NullPointerException.
    */
   @Override
   public void onClick(View v) {
      Integer id;
      if (v != null) {
         id = v.getId();
      } else {
         id = null;
      }

      if (id != null && id == 2131296524) {
         // Start button: opens NHIEMainActivity with a flag added to the Intent, then finishes
         // this activity so it does not stay in the back stack.
         Intent intent = new Intent((Context)this, NHIEMainActivity.class);
         intent.addFlags(67108864);
         this.startActivity(intent);
         this.finish();
      } else if (id != null && id == 2131296597) {
         // Back: finish comes first, then overridePendingTransition, which Android applies to the
         // transition started by the finish just called. The two animation resources replace the
         // default exit animation.
         this.finish();
         this.overridePendingTransition(2130772017, 2130772020);
      } else if (id != null && id == 2131296526) {
         // Starts a purchase of "com_premium_emoji" only. The result arrives later through
         // onBillingEvent, which is where the premium flag is set.
         this.getBilling().purchase(this, "com_premium_emoji");
      } else if (id != null && id == 2131296565) {
         // The card stack is hidden with 4 (View.INVISIBLE), so it keeps its space in the layout,
         // while the info card switches between 0 (View.VISIBLE) and 8 (View.GONE). The toggle
         // icon changes with each switch, and cardsShown is flipped last so the next click takes
         // the other branch.
         if (this.cardsShown) {
            this.getBinding().infoCard.setVisibility(0);
            this.getBinding().cardStack.setVisibility(4);
            this.getBinding().toggleImage.setImageResource(2131165329);
            this.cardsShown = false;
         } else {
            this.getBinding().infoCard.setVisibility(8);
            this.getBinding().cardStack.setVisibility(0);
            this.getBinding().toggleImage.setImageResource(2131165484);
            this.cardsShown = true;
         }
      }

   }

   /**
    * Copies the card at itemIndex to the end of the adapter's list and advances itemIndex. Because
    * adapter.items is itemList itself, the copy lands in the same list being read, so the list
    * grows by one and size minus itemIndex stays at 5. The first call appends card 0 at position
    * 5, the second appends card 1 at position 6, and the five previews repeat in order for as long
    * as the method is called.
    */
   @Override
   public final void loadMoreIfNeeded() {
      // Feed the next preview card into the stack
      if (this.itemIndex < this.itemList.size()) {
         // With the shared list, the guard above holds on every call after onCreate. It would stop
         // growth only if itemList started empty, and every branch of onCreate adds five cards.
         CardItem item = (CardItem)this.itemList.get(this.itemIndex);
         CardAdapter adapter = this.cardAdapter;
         ArrayList items = adapter.items;
         items.add(item);
         // The new index is computed after the add, so it is the last position. For example, a
         // size of 6 after the add gives position 5. Without this notification the adapter would
         // not show the new card.
         int position = items.size() - 1;
         adapter.notifyItemInserted(position);
         // Advanced only after a successful append, so each index is copied exactly once.
         ++this.itemIndex;
      }

   }

   /**
    * Sets a scale on every attached card from its distance to the top card, whose position is z.topPosition
    * of the layout manager. Does nothing when cardStack has no CardStackLayoutManager. Only
    * children that are currently attached are visited, so cards not yet laid out keep whatever
    * scale they had.
    */
   public final void updateCardScales() {
      RecyclerView.LayoutManager layoutManager = this.getBinding().cardStack.getLayoutManager();
      CardStackLayoutManager manager;
      if (layoutManager instanceof CardStackLayoutManager) {
         manager = (CardStackLayoutManager)layoutManager;
      } else {
         manager = null;
      }

      if (manager != null) {
         int topPosition = manager.z.topPosition;
         // childCount counts attached children only and is read once before the loop. The loop
         // only posts runnables and adds or removes no children, so the count stays valid
         // throughout.
         int childCount = this.getBinding().cardStack.getChildCount();

         for(int index = 0; index < childCount; ++index) {
            View cardView = this.getBinding().cardStack.getChildAt(index);
            // Cards further down the stack shrink by 12% per step
            float scale = Math.max(0.0F, 1.0F - (manager.getPosition(cardView) - topPosition) * 0.12F);
            // Each scale is applied through a post on that card's own view, so it takes effect
            // after the current pass instead of inside it. Worked values with z.topPosition = 3: a child
            // at position 5 gets 1 - 2 * 0.12 = 0.76, a child nine steps down gets 1 - 1.08 =
            // -0.08, which max raises to 0, and a child at position 2 gets 1.12. There is a
            // floor of 0 but no ceiling.
            cardView.post(new ScaleRunnable(cardView, scale, 1));
         }
      }

   }

   /**
    * Returns the attached child of recyclerView whose layout position equals position, scanning children
    * in order and returning the first match. Returns null when the view has no
    * CardStackLayoutManager or when no attached child matches, which includes a position that has
    * been scrolled away or not yet laid out. Callers must handle null.
    */
   public final View findCardByPosition(CardStackView recyclerView, int position) {
      // Looked up from the view passed in rather than from cardLayoutManager, so the result
      // follows whatever manager that view holds at the moment.
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      CardStackLayoutManager manager;
      if (layoutManager instanceof CardStackLayoutManager) {
         manager = (CardStackLayoutManager)layoutManager;
      } else {
         manager = null;
      }

      if (manager == null) {
         return null;
      } else {
         int counter = recyclerView.getChildCount();

         for(int index = 0; index < counter; ++index) {
            View child = recyclerView.getChildAt(index);
            // When two attached children report the same position, the first one in child order is
            // returned.
            int childPosition = manager.getPosition(child);
            if (childPosition == position) {
               return child;
            }
         }

         return null;
      }
   }
}
