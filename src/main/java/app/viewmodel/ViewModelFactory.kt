package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    // Yields null when no provider is registered for the class
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matched by exact class; a subclass of a registered ViewModel is not found.
        val creator = viewModels[modelClass]
        // Each create calls get() again on the provider.
        return creator?.get() as T
    }
}
