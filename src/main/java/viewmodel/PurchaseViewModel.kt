/*
 * A ViewModel holding only the ContextWrapper it was built with, as a Java field.
 */
package viewmodel

import android.content.ContextWrapper
import androidx.lifecycle.ViewModel

class PurchaseViewModel(@JvmField val context: ContextWrapper) : ViewModel()
