/*
 * Returns PurchaseViewModel when which is 1 and NhieViewModel for any other value, whatever
 * modelClass asks for; the erased cast to T cannot check the type here.
 */
package viewmodel

import android.content.ContextWrapper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** which 0 makes the NhieViewModel, 1 the PurchaseViewModel. */
class NhieViewModelFactory(private val context: ContextWrapper, private val which: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (if (which == 1) PurchaseViewModel(context) else NhieViewModel(context)) as T
}
