/*
 * Draws a 54dp-wide tap target with a right chevron icon centred in it. By default the target
 * fills the available height, and a tap does nothing.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.ripple
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cilabs.conf.ces.R

@Composable
fun ChevronRow(
    modifier: Modifier = Modifier.fillMaxHeight(),
    onClick: () -> Unit = NoOpAction::noOp
) {
    // Remembering the interaction source keeps the same instance across recompositions, so a
    // ripple in progress is not lost.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .width(54.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false),
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Image(painter = painterResource(id = R.drawable.ic_chevron_right), contentDescription = "")
    }
}
