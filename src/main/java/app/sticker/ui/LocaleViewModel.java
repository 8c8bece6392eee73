/*
 * Setting selectedLocale to an equal Locale, such as new Locale("fr") twice, emits nothing on
 * appliedLocale, since Locale compares by value; a new observer first receives the initial locale.
 */
package app.sticker.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.Locale;

/**
 * The language chosen in Settings, shared by every screen. appliedLocale changes only when the
 * choice differs from the current one.
 */
public final class LocaleViewModel {
    public final MutableLiveData<Locale> selectedLocale;
    public final LiveData<Locale> appliedLocale;

    public LocaleViewModel(Locale initial) {
        selectedLocale = new MutableLiveData<>(initial);
        appliedLocale = Transformations.distinctUntilChanged(selectedLocale);
    }
}
