/*
 * Provides a base fragment that uses the injected factory as its default ViewModel factory. It
 * inflates the layout named by layoutResId without attaching it to the container, and calls
 * onReady once attached.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import dagger.android.support.DaggerFragment

abstract class BaseFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onReady runs after super.onAttach, where DaggerFragment performs injection, so
        // viewModelFactory is already set.
        onReady()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View?
            = inflater.inflate(layoutResId, container, false)

    abstract fun onReady()

    protected abstract val layoutResId: Int

}
