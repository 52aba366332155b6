/*
 * Runs the drawer refresh through the real Retrofit API and a data source provider, against a mock
 * HTTP server. The disk source returns a stored menu carrying validators and records each save.
 * The test checks that the request carried those validators and that the saved menu holds the
 * parsed response with the new ETag.
 */
package app.drawer

import app.bridge.BridgeService
import app.lists.RefreshableList
import com.sylebex.data.drawer.NavigationDrawerDataSourceProvider
import com.sylebex.data.drawer.datasource.NavigationDrawerDiskDataSource
import com.sylebex.data.drawer.datasource.NavigationDrawerFallbackDataSource
import com.sylebex.data.drawer.datasource.NavigationDrawerRetrofitDataSource
import com.sylebex.data.drawer.network.NavigationDrawerApi
import io.reactivex.Observable
import io.reactivex.Single
import menu.model.ConfigurableMenu
import menu.model.MenuSection
import models.Optional
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Drawer refresh job: the stored menu's validators go out as headers, and the fetched menu is saved with the new ones. */
class DrawerRefreshTest {
    /**
     * Each disk save is appended here. single() later requires exactly one save.
     */
    private val saved = mutableListOf<RefreshableList<ConfigurableMenu>>()
    /**
     * Validators expected verbatim as request headers. The ETag keeps its quotes, as HTTP sends
     * it.
     */
    private val stored = ConfigurableMenu("m1", "Main", emptyList()).apply { ifNoneMatch = "\"v1\""; ifModifiedSince = "Mon, 04 Nov 2030 09:00:00 GMT" }
    private val disk = object : NavigationDrawerDiskDataSource {
        override fun getAll(): Observable<out List<MenuSection>> = Observable.just(emptyList())
        override fun getOptionalConfigurableMenu() = Single.just(Optional.of(stored))
        override fun save(configurableMenu: RefreshableList<ConfigurableMenu>) { saved += configurableMenu }
    }

    @Test
    fun refreshSendsStoredValidatorsAndSavesFetchedMenu() {
        val server = MockWebServer()
        // A 200 with a new ETag and one menu of one section holding one item. No Last-Modified
        // header is set.
        server.enqueue(MockResponse().setHeader("ETag", "\"v2\"").setBody(
            """{"data":[{"id":"m1","name":"Main","menu_sections":[{"id":"s1","name":"app","menu_items":[{"id":"i1","type":"native","title":"Settings","icon":"(","value":"settings"}]}]}]}"""))
        // The RxJava2 adapter lets the API return Rx types, and Gson parses the JSON body.
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(NavigationDrawerApi::class.java)
        val fallback = object : NavigationDrawerFallbackDataSource { override fun getAll() = emptyList<MenuSection>() }
        val provider = NavigationDrawerDataSourceProvider(NavigationDrawerRetrofitDataSource(api), disk, fallback)

        // Invokes the service with Unit and blocks until the refresh completes.
        BridgeService(provider)(Unit).blockingAwait()

        // Blocks until the mock server has the request. Only the first request is read.
        val request = server.takeRequest()
        assertEquals("/me/config/menus", request.path)
        assertEquals("\"v1\"", request.getHeader("If-None-Match"))
        assertEquals("Mon, 04 Nov 2030 09:00:00 GMT", request.getHeader("If-Modified-Since"))
        // The saved menu holds the response's ETag, "v2", not the stored "v1".
        assertEquals("\"v2\"", saved.single().ifNoneMatch)
        // Follows data, then menu_sections, then menu_items, down to the single item's title.
        assertEquals("Settings", saved.single().refreshableList.single().menuSections.single().items.single().title)
        server.shutdown()
    }
}
