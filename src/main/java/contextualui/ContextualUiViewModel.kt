/*
 * Holds the state of a contextual UI panel built as a tree of UI components for one
 * ContextSelection. initialize must be called first. It stores the selection, loads the tree on
 * the io scheduler and delivers it on the main thread, starts a refresh without a spinner, and
 * reloads whenever the time zone changes. Loaded trees become ContextState.ShowContext. Taps,
 * channel creation and errors go out as one-shot ContextEvent values through action.
 */
package contextualui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.di.account.IsContextRefreshedUseCase
import app.di.account.RefreshUiComponentsUseCase
import app.di.account.UiComponentsUseCase
import app.context3.ContextSelection
import app.ui.component.ActionItem
import app.ui.component.ActionType
import app.ui.component.EmptyUiComponent
import app.ui.component.RootUiComponent
import app.ui.component.UiComponent
import app.value.ValueHolder
import analytics.Analytics
import com.sylebex.features.chat.usecase.CreateChannelUseCase
import tree.TreeNode

class ContextualUiViewModel(
    private val getUiComponentsUseCase: UiComponentsUseCase,
    private val refreshUiComponentsUseCase: RefreshUiComponentsUseCase,
    private val createChannelUseCase: CreateChannelUseCase,
    private val timeZoneSelection: ValueHolder<String>,
    private val matomoAnalyticsTracker: Analytics,
    private val wasContextRefreshedAtLeastOnceUseCase: IsContextRefreshedUseCase
) : RxViewModel() {

    sealed class ContextEvent {
        class OpenChannel(val channelId: String) : ContextEvent()
        class OpenUrl(val url: String) : ContextEvent()
        class NativeAction(val action: ActionItem) : ContextEvent()
        class ShowError(val throwable: Throwable) : ContextEvent()
        object Dismiss : ContextEvent()
    }

    sealed class ContextState {
        object Hidden : ContextState()
        data class ShowContext(val rootNode: TreeNode<UiComponent>) : ContextState()
    }

    /**
     * Set only by initialize, and read by loadContext and refreshContext, so calling those earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var context: ContextSelection

    private val mutableLoading = MutableLiveData<Boolean?>()
    val loading: LiveData<Boolean?> = mutableLoading

    private val mutableContextState = MutableLiveData<ContextState>()

    val contextState: LiveData<ContextState> = mutableContextState

    /**
     * Nullable so that clearAction and refreshContext can reset a pending event.
     */
    private val mutableAction = SingleLiveEvent<ContextEvent?>()
    val action: LiveData<ContextEvent?> = mutableAction

    /**
     * Captured at construction and compared with each emitted value, so only a real change
     * triggers a reload.
     */
    private var timeZone = timeZoneSelection.value
    /**
     * Starts as an already disposed instance, so dispose() can call it before any load has run.
     */
    private var disposable: io.reactivex.disposables.Disposable = io.reactivex.disposables.Disposables.disposed()

    init {
        mutableContextState.value = ContextState.Hidden
    }

    /**
     * Each call replaces disposable with the new subscription. A failed load is only logged and
     * leaves contextState unchanged.
     */
    private fun loadContext() {
        disposable = getUiComponentsUseCase.fetchUiComponents(context)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { onContextReceived(it, context) },
                { timber.log.Timber.e(it, "Failed to load context $context") }
            )
        disposables.add(disposable)
    }

    /**
     * A switch from zone A to zone B drops the current load from disposables and starts a new one;
     * a value equal to the stored zone is ignored.
     */
    private fun observeTimeZone() {
        timeZoneSelection.valueObservable
            .distinctUntilChanged()
            .subscribeWithDefaults(
                onNext = { newValue ->
                    if (timeZone != newValue) {
                        timeZone = newValue
                        disposables.remove(disposable)
                        loadContext()
                    }
                }
            )
    }

    /**
     * A null tree becomes an empty root. An empty result is dropped until isContextRefreshed is
     * true for this selection. After that an EmptyUiComponent child is added and ShowContext is
     * published.
     */
    private fun onContextReceived(tree: TreeNode<UiComponent>?, context: ContextSelection) {
        val root = tree ?: TreeNode<UiComponent>(RootUiComponent("", "", ""))
        val wasContextRefreshedAtLeastOnce = wasContextRefreshedAtLeastOnceUseCase.isContextRefreshed(context)

        // An empty context is only shown once it has been refreshed at least once
        if (root.children.isEmpty() && !wasContextRefreshedAtLeastOnce) {
            return
        }
        if (root.children.isEmpty()) {
            root.addChild(TreeNode(EmptyUiComponent()))
        }
        mutableContextState.value = ContextState.ShowContext(root)
    }

    /**
     * Dismiss is emitted on subscribe, then either OpenChannel with the new channel's id or
     * ShowError.
     */
    fun createChannel(attendanceId: String) {
        createChannelUseCase.execute(listOf(attendanceId))
            .subscribeWithDefaults(
                onSubscribe = { mutableAction.value = ContextEvent.Dismiss },
                onError = { e -> mutableAction.value = ContextEvent.ShowError(e) },
                onSuccess = { channel ->
                    mutableAction.value = ContextEvent.OpenChannel(channel.id)
                }
            )
    }

    /**
     * The selection must be stored before the load and the refresh read it.
     */
    fun initialize(context: ContextSelection) {
        this.context = context
        loadContext()
        refreshContext(false)
        observeTimeZone()
    }

    /**
     * Records the tap before mapping the action type to an event; a null view or value is passed
     * on as an empty string.
     */
    fun handleAction(action: ActionItem, path: String, componentName: String) {
        matomoAnalyticsTracker.trackTap(path, componentName, action.view ?: "", action.value)
        mutableAction.value = when (action.type) {
            ActionType.EXTERNAL -> ContextEvent.OpenUrl(action.value ?: "")
            ActionType.NATIVE -> ContextEvent.NativeAction(action)
        }
    }

    fun dispose() {
        disposable.dispose()
        disposables.clear()
    }

    fun clearAction() {
        mutableAction.value = null
    }

    /**
     * Clears any pending event and sets loading to showLoading. Only completion sets it back to
     * false, so initialize's call with false never shows the spinner.
     */
    fun refreshContext(showLoading: Boolean = true) {
        mutableAction.value = null
        mutableLoading.value = showLoading
        refreshUiComponentsUseCase
            .refreshUiComponents(context)
            .subscribeWithDefaults(onComplete = { mutableLoading.value = false })
    }

    fun trackNavigation(path: String, title: String) {
        matomoAnalyticsTracker.trackPageView(path, title)
    }
}
