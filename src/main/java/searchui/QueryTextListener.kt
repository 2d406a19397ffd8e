/*
 * Every text change launches searchCustomer in the fragment's view lifecycle scope. Submit returns
 * false, so SearchView's default submit handling still runs.
 */
package searchui

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import com.ellevel.android.ui.search.SearchFragment
import kotlinx.coroutines.launch
import search.coroutines.searchCustomer

/** Searches the stored customers for each new text typed in the toolbar's search view. */
class QueryTextListener(private val fragment: SearchFragment) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?) = false

    override fun onQueryTextChange(newText: String?): Boolean {
        // Null is searched as "". Each launch ends with the view, and a newer one does not cancel
        // older ones.
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.searchCustomer(newText ?: "") }
        return true
    }
}
