/*
 * Shows an agenda list with Jetpack Compose, built from the state held by AgendaViewModel.
 * onPostAttach asks the view model to load its items. renderContent then observes uiState and,
 * while the value is non-null, lists its items: companies as logo tiles, users as circular-avatar
 * tiles and schedule timeslots as bordered cards. A trailing button calls duplicateItems on the
 * same view model, and any change must come back through the observed uiState. Loading, the button
 * and observation all use the one fragment-scoped view model.
 */
package com.sylebex.ui.feature.debug.jetpackcompose

import agenda.AgendaViewModel
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import app.livedata.observeAsStateInitial
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.conference2.Appearance
import attendance.model.Attendance
import app.models2.Attendee
import app.ui.base.BaseComposeFragment
import coil.compose.rememberImagePainter
import coil.transform.CircleCropTransformation
import com.cilabs.conf.ces.R
import com.sylebex.data.appearance.mapper.mapToUiModel
import com.sylebex.data.attendance.mapper.mapToUiModel
import com.sylebex.data.schedule.timeslot.mapper.mapToUiModel
import conference.models.ConferenceSession
import model.User
import app.models.Company
import app.models.Exhibitor
import app.schedule.ScheduleTimeslot
import theme.typography

class DebugJetpackComposeFragment : BaseComposeFragment() {

    // Sample models mapped to UI models when the class is loaded
    companion object {
        private val previewAppearance = Exhibitor(company = Company(name = "Company name")).mapToUiModel()
        private val previewAttendance = Attendee(
            person = User(firstName = "name", lastName = "lastName", companyName = "Company name")
        ).mapToUiModel()
        private val previewTimeslot = ConferenceSession(title = "Timeslot").mapToUiModel()
        private val TAG: String = DebugJetpackComposeFragment::class.java.simpleName
    }

    /**
     * viewModels() creates the instance lazily on first access and scopes it to this fragment, so
     * onPostAttach and every composable here reach the same object.
     */
    private val viewModel: AgendaViewModel by viewModels()

    @Composable
    private fun renderCompany(appearance: Appearance) {
        val company = appearance.company
        // A missing company or logo URL becomes an empty string, so the painter never receives
        // null data; the placeholder drawable is set in the builder.
        val logoUrl = company?.logoUrl ?: ""

        // The fixed 100 by 126 dp box keeps every company tile and user tile the same size, with
        // children centred horizontally.
        Column (
            modifier = Modifier.size(100.dp, 126.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = rememberImagePainter(
                    data = logoUrl,
                    builder = {
                        placeholder(R.drawable.all_appearance_placeholder)
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(64.dp, 64.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Title and subtitle are each limited to one ellipsized line, so long text cannot push
            // the content past the fixed 126 dp height.
            Text(
                text = appearance.id2,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.itemTitle
            )
            Text(
                text = company?.name ?: "",
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.itemSubtitle
            )
        }
    }

    @Composable
    private fun renderUser(attendance: Attendance) {
        val person = attendance.person
        // The avatar uses the same empty-string fallback as the logo. The image is cropped to a
        // circle before display, and it uses the user placeholder instead of the appearance one.
        val avatarUrl = person?.alternateAvatarUrl ?: ""

        Column (
            modifier = Modifier.size(100.dp, 126.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = rememberImagePainter(
                    data = avatarUrl,
                    builder = {
                        transformations(CircleCropTransformation())
                        placeholder(R.drawable.all_user_placeholder)
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(64.dp, 64.dp)
            )

            Text(
                text = attendance.id2,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.itemTitle
            )
            // The subtitle comes from the person's companyName and is empty when the person or
            // that name is null.
            Text(
                text = person?.companyName ?: "",
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.itemSubtitle
            )
        }
    }

    @Composable
    private fun renderList(items: List<AgendaViewModel.UiItem>) {
        // The contentPadding pads the scrolling content, not the viewport: 16 dp on each side and
        // 24 dp above the first item and below the last.
        LazyColumn(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp)
        ) {
            // Each entry becomes its own lazy item in list order, and its UiItem subtype picks the
            // renderer.
            for (agendaItem in items) {
                when (agendaItem) {
                    is AgendaViewModel.UiItem.AppearanceItem -> item { renderCompany(agendaItem.appearance) }
                    is AgendaViewModel.UiItem.AttendanceItem -> item { renderUser(agendaItem.attendance) }
                    is AgendaViewModel.UiItem.ScheduleTimeslotItem -> item { renderCard(agendaItem.scheduleTimeslot) }
                }
            }

            // The button is added after the loop, so it always comes last, even when the list is
            // empty.
            item {
                // This composable never changes the list itself, so a tap shows new rows only if
                // duplicateItems updates the uiState observed in renderUiState.
                Button(onClick = { viewModel.duplicateItems() }) {
                    Text(text = "Add more")
                }
            }
        }
    }

    @Composable
    private fun renderUiState() {
        // Reading the delegated state inside a composable subscribes it, so a new value recomposes
        // this function.
        val state by viewModel.uiState.observeAsStateInitial()
        // While the state is null nothing is drawn, not even the button.
        state?.let { renderList(it.items) }
    }

    @Composable
    private fun renderCard(timeslot: ScheduleTimeslot) {
        // The padding is applied outside the Surface, so two cards in a row sit 8 + 8 = 16 dp
        // apart.
        Surface(
            modifier = Modifier.padding(vertical = 8.dp),
            shape = RoundedCornerShape(8.dp),
            contentColor = Color.Black,
            border = BorderStroke(Dp.Hairline, Color.LightGray),
            elevation = 4.dp
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(text = timeslot.title, style = typography.cardTitle)
                // A null description gives empty text, but this Text still adds 16 dp of vertical
                // padding below the title.
                Text(
                    modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                    text = timeslot.description ?: "",
                    style = typography.cardBody
                )
            }
        }
    }

    @Composable
    override fun renderContent() {
        renderUiState()
    }

    override fun onPostAttach() {
        // Loading starts here and not in a composable, so recomposition cannot trigger repeated
        // loads.
        viewModel.loadUiItems()
    }

    /**
     * This is a fixed literal, not derived from the class, so renaming the class leaves it
     * unchanged.
     */
    override val screenName: String get() = "DebugJetpackComposeFragment"
}
