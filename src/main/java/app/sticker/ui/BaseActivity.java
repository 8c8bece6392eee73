/*
 * Common AppCompatActivity superclass that LocaleBaseActivity extends; it adds nothing itself.
 */
package app.sticker.ui;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
}
