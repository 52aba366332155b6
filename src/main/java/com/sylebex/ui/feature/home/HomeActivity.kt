/*
 * Runs the home screen: a tab pager that cannot be swiped and is driven by bottom navigation, a
 * side drawer, and a toolbar with search, avatar and action button. In onCreate, currentItem is
 * set before the pager and bottom navigation read it, and setupDrawer runs before any drawer
 * listener can touch the menu controller. One-shot instructions arrive as intent extras: deep link
 * params, error message, open scan and drawer highlight. Each is removed once handled, so later
 * resumes do not repeat it. User actions go to the presenter. Drawer-click and search
 * subscriptions live in one CompositeDisposable from onResume to onPause.
 */
package com.sylebex.ui.feature.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseSetupActivity
import com.cilabs.conf.ces.R
import com.sylebex.data.rx.subject.action.Type
import com.sylebex.ui.feature.about.AboutActivity
import com.sylebex.ui.feature.checkin.CheckInActivity
import com.sylebex.ui.feature.conferenceinfo.ConferenceInfoActivity
import com.sylebex.ui.feature.connections.ConnectionsActivity
import com.sylebex.ui.feature.contacts.ContactsActivity
import com.sylebex.ui.feature.offerings.OfferingsActivity
import com.sylebex.ui.feature.webview.WebViewActivity
import com.sylebex.utils.SnackbarUtils
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import navigation.MainTabsProvider
import app.connections4.NavigationTarget
import app.ui.binding2.ActivityHomeBinding
import branch.referral.BranchReferringParameters
import branch.referral.TitledUrl
import app.util.DialogHelper
import app.drawer.DrawerHeaderBinder
import app.drawer.DrawerMenuController
import app.drawer.MenuDestination
import app.drawer.fromValue
import app.ui2.hideKeyboard
import app.image.ImageLoader
import app.image.ImageLoaderOptions
import app.injection.ActivityComponent
import io.reactivex.disposables.CompositeDisposable
import loading.LoadingTab
import mainmenu.MainMenuItem
import mainmenu.MainPagerAdapter
import menu.model.MenuItem2
import menu.model.MenuItemType
import menu.model.MenuSection
import app.navigation.BottomNavigationController
import app.navigation.NavigationController
import nucleus5.factory.RequiresPresenter
import app.offers.OfferingType
import permission.PermissionUtils
import scroll.RecyclerViewHost
import app.search2.SearchQuery
import app.survey.SurveyData
import tabs.TabReselectListener
import app.model.user.Person
import app.model.user.User
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@RequiresPresenter(HomePresenter::class)
class HomeActivity : BaseSetupActivity<HomePresenter>(), SnackbarUtils.SnackbarMarker, RecyclerViewHost {

    /**
     * Keys for intent extras and for saved state. The camera request code must match the check in
     * onRequestPermissionsResult.
     */
    companion object {
        private const val KEY_DEEP_LINK_ERROR_MESSAGE = "deep_link_error"
        private const val KEY_BOTTOM_NAV_STARTING_SCREEN = "bottom_nav_starting_screen"
        private const val KEY_LAST_OPENED_TAB_ID = "last_opened_tab_id"
        private const val KEY_DRAWER_MENU_ITEM = "drawer_highlight"
        private const val KEY_MESSAGE_CHANNEL_ID = "notification_channel_id"
        private const val KEY_OPEN_SCAN = "open_scan"
        private const val KEY_DEEP_LINK_PARAMS = "deep_link_params"
        private const val KEY_REGISTRATION_QR_CODE = "registration_qr_code"
        private const val REQUEST_CODE_CAMERA_PERMISSION = 123

        fun createIntent(context: Context): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            // With CLEAR_TOP, an existing HomeActivity in the task is reused and the activities
            // above it are finished.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        }

        /**
         * The extra is stored even when errorMessage is null. handleDeepLinkError tests hasExtra,
         * so it still fires and shows a dialog with an empty message.
         */
        fun createIntentWithError(context: Context, errorMessage: String?): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra(KEY_DEEP_LINK_ERROR_MESSAGE, errorMessage)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        }

        /** Home hands the link's parameters to its deep link router (read back under KEY_DEEP_LINK_PARAMS). */
        fun createIntentWithDeepLink(context: Context, params: BranchReferringParameters): Intent =
            createIntent(context).putExtra(KEY_DEEP_LINK_PARAMS, params)

        /**
         * Adds CLEAR_TASK on top of createIntent's flags, so the existing task is cleared and this
         * screen becomes its root. The starting screen is read only when there is no saved state.
         */
        fun createIntentWithStartingScreen(
            context: Context,
            startingScreen: MainMenuItem
        ): Intent {
            // The flags that createIntent sets are overwritten on the next line.
            val intent = createIntent(context)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(KEY_BOTTOM_NAV_STARTING_SCREEN, startingScreen)
            return intent
        }
    }

    @Inject
    lateinit var fragmentManager: FragmentManager

    /**
     * Supplies the tab items to both MainPagerAdapter and BottomNavigationController, so pager
     * positions and bottom-nav items come from one list.
     */
    @Inject
    lateinit var bottomNavigationItemComposer: MainTabsProvider

    @Inject
    lateinit var dialogUtils: DialogHelper

    @Inject
    lateinit var appImageLoader: ImageLoader

    /**
     * The tab being shown. restoreCurrentItem sets it before setupViewPager. selectNavigationItem
     * and selectTab change it, and onSaveInstanceState saves it by id. Several methods use it to
     * find the active tab fragment.
     */
    private lateinit var currentItem: MainMenuItem
    private lateinit var drawerHeaderViewHolder: DrawerHeaderBinder
    private lateinit var drawerMenuViewHolder: DrawerMenuController
    private lateinit var navigationAdapter: MainPagerAdapter
    private lateinit var navigationViewHolder: NavigationController

    /**
     * Inflated on first access. NONE drops synchronisation, so it must only be touched from the
     * main thread.
     */
    override val binding: ActivityHomeBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHomeBinding.inflate(layoutInflater)
    }

    private val toolbar by lazy { binding.toolbar.toolbar }

    private val toolbarAvatar by lazy { binding.toolbar.avatarView }
    private val drawerToggle by lazy { binding.toolbar.avatarContainer }
    private val toolbarSearch by lazy { binding.toolbar.searchLayout }
    private val searchInput by lazy { binding.toolbar.searchInput }
    private val toolbarSearchClearButton by lazy { binding.toolbar.clearButton }
    private val toolbarActionButton by lazy { binding.toolbar.notificationButton }
    private val toolbarNotificationBadge by lazy { binding.toolbar.notificationBadge }

    private val drawerLayout by lazy { binding.drawer }

    private val navigationView by lazy { binding.navigationView }

    private val viewPager by lazy { binding.viewPager }

    private val progressBar by lazy { binding.progressBar }

    private val scanFloatingActionButton by lazy { binding.scanButton }

    private val navigationMenuView by lazy { binding.bottomNavigation }

    private val surveyBanner by lazy { binding.surveyBanner }

    /**
     * Cleared, not disposed, in onPause, so the same container can be refilled by
     * subscribeToDrawerClicks and bindSearch on the next onResume.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * The check mark set here is cleared again by uncheckAll when the drawer closes.
     */
    fun highlightDrawerItem(key: String) {
        drawerMenuViewHolder.setCheckedById(true, key)
        drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * When the camera permission is missing, the scanner is not opened here. It opens later from
     * onRequestPermissionsResult, only if the user grants the request.
     */
    fun openScanner() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA_PERMISSION)
        } else {
            presenter.openScanner(scanFloatingActionButton)
        }

    }

    fun appendSearchQuery(query: String) {
        // Appending changes the text, which reaches the search pipeline in bindSearch while it is
        // subscribed.
        searchInput.append(query)
    }

    override fun registerRecyclerView(activeStateView: RecyclerView) {
        // Nothing happens when getTab returns null for the current item.
        val tab: RecyclerViewHost? = navigationAdapter.getTab(currentItem)
        tab?.registerRecyclerView(activeStateView)
    }

    /**
     * The order matters. restoreCurrentItem must run before setupViewPager and
     * setupBottomNavigation, which read currentItem. setupDrawerListener creates the drawer
     * controllers that showDrawerItems and the drawer listener use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupClickListeners()
        setupToolbar()
        setupSearchInput()
        scanFloatingActionButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
        restoreCurrentItem(savedInstanceState)
        setupViewPager()
        setupDrawerListener()
        setupBottomNavigation()

        // The params may be null. Removing them afterwards means this intent no longer carries the
        // link.
        presenter.handleDeepLink(intent.getParcelableExtra<BranchReferringParameters>(KEY_DEEP_LINK_PARAMS))
        intent.removeExtra(KEY_DEEP_LINK_PARAMS)
        // The presenter's delayed start runs one second after creation, on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            presenter.onDelayedStart()
        }, 1000)
    }

    fun showDrawerItems(menuItems: List<MenuSection>) {
        // Sections are set first so that the key passed to highlightDrawerItem can be matched. The
        // extra stays until the drawer closes or a drawer item is handled, so each call made
        // before then opens the drawer again.
        drawerMenuViewHolder.setSections(menuItems)
        if (intent.hasExtra(KEY_DRAWER_MENU_ITEM)) {
            highlightDrawerItem(intent.getStringExtra(KEY_DRAWER_MENU_ITEM) ?: "")
        }
    }

    override fun unregisterRecyclerView() {
        val tab: RecyclerViewHost? = navigationAdapter.getTab(currentItem)
        tab?.unregisterRecyclerView()
    }

    private fun setupClickListeners() {
        drawerToggle.setOnClickListener {
            // Hides the keyboard of whatever view has focus before the drawer slides over it.
            currentFocus?.let {
                it.hideKeyboard()
            }
            drawerLayout.openDrawer(GravityCompat.START)
        }
        toolbarActionButton.setOnClickListener {
            presenter.onToolbarActionClicked()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        // The title is blank so that only the custom toolbar views show.
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = ""
        }
    }

    private fun restoreCurrentItem(savedInstanceState: Bundle?) {
        // With saved state, the tab comes from the stored id; getInt yields 0 when the key is
        // absent. HOME is the fallback when the lookup gives null. Without saved state, the
        // starting-screen extra wins, or HOME when it is absent.
        currentItem = savedInstanceState?.let { MainMenuItem.fromId(it.getInt(KEY_LAST_OPENED_TAB_ID)) }
            ?: MainMenuItem.HOME

        if (savedInstanceState == null) {
            currentItem = intent.getSerializableExtra(KEY_BOTTOM_NAV_STARTING_SCREEN) as MainMenuItem?
                ?: MainMenuItem.HOME
        }
    }

    private fun setupSearchInput() {
        searchInput.isFocusableInTouchMode = true
        // The search key submits the text at once, bypassing the 500 ms debounce and the
        // three-character filter in bindSearch. Returning true consumes the action; other actions
        // fall through.
        searchInput.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.search(
                    SearchQuery(view.text.toString())
                )
                currentFocus?.let {
                    it.hideKeyboard()
                }
                true
            } else {
                false
            }
        }
    }

    private fun setupViewPager() {
        navigationAdapter = MainPagerAdapter(
            fragmentManager,
            bottomNavigationItemComposer.getItems()
        )
        if (intent.hasExtra(KEY_MESSAGE_CHANNEL_ID)) {
            intent.removeExtra(KEY_MESSAGE_CHANNEL_ID)
        }

        viewPager.apply {
            // Swiping is off, so pages change only through selectTab. With a page limit of 4, up
            // to four pages on each side of the current one stay alive, which lets findFragment
            // reach them.
            setPagingEnabled(false)
            offscreenPageLimit = 4
            adapter = navigationAdapter
            addOnPageChangeListener(HomePageChangeListener(this@HomeActivity))
            // Inside apply, currentItem refers to the pager, so the activity's field has to be
            // qualified.
            currentItem = navigationAdapter.getItemPosition(this@HomeActivity.currentItem)
        }
    }

    private fun setupDrawerListener() {
        // Must run first: it creates drawerMenuViewHolder, which onDrawerClosed uses.
        setupDrawer()
        drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                drawerView.invalidate()
            }

            // Closing the drawer drops the check mark and the highlight extra, so a later
            // showDrawerItems does not reopen the drawer.
            override fun onDrawerClosed(drawerView: View) {
                drawerMenuViewHolder.uncheckAll()
                intent.removeExtra(KEY_DRAWER_MENU_ITEM)
            }
        })
    }

    private fun setupBottomNavigation() {
        val navigation = BottomNavigationController(
            navigationMenuView,
            scanFloatingActionButton,
            bottomNavigationItemComposer
        )
        // The item is selected before the listener is attached, so this initial selection is not
        // passed to the presenter through it.
        navigation.bind()
        navigation.selectItem(currentItem)
        navigation.setOnItemSelected { presenter.onNavigationItemSelected(it) }
        navigationViewHolder = navigation
    }

    fun getItemAt(position: Int): MainMenuItem {
        return navigationAdapter.getMenuItem(position)
    }

    /**
     * Moves only the bottom navigation, by item id. selectTab moves only the pager; both update
     * currentItem.
     */
    fun selectNavigationItem(item: MainMenuItem) {
        currentItem = item
        navigationMenuView.selectedItemId = currentItem.id
    }

    fun selectTab(item: MainMenuItem) {
        currentItem = item
        viewPager.currentItem = navigationAdapter.getItemPosition(currentItem)
    }

    fun showAutoLoginDialog(deepLink: BranchReferringParameters?) {
        // When the user confirms, the same deep link passed in here goes to presenter.autoLogin.
        dialogUtils.showDialog(
            R.string.main_auto_login_dialog_title,
            R.string.main_auto_login_dialog_message,
            { presenter.autoLogin(deepLink) }
        )
    }

    fun showDeepLinkError(errorMessage: String?) {
        dialogUtils.showMessageDialog(message = errorMessage ?: "")
    }

    fun setNotificationBadgeVisible(visible: Boolean) {
        toolbarNotificationBadge.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun openSurveyWebView(url: String?) {
        // The banner is hidden even when url is null. In that case nothing is opened.
        surveyBanner.visibility = View.GONE
        url?.let {
            startActivity(WebViewActivity.createIntent(this, url = it))
        }
    }

    fun notifyCurrentTabSelected() {
        // Reads the bottom navigation's selection rather than currentItem. Only a fragment that
        // implements TabReselectListener is told, and it receives the pager position.
        val currentItem = navigationViewHolder.getSelectedItem()
        val position = navigationAdapter.getItemPosition(currentItem)
        val tab = navigationAdapter.findFragment(position)
        if (tab is TabReselectListener) {
            tab.onTabReselected(position)
        }
    }

    private fun subscribeToDrawerClicks() {
        // Added on each onResume and cleared in onPause, so drawer clicks are handled only while
        // the screen is resumed.
        subscriptions.add(drawerMenuViewHolder.itemClicks.subscribe { item -> handleDrawerEvent(item) })
    }

    fun showTicketDialog() {
        dialogUtils.showSimpleDialog(R.string.main_menu_item_ticket,
            R.string.main_menu_item_ticket_description,
            {
                // On confirm, marks the drawer entry whose value is the registration QR code key
                // and opens the drawer to show it.
                drawerMenuViewHolder.setCheckedByValue(true, KEY_REGISTRATION_QR_CODE)
                drawerLayout.openDrawer(GravityCompat.START)
            }
        )
    }

    fun setToolbarSearchVisible(visible: Boolean) {
        // INVISIBLE keeps the search field's space in the toolbar, unlike GONE.
        toolbarSearch.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun showSurveyBanner(surveyData: SurveyData) {
        // The banner's two callbacks route to the presenter to open or dismiss the survey at this
        // data's url.
        surveyBanner.bind(
            surveyData.title,
            surveyData.subTitle,
            { presenter.openSurvey(surveyData.url) },
            { presenter.dismissSurvey() }
        )
        surveyBanner.visibility = View.VISIBLE
    }

    private fun loadToolbarAvatar(person: Person) {
        val avatarUrl = person.avatarUrl
        // The placeholder drawable is passed to the image loader through these options for the
        // avatar view.
        val options = ImageLoaderOptions.Builder()
            .placeholder(R.drawable.all_user_placeholder)
            .build()
        appImageLoader.load(this, avatarUrl, toolbarAvatar, options)
    }

    /** Shows the number of unread chat channels on the chat tab; zero hides the badge. */
    fun showChannelNotification(count: Int) {
        // Converts the count to Long for the bottom navigation badge.
        navigationViewHolder.updateChatBadge(count.toLong())
    }

    fun selectNavigationItemById(id: Long) {
        navigationViewHolder.selectItemById(id)
    }

    override fun onResume() {
        super.onResume()
        // The no-argument Handler uses the current thread's looper, here the main one. The
        // keyboard is hidden 500 ms after each resume.
        Handler().postDelayed({ viewPager.hideKeyboard() }, 500)
        // These handlers run on every resume but act only while their extras are present. Each
        // extra is removed after first use.
        handleOpenScan()
        handleDeepLinkError()
        subscribeToDrawerClicks()
        bindSearch()
    }

    override fun onPause() {
        // Clearing before super stops drawer and search events from arriving while the screen is
        // paused.
        subscriptions.clear()
        super.onPause()
    }

    fun hideSurveyBanner() {
        surveyBanner.visibility = View.GONE
    }

    fun showUpdateSnackbar() {
        val action = SnackbarUtils.Action(
            {
                presenter.restartApp()
            }, R.string.common_restart_after_update_action
        )
        // Shown through the current tab via the adapter. The action button calls
        // presenter.restartApp.
        navigationAdapter.showSnackbar(currentItem, getString(R.string.common_restart_after_update),
            SnackbarUtils.SnackbarHelper.SnackbarState.SUCCESS, action, length = Snackbar.LENGTH_LONG)
    }

    private fun handleOpenScan() {
        // Removing the extra right after openScanner means the resume that follows the permission
        // dialog does not ask again.
        if (intent.hasExtra(KEY_OPEN_SCAN) && intent.getBooleanExtra(KEY_OPEN_SCAN, false)) {
            openScanner()
            intent.removeExtra(KEY_OPEN_SCAN)
        }
    }

    private fun handleDeepLinkError() {
        // The extra is removed after the dialog is shown, so the dialog appears once.
        if (intent.hasExtra(KEY_DEEP_LINK_ERROR_MESSAGE)) {
            showDeepLinkError(intent.getStringExtra(KEY_DEEP_LINK_ERROR_MESSAGE))
            intent.removeExtra(KEY_DEEP_LINK_ERROR_MESSAGE)
        }
    }

    // The drawer takes 73% of the screen width
    private fun setupDrawer() {
        val displayMetrics = this.resources.displayMetrics
        // For example, a 1080 px-wide screen gives 1080 × 0.73 = 788.4, truncated to 788 px.
        val width = (displayMetrics.widthPixels * 0.73f).toInt()

        val navigationViewParams = navigationView.layoutParams as DrawerLayout.LayoutParams
        navigationViewParams.width = width
        navigationView.layoutParams = navigationViewParams
        // Both controllers are created here, which subscribeToDrawerClicks, showDrawerItems and
        // the drawer listener rely on.
        drawerHeaderViewHolder = DrawerHeaderBinder(navigationView, appImageLoader)
        drawerMenuViewHolder = DrawerMenuController(navigationView.menu, this)
    }

    override fun showSnackbar(button: View, result: String?) {
        // The button argument is not used. A null result becomes an empty failure message on the
        // current tab.
        navigationAdapter.showSnackbar(
            currentItem,
            result ?: "",
            SnackbarUtils.SnackbarHelper.SnackbarState.FAILURE,
            null,
            length = Snackbar.LENGTH_LONG
        )
    }

    override fun onActionHandled(type: Type?) {
        // The bar shows only for IN_PROGRESS; null and every other type hide it.
        val visible = type != null && type == Type.IN_PROGRESS
        progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun getScreenName(): String {
        return getString(R.string.activity_home)
    }

    override fun setupPresenterFactory() {
        val factory = super.getPresenterFactory()
        // Wraps the base factory: each presenter it creates gets the value of currentItem at
        // creation time and is handed to navigator.injectHomeFragment.
        setPresenterFactory {
            val presenter = factory.createPresenter()
            presenter.setInitialItem(currentItem)
            navigator.injectHomeFragment(presenter)
            presenter
        }
    }

    fun setCurrentTabLoading(loading: Boolean) {
        // Only a current tab that getTab returns as a LoadingTab is updated.
        val tab: LoadingTab? = navigationAdapter.getTab(currentItem)
        tab?.setLoading(loading)
    }

    override fun injectDependencies(appComponent: ActivityComponent) {
        appComponent.injectHomeActivity(this)
    }


    fun bindUser(user: User) {
        val person = user.person
        // A user without a person leaves the avatar and the drawer header unchanged.
        if (person != null) {
            loadToolbarAvatar(person)
            drawerHeaderViewHolder.bindPerson(this, person)
        }
    }


    private fun bindSearch() {
        // textChanges emits the current text when subscribed and on every edit. The clear button
        // follows each emission at once. Queries wait for 500 ms of quiet, then pass only if empty
        // or at least three characters: "ab" is dropped, while "abc" and "" reach
        // presenter.searchQueries.
        subscriptions.add(RxTextView.textChanges(searchInput)
            .doOnNext { text ->
                toolbarSearchClearButton.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
            }
            .debounce(500, TimeUnit.MILLISECONDS)
            .filter { textChanged -> textChanged.length >= 3 || textChanged.isEmpty() }
            .map { value -> SearchQuery(value.toString()) }
            .subscribe(presenter.searchQueries))
        // Clearing the text emits an empty string, which passes the filter and sends an empty
        // query.
        subscriptions.add(
            RxView.clicks(toolbarSearchClearButton).subscribe {
                searchInput.setText("")
            }
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved by id and read back by restoreCurrentItem through MainMenuItem.fromId.
        outState.putInt(KEY_LAST_OPENED_TAB_ID, currentItem.id)
        super.onSaveInstanceState(outState)
    }

    private fun handleDrawerEvent(drawerItemSelection: MenuItem2) {
        // A selection without a type is ignored entirely.
        if (drawerItemSelection.itemType == null) {
            return
        }

        // Removing the highlight extra stops showDrawerItems from reopening the drawer after a
        // choice is made.
        intent.removeExtra(KEY_DRAWER_MENU_ITEM)

        when (drawerItemSelection.itemType) {
            MenuItemType.NATIVE -> {
                // NATIVE entries are routed by their value key in handleDrawerItem. The other
                // types hand the raw value to the presenter.
                handleDrawerItem(drawerItemSelection.value)
            }
            // Null title or value become empty strings in the TitledUrl.
            MenuItemType.WEB_VIEW -> presenter.openWebView(TitledUrl(drawerItemSelection.title ?: "",
                drawerItemSelection.value ?: ""))
            MenuItemType.EMAIL_ACTION -> presenter.sendEmail(drawerItemSelection.value)
            MenuItemType.LOGOUT -> presenter.logout()
            MenuItemType.DEEP_LINK -> presenter.openDeepLink(drawerItemSelection.value)
            MenuItemType.ACTION_URL -> presenter.openActionUrl(drawerItemSelection.value)
            MenuItemType.COMPANION -> presenter.openCompanion(drawerItemSelection.value)
            else -> {}
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The scanner opens only when the request code matches and PermissionUtils reports the
        // result as granted.
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION && PermissionUtils.isGranted(grantResults)) {
            presenter.openScanner(scanFloatingActionButton)
        }
    }

    private fun openAbout() {
        presenter.onAboutOpened()
        startActivity(AboutActivity.createIntent(this))
    }

    private fun openCheckIn() {
        presenter.onCheckInOpened()
        startActivity(CheckInActivity.createIntent(this))
    }

    private fun handleDrawerItem(key: String?) {
        // The check mark is cleared before the null check, so it is cleared even when there is no
        // key.
        drawerMenuViewHolder.uncheckAll()
        if (key == null) {
            return
        }

        // fromValue maps the stored key to a destination. Values with no branch here fall to else
        // and do nothing.
        when (fromValue(key)) {
            MenuDestination.REGISTRATION_QR_CODE -> openCheckIn()
            MenuDestination.MY_SCHEDULE -> presenter.openMySchedule()
            MenuDestination.MEETINGS -> presenter.openMeetings()
            MenuDestination.MY_PROFILE -> presenter.openMyProfile()
            MenuDestination.SETTINGS -> presenter.openSettings()
            MenuDestination.ABOUT -> openAbout()
            // Most branches notify the presenter before starting the screen.
            MenuDestination.PERKS -> {
                presenter.onPerksOpened()
                startActivity(OfferingsActivity.createIntent(this, OfferingType.PERKS))
            }
            MenuDestination.JOBS -> {
                presenter.onJobsOpened()
                startActivity(OfferingsActivity.createIntent(this, OfferingType.JOBS))
            }
            MenuDestination.CONNECTIONS -> {
                presenter.onConnectionsOpened()
                startActivity(ConnectionsActivity.createIntent(this, NavigationTarget.IdleTarget))
            }
            MenuDestination.CONTACTS -> {
                presenter.onContactsOpened()
                startActivity(ContactsActivity.createIntent(this))
            }
            MenuDestination.INFO -> {
                presenter.onInfoOpened()
                startActivity(ConferenceInfoActivity.createIntent(this))
            }
            MenuDestination.DEBUG -> {
                presenter.openDebugMenu()
            }
            MenuDestination.WEB_APP_LOGIN -> {
                presenter.openWebAppLogin()
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val item = viewPager.currentItem
        // Results are forwarded only when the visible page is the chat tab, and only to that
        // page's fragment.
        if (navigationAdapter.getMenuItem(item) == MainMenuItem.CHAT) {
            val view = navigationAdapter.findFragment(item)
            view?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        // Detaches the bottom navigation callback, which calls into the presenter, before the base
        // teardown runs.
        navigationViewHolder.setOnItemSelected(null)
        super.onDestroy()
        viewPager.clearOnPageChangeListeners()
    }
}
