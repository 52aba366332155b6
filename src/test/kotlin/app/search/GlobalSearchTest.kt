/*
 * Drives the global search screen as the search deep link opens it, after seeding the backend
 * replacement's store with companies, attendees and talks. The tests type a query and read the
 * titles of the laid-out rows. The filter tests open the filter sheet's page for one content, pick
 * a choice and apply it, then wait for the narrowed rows. Two tests skip the screen and call the
 * combined search and a filter item directly. search() signs in, waits for the remote search
 * config and builds the activity. Every wait goes through awaitMain, which pumps the main looper.
 */
package app.search

import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.filter.FilterBottomSheetDialogFragment
import app.filter.ui.FilterComponentFragment
import app.filter.ui.FilterItemBottomSheetDialogFragment
import app.di.graph.AppGraph
import io.reactivex.schedulers.Schedulers
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import branch.referral.BranchReferringParameters
import branch.referral.DeepLinkType
import com.cilabs.conf.ces.R
import com.google.gson.JsonParser
import com.sylebex.ui.feature.search.global.GlobalSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import testing.BackendTest
import testing.awaitMainLooper
import app.search.query.SearchHandler
import app.search2.AttendanceCategory
import app.search2.SearchQuery
import com.sylebex.data.filter.FilterComponent
import com.sylebex.data.filter.item.MultiSelectionFilterItem
import com.sylebex.data.filter.subitem.SingleSelectableFilterSubitem
import search2.GlobalSearchQuery
import attendance.model.Attendance

/**
 * Global search: the search screen, opened as the app's search link opens it, sends what is typed to the
 * search service's indexes (its replacement over the backend's companies, attendees and talks) and lists the
 * exhibitors, then the attendees, then the talks found.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalSearchTest : BackendTest() {
    @Test
    fun typingListsExhibitorsAttendeesAndTalks() {
        // The appearance's track type is Exhibitor, so the company Beacon Booths can be listed
        // among the exhibitors.
        server.store.insert("appearances", JsonParser.parseString("""{"id": "ap-exh", "oref": 3, "track_id": {"id": "tt-exh",
            "track_type": {"name": "Exhibitor"}}, "company": {"id": "co-beacon", "name": "Beacon Booths"}, "venue": "Hall B"}""").asJsonObject)
        server.store.insert("schedule_timeslots", JsonParser.parseString("""{"id": "ts-beacon", "title": "Beacons for venues",
            "starts_at": "2030-11-04T11:00:00.000Z", "ends_at": "2030-11-04T11:30:00.000Z", "schedule_track_ids": ["st-main"]}""").asJsonObject)
        // Bo Keane's name has no "beacon" in it, so his row in the expected list depends on this
        // company name.
        server.store.update("attendees", server.store.get("attendees", "att-speaker"),
            JsonParser.parseString("""{"person": {"company_name": "Beacon Labs"}}""").asJsonObject)
        val controller = search("beacon")
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Rows arrive after the input's debounce and the search round trip, so the test waits for
        // all three rows before checking their order: exhibitors, then attendees, then talks.
        awaitMain { rows(list).size == 3 }
        assertEquals(listOf("Beacon Booths", "Bo Keane", "Beacons for venues"), rows(list))

        // Each test tears its controller down itself, since search() returns it live.
        controller.pause().stop().destroy()
    }

    /** Filters: a day chosen in the filter sheet's schedule page runs the search again on that day's talks only. */
    @Test
    fun aDayChosenInTheFilterSheetNarrowsTheTalksFound() {
        // Two talks on consecutive days both match "beacon". The day filter must keep only the
        // first, "Beacons for venues" on January 4.
        server.store.insert("schedule_timeslots", JsonParser.parseString("""{"id": "ts-beacon", "title": "Beacons for venues",
            "starts_at": "2022-01-04T11:00:00.000Z", "ends_at": "2022-01-04T11:30:00.000Z", "schedule_track_ids": ["st-main"]}""").asJsonObject)
        server.store.insert("schedule_timeslots", JsonParser.parseString("""{"id": "ts-basics", "title": "Beacon basics",
            "starts_at": "2022-01-05T09:00:00.000Z", "ends_at": "2022-01-05T09:30:00.000Z", "schedule_track_ids": ["st-main"]}""").asJsonObject)
        val controller = search("beacon")
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Both talks must be listed before filtering, so the later check shows that the filter
        // removed one.
        awaitMain { rows(list).containsAll(listOf("Beacons for venues", "Beacon basics")) }

        val page = filterPage(activity, R.string.filter_item_schedule, "TIMESLOT")
        // The day choices load after the page opens, so the test waits until a "January 4" box
        // exists before clicking it.
        awaitMain { checkBox(page.findViewById(R.id.filters), "January 4") != null }
        checkBox(page.findViewById(R.id.filters), "January 4")!!.performClick()
        page.findViewById<View>(R.id.apply_filter).performClick()

        awaitMain { rows(list) == listOf("Beacons for venues") }
        assertEquals(listOf("Beacons for venues"), rows(list))
        controller.pause().stop().destroy()
    }

    /**
     * Filters: an industry picked in the people page's industry picker (the conference's industries, as the
     * download keeps them) leaves the attendees of that industry.
     */
    @Test
    fun anIndustryPickedInTheFilterSheetNarrowsThePeopleFound() {
        // Copies the speaker attendee as Cy Brand, with new ids and conference_industry_id
        // "ind-soft". The copy keeps the speaker's other person fields, so the query "beta labs"
        // finds both people, and only the industry sets them apart.
        server.store.insert("attendees", server.store.get("attendees", "att-speaker").deepCopy().apply {
            addProperty("id", "att-cy"); addProperty("person_id", "p-cy"); addProperty("conference_industry_id", "ind-soft")
            getAsJsonObject("person").apply { addProperty("id", "p-cy"); addProperty("name", "Cy Brand"); addProperty("first_name", "Cy"); addProperty("last_name", "Brand") }
        })
        // The before hook runs after sign-in and before the screen opens. It refreshes the
        // industries on the io scheduler as a Future while awaitMain keeps the main looper
        // running. get() then rethrows any failure of the refresh.
        val controller = search("beta labs") { graph ->
            val industries = graph.catalog.industriesProvider.get().refresh().toSingleDefault(true).subscribeOn(Schedulers.io()).toFuture()
            awaitMain { industries.isDone }
            industries.get()
        }
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        awaitMain { rows(list).containsAll(listOf("Bo Keane", "Cy Brand")) }

        val page = filterPage(activity, R.string.filter_item_attendance, "ATTENDANCE")
        // The industry picker is added to this page fragment's child fragment manager, so the test
        // needs the fragment and not only its view.
        val pageFragment = activity.supportFragmentManager.findFragmentByTag(FilterBottomSheetDialogFragment.tag)!!
            .childFragmentManager.findFragmentByTag("ATTENDANCE")!!
        // The row is found again on each call, after a fresh layout, because the page's rows bind
        // only after the data arrives.
        fun industryRow() = laidOut(page.findViewById(R.id.filters)).let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) } }
            .firstOrNull { it.findViewById<TextView>(R.id.title)?.text == activity.getString(R.string.filter_industry_title) }
        awaitMain { industryRow() != null }
        industryRow()!!.performClick()
        // The picker is a dialog fragment whose view appears some frames after the click.
        awaitMain { pageFragment.childFragmentManager.findFragmentByTag(FilterItemBottomSheetDialogFragment.tag)?.view != null }
        val picker = pageFragment.childFragmentManager.findFragmentByTag(FilterItemBottomSheetDialogFragment.tag)!!.requireView()
        val choices = picker.findViewById<View>(R.id.items_search).findViewById<RecyclerView>(R.id.recyclerView)
        fun finance() = laidOut(choices).let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<CheckBox>(R.id.subitem) } }
            .firstOrNull { it?.text == "Finance" }
        awaitMain { finance() != null }
        finance()!!.performClick()
        // Back closes the picker and keeps the Finance choice. Apply then reruns the search, which
        // leaves only Bo Keane.
        picker.findViewById<View>(R.id.back_button).performClick()
        page.findViewById<View>(R.id.apply_filter).performClick()

        awaitMain { rows(list) == listOf("Bo Keane") }
        assertEquals(listOf("Bo Keane"), rows(list))
        controller.pause().stop().destroy()
    }

    /** Filters: the delete key, as the keyboard sends it, takes the last letter off the word typed in the industry picker's search. */
    @Test
    fun theDeleteKeyTakesTheLastLetterOffTheIndustryPickersSearch() {
        val controller = search("beta labs") { graph ->
            val industries = graph.catalog.industriesProvider.get().refresh().toSingleDefault(true).subscribeOn(Schedulers.io()).toFuture()
            awaitMain { industries.isDone }
            industries.get()
        }
        val activity = controller.get()
        val page = filterPage(activity, R.string.filter_item_attendance, "ATTENDANCE")
        val pageFragment = activity.supportFragmentManager.findFragmentByTag(FilterBottomSheetDialogFragment.tag)!!
            .childFragmentManager.findFragmentByTag("ATTENDANCE")!!
        fun industryRow() = laidOut(page.findViewById(R.id.filters)).let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) } }
            .firstOrNull { it.findViewById<TextView>(R.id.title)?.text == activity.getString(R.string.filter_industry_title) }
        awaitMain { industryRow() != null }
        industryRow()!!.performClick()
        // This waits for the picker to be resumed, not just for its view, so that its search field
        // is live when the text is set.
        awaitMain { pageFragment.childFragmentManager.findFragmentByTag(FilterItemBottomSheetDialogFragment.tag)?.isResumed == true }
        val field = pageFragment.childFragmentManager.findFragmentByTag(FilterItemBottomSheetDialogFragment.tag)!!.requireView()
            .findViewById<View>(R.id.items_search).findViewById<EditText>(R.id.editTextSearch)
        // The cursor is placed at the end so that the delete key removes the last letter, "z". The
        // key is sent as a down and an up event, as a hardware keyboard sends it.
        field.setText("Finz")
        field.setSelection(field.length())
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))

        assertEquals("Fin", field.text.toString())
        controller.pause().stop().destroy()
    }

    /** A search narrowed to a content the filter options leave out finds nothing, and the searches after it still run. */
    @Test
    fun aSearchOnAContentLeftOutLeavesTheNextSearchesRunning() {
        // Uses the combined search from the graph directly, with no screen. Each emitted list is
        // cast to Attendance ids.
        val search = startSignedIn().search.combinedSearch()
        val found = mutableListOf<List<String>>()
        // Errors are swallowed here. If the first search ended the stream, the ATTENDANCE search
        // would never emit and the wait would time out.
        search.search(Unit).subscribe({ found += it.map { item -> (item as Attendance).id } }, {})
        // APPEARANCE_PARTNER with an empty filter is expected to yield an empty list, not an
        // error.
        search.handle(SearchHandler.SearchInput(GlobalSearchQuery(SearchQuery("keane"), AttendanceCategory.APPEARANCE_PARTNER, FilterComponent.empty)))
        search.handle(SearchHandler.SearchInput(GlobalSearchQuery(SearchQuery("keane"), AttendanceCategory.ATTENDANCE, FilterComponent.empty)))

        awaitMain { found.lastOrNull() == listOf("att-speaker") }
        // distinct() removes repeated emissions, so the check is that an empty result came first
        // and the speaker's id came after it.
        assertEquals(listOf(emptyList<String>(), listOf("att-speaker")), found.distinct())
    }

    /** A query naming a choice of a multi-select filter selects it, and the item's shown counter gets the new count. */
    @Test
    fun aQueryNamingAMultiSelectChoiceUpdatesItsCounter() {
        val item = MultiSelectionFilterItem("Industry", "industry", choices = listOf(SingleSelectableFilterSubitem("finance", "Finance")))
        val counts = mutableListOf<Int>()
        // The expected counts start with 0, so the counter has to give its current value on
        // subscribe before the selection changes it to 1.
        item.observableSelectedCounter.subscribe { counts += it }
        // A minimal component holding only this item. deepCopy returns the same object, so the
        // selection stays visible through item.
        val component = object : FilterComponent { override val items = listOf(item); override fun deepCopy() = this }

        assertEquals(true, component.selectItemByName("Finance"))
        assertEquals(listOf(0, 1), counts)
    }

    /** The filter sheet's page of the content named [title] (its fragment tagged [tag]), opened from the search screen's button. */
    private fun filterPage(activity: GlobalSearchActivity, title: Int, tag: String): View {
        // The floating button opens the filter sheet. Its content list is laid out by hand,
        // because Robolectric does not lay out views here.
        activity.findViewById<View>(R.id.newSearchFab).performClick()
        awaitMain { activity.supportFragmentManager.findFragmentByTag(FilterBottomSheetDialogFragment.tag)?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag(FilterBottomSheetDialogFragment.tag)!!
        val contexts = laidOut(sheet.requireView().findViewById(R.id.filterList))
        (0 until contexts.childCount).map { contexts.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.filterComponentButton).text == activity.getString(title) }
            .performClick()
        awaitMain { (sheet.childFragmentManager.findFragmentByTag(tag) as? FilterComponentFragment)?.view != null }
        return sheet.childFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** The check box of that name among the filter page's choices, once laid out. */
    private fun checkBox(filters: RecyclerView, name: String): CheckBox? {
        // Each filter row holds a nested list of choices. Both the outer list and each inner list
        // are laid out so that their check boxes exist.
        laidOut(filters)
        return (0 until filters.childCount).map { filters.getChildAt(it) }
            .mapNotNull { it.findViewById<RecyclerView>(R.id.selectableItems) }
            .flatMap { choices -> laidOut(choices).let { (0 until it.childCount).map { i -> it.getChildAt(i).findViewById<CheckBox>(R.id.subitem) } } }
            .firstOrNull { it?.text == name }
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        // AT_MOST with a tall limit lets the list measure to its content height. Laying it out to
        // that height binds every row, not just the rows that fit a phone screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3200, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, list.measuredHeight)
        return list
    }

    /** Signs Ana in as the app does, runs [before], opens the search screen as the search link does and types the query. */
    private fun search(query: String, before: (AppGraph) -> Unit = {}): ActivityController<GlobalSearchActivity> {
        val graph = startSignedIn()
        graph.start.userRepositoryProvider.get().refresh().blockingAwait()
        before(graph)
        // The remote search defaults are stored on Firebase's own threads. The test polls them for
        // up to 10 seconds with a plain sleep and does not pump the looper.
        val end = System.currentTimeMillis() + 10_000
        while (graph.rest.remoteConfig.remoteSearchDefaultConfig.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(5)
        // The deep link router needs a started activity, so a bare Activity serves as the
        // launcher.
        val launcher = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The search link is resolved as a clicked link outside the first session. The assertion
        // checks that it leads to GlobalSearchActivity before that activity is built from the
        // intent.
        val intent = graph.deepLinks.deepLinkRouter(launcher).resolve(BranchReferringParameters(isClickedBranchLink = true,
            isFirstSession = false, type = DeepLinkType.SEARCH))
        assertEquals(GlobalSearchActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(GlobalSearchActivity::class.java, intent).setup()
        controller.get().findViewById<EditText>(R.id.searchInput).setText(query)
        return controller
    }

    /** The rows' titles, once the list is laid out on a phone-sized screen. */
    private fun rows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        return (0 until list.childCount).mapNotNull { index ->
            val row = list.getChildAt(index)
            // Talk rows show their title in talk_item_title and the other rows in item_title_text.
            // Rows with neither view are dropped.
            listOf(R.id.item_title_text, R.id.talk_item_title).firstNotNullOfOrNull { row.findViewById<TextView>(it)?.text?.toString() }
        }
    }

    /** Runs the main looper (and its clock, for the input's debounce) until the condition holds. */
    private fun awaitMain(condition: () -> Boolean) = awaitMainLooper(10_000, sleepMs = 20, idleForMs = 100, condition = condition)
}
