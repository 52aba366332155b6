/*
 * Builds two placeholder screen layouts in Jetpack Compose from plain boxes, bars and rows instead
 * of real content. Each screen gets one modifier from roundedSurface() and one from
 * disabledContentColor(). It either passes them to the ActionBar, SurfaceCard and ThumbnailRow
 * composables or chains sizes onto them for bare Box shapes. Each screen is a single LazyColumn
 * whose items stack top to bottom and end in a fixed 64 dp spacer.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.ui.ActionBar
import app.ui.SurfaceCard
import app.ui.ThumbnailRow
import app.ui.disabledContentColor
import app.ui.roundedSurface
import com.cilabs.conf.ces.R

@Composable
fun HomeScreen(
    modifier: Modifier = Modifier.fillMaxWidth(),
) {
    // Both modifiers are created once per composition and shared by every item below.
    val surface = roundedSurface()
    val disabled = disabledContentColor()
    LazyColumn {
        item {
            ActionBar(modifier = surface)
        }
        item {
            SurfaceCard(
                modifier = surface,
                dotModifier = disabled
            )
        }
        item {
            ActionBar(modifier = surface)
        }
        item {
            // Ten ThumbnailRow entries in a horizontally scrolling row, each given the disabled
            // modifier as its dot modifier.
            LazyRow {
                items(10) {
                    ThumbnailRow(
                        modifier = surface,
                        dotModifier = disabled
                    )
                }
            }
        }
        item {
            ActionBar(modifier = surface)
        }
        item {
            LazyRow {
                // Same ten-item row as above, but dotModifier is left out, so ThumbnailRow falls
                // back to its own default for it.
                items(10) {
                    ThumbnailRow(modifier = surface)
                }
            }
        }

        // Trailing space at the end of the list
        item {
            Spacer(modifier = Modifier.size(64.dp))
        }
    }
}


@Composable
fun SettingsScreen() {
    val surface = roundedSurface()
    val disabled = disabledContentColor()
    LazyColumn {
        item {
            // The list item has no height bound, so fillMaxSize only fills the width and the
            // height wraps the 136 dp circle. The small circle therefore aligns to the padded
            // box's bottom-end corner at the row's right edge, not to the large circle's edge.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, end = 16.dp, top = 40.dp, bottom = 32.dp),
                contentAlignment = Alignment.Center
            ) {
                // clip comes before background so the fill is painted inside the circle shape;
                // with the order reversed the full square would be painted.
                Box(
                    modifier = disabled
                        .align(Alignment.Center)
                        .size(width = 136.dp, height = 136.dp)
                        .clip(CircleShape)
                        .background(color = colorResource(id = R.color.primary_disabled))
                )
                Box(
                    modifier = disabled
                        .align(Alignment.BottomEnd)
                        .size(width = 56.dp, height = 56.dp)
                        .clip(CircleShape)
                        .background(color = colorResource(id = R.color.primary_disabled))
                )
            }
        }

        item {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Chaining size onto surface returns a new 80 by 14 dp modifier and leaves the
                // shared one unchanged for later uses.
                Box(modifier = surface.size(width = 80.dp, height = 14.dp))
                Spacer(modifier = Modifier.height(8.dp))
                // The Dp argument here is 16 + 2 = 18 dp, the same as this bar's 18 dp height.
                Box(
                    modifier = roundedSurface(16.dp + 2.dp)
                        .size(width = 120.dp, height = 18.dp)
                )
                Spacer(modifier = Modifier.height(8.dp))
                Box(
                    modifier = roundedSurface()
                        .size(width = 120.dp, height = 14.dp)
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The argument works out to 56 - 14 - 2 = 40 dp; the box gets no explicit size, so
                // fillMaxWidth sets only its width.
                Box(
                    modifier = roundedSurface(56.dp - 14.dp - 2.dp)
                        .fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(8.dp))
                Box(modifier = surface.size(width = 120.dp, height = 14.dp))
                Spacer(modifier = Modifier.height(8.dp))
                // Here the argument is 56 - 14 - 2 - 16 = 24 dp.
                Box(
                    modifier = roundedSurface(56.dp - 14.dp - 2.dp - 16.dp)
                        .fillMaxWidth()
                )
                // A 32 dp gap, wider than the 8 dp gaps above, sets the last two full-width boxes
                // apart from the fields before them.
                Spacer(modifier = Modifier.height(32.dp))
                Box(
                    modifier = roundedSurface(56.dp - 14.dp - 2.dp)
                        .fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(32.dp))
                Box(
                    modifier = roundedSurface(56.dp - 14.dp - 2.dp)
                        .fillMaxWidth()
                )
            }
        }

        // Trailing space at the end of the list
        item {
            Spacer(modifier = Modifier.size(64.dp))
        }
    }
}
