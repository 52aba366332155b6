/*
 * Draws a full-width card with a title, a description to the title's right and an optional
 * subtitle beneath, laid out by constraints in one ConstraintLayout. The title and description
 * share a row: the description keeps its natural width and the title takes what is left. Only the
 * description handles clicks, and the passed color tints the title and subtitle but not the
 * description.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.theme.AppTheme
import app.theme.Theme
import com.cilabs.conf.ces.R

@Composable
fun showCard(
    titleLabel: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    description: String? = null,
    onClick: () -> Unit = {},
    color: Color = AppTheme.hintColor,
) {
    val cardModifier = modifier
        .wrapContentHeight()
        .fillMaxWidth()


    ConstraintLayout(modifier = cardModifier) {
        // The three refs tie the children's constraints to each other; the title and subtitle
        // blocks point at refs declared in sibling blocks.
        val (titleRef, subtitleRef, descRef) = createRefs()

        Text(
            text = titleLabel,
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(parent.start)
                end.linkTo(descRef.start, 8.dp)
                top.linkTo(parent.top)
                bottom.linkTo(subtitleRef.top, 4.dp)
                // With fillToConstraints the title spans from the parent start to 8dp before the
                // description, so a long description narrows the title, which then ellipsizes
                // after two lines.
                width = Dimension.fillToConstraints
            },
            style = Theme.current.title.copy(color = color),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        // Only the description next to the title reacts to clicks
        Text(
            text = AnnotatedString(description ?: ""),
            modifier = Modifier
                .constrainAs(descRef) {
                    // Linking top and bottom to the title's edges centers the description
                    // vertically on the title's height, whether it has one or two lines.
                    start.linkTo(titleRef.end, 8.dp)
                    end.linkTo(parent.end)
                    top.linkTo(titleRef.top)
                    bottom.linkTo(titleRef.bottom)
                    // wrapContent keeps the description at its natural width, so the title yields
                    // space to it rather than the reverse.
                    width = Dimension.wrapContent
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = { onClick() }
                ),
            style = Theme.current.body.copy(color = colorResource(R.color.secondary)),
            overflow = TextOverflow.Ellipsis
        )
        // A null or empty subtitle adds no Text, so nothing is drawn below the title.
        if (!subtitle.isNullOrEmpty())
            Text(
                text = subtitle ?: "",
                modifier = Modifier.constrainAs(subtitleRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(titleRef.bottom)
                    // The subtitle spans the whole card width, not just the title's column.
                    width = Dimension.fillToConstraints
                },
                style = Theme.current.caption.copy(color = color),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
    }
}
