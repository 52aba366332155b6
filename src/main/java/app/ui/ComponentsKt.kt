/*
 * Draws skeleton shapes for a loading screen. Each composable lays out empty boxes whose size
 * comes partly from fixed dp values and partly from modifiers the caller passes in. The modifier
 * factories at the end build those caller modifiers: a placeholder fill in the disabled color with
 * a white shimmer that repeats forever. Callers pass disabledContentColor() or roundedSurface() as
 * the line and dot modifiers. SurfaceCard draws three ItemRow calls and hands its own modifiers
 * down unchanged.
 */
package app.ui

import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cilabs.conf.ces.R
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer

// Skeleton placeholder composables

@Composable
internal fun ItemRow(
    modifier: Modifier = Modifier,
    dotModifier: Modifier = Modifier,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The dot is always 40dp and filled with the disabled color, even when dotModifier adds
        // nothing.
        Box(
            modifier = dotModifier
                .size(40.dp)
                .clip(CircleShape)
                .background(colorResource(R.color.primary_disabled))
        )

        Spacer(Modifier.width(16.dp))

        Column {
            // The second bar sets no height of its own, so its height comes only from the caller's
            // modifier, for example 14.dp from roundedSurface().
            Box(modifier.size(90.dp, 14.dp))
            Spacer(modifier = Modifier.height(4.dp))
            Box(modifier.fillMaxWidth())
        }
    }
}

@Composable
internal fun SurfaceCard(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
    itemModifier: Modifier = Modifier,
    dotModifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        color = colorResource(R.color.surface),
        elevation = 1.dp
    ) {
        // This inner padding is separate from the outer modifier's padding, so with the defaults
        // the content sits 32dp from the card's outer edge.
        Column(modifier = Modifier.padding(16.dp)) {
            Box(itemModifier.fillMaxWidth().height(16.dp))
            Spacer(Modifier.height(16.dp))

            Row {
                // The weights split the row 1 to 0.75, so the bar takes 1/1.75, about 57% of the
                // card's inner width, and the spacer fills the rest.
                Box(itemModifier.height(14.dp).weight(1f))
                Spacer(Modifier.weight(0.75f))
            }

            Spacer(modifier = Modifier.height(4.dp))
            Box(itemModifier.fillMaxWidth())
            Spacer(Modifier.height(4.dp))

            // All three rows share itemModifier and dotModifier, so they always look alike.
            ItemRow(itemModifier, dotModifier)
            Spacer(Modifier.height(4.dp))
            ItemRow(itemModifier, dotModifier)
            Spacer(Modifier.height(4.dp))
            ItemRow(itemModifier, dotModifier)
            Spacer(Modifier.height(4.dp))

            // This 46dp full-width block closes the card below the rows.
            Box(modifier = itemModifier.fillMaxWidth().height(46.dp))
        }
    }
}

@Composable
internal fun ActionBar(
    modifier: Modifier = Modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .padding(16.dp),
    contentModifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The upper bar is fixed at 16dp tall, while the lower one takes its height from
        // contentModifier alone.
        Box(contentModifier.fillMaxWidth().height(16.dp))
        Spacer(Modifier.height(12.dp))
        Box(contentModifier.fillMaxWidth())
    }
}

@Composable
internal fun ThumbnailRow(
    modifier: Modifier = Modifier,
    lineModifier: Modifier = Modifier,
    dotModifier: Modifier = Modifier,
) {
    // The thumbnail scales with screen width: a 360dp-wide screen gives 360 / 5.5 ≈ 65.45dp for
    // both its width and its height.
    val thumbSize = (LocalConfiguration.current.screenWidthDp / 5.5).dp
    // The padding comes before width, so the column spans thumbSize plus 32dp overall.
    Column(
        modifier = modifier
            .padding(16.dp)
            .width(thumbSize)
    ) {
        Box(
            modifier = dotModifier
                .size(thumbSize, thumbSize)
                .clip(CircleShape)
                .background(colorResource(R.color.primary_disabled))
        )
        // Padding on an empty Spacer gives it 8dp in each direction, so this makes an 8dp gap.
        Spacer(Modifier.padding(4.dp))
        Box(lineModifier.fillMaxWidth())
        Spacer(Modifier.padding(4.dp))
        Box(lineModifier.fillMaxWidth())
    }
}

/**
 * Returns a circle-shaped placeholder that is always visible and carries the shimmer from
 * buttonBorder().
 */
@Composable
internal fun disabledContentColor(): Modifier = Modifier.placeholder(
    visible = true,
    color = colorResource(R.color.primary_disabled),
    highlight = buttonBorder(),
    shape = CircleShape,
)

/**
 * Each shimmer cycle waits 100ms and then sweeps for 1200ms, so a full pass takes 1300ms and
 * repeats forever.
 */
@Composable
internal fun buttonBorder(): PlaceholderHighlight = PlaceholderHighlight.shimmer(
    highlightColor = colorResource(R.color.white),
    animationSpec = infiniteRepeatable(
        animation = tween(durationMillis = 1200, delayMillis = 100),
    ),
)

/**
 * The radius argument sets the height of the bar, not its corners. The corner radius stays at
 * 4.dp, and the default gives a 14dp-tall bar.
 */
@Composable
internal fun roundedSurface(radius: Dp = 14.dp): Modifier {
    return Modifier.placeholder(
        visible = true,
        color = colorResource(R.color.primary_disabled),
        highlight = buttonBorder(),
        shape = RoundedCornerShape(4.dp),
    ).height(radius)
}
