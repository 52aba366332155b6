/*
 * Renders a tappable tile with an image loaded from a URL above a title and an optional subtitle,
 * all sized from the current screen width. The item type sets the tile width and whether the image
 * and text are centered or start-aligned. The image type sets rounded-square or circular clipping.
 * The same width is applied to the column and to the image, so the text wraps within the image's
 * width.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.Theme
import app.ui.component.ImageType
import coil.compose.rememberImagePainter
import com.cilabs.conf.ces.R

@Composable
public fun ImageItem(
    titleLabel: String,
    subtitle: String?,
    imageUrl: String,
    imageItemType: ImageItemType,
    modifier: Modifier = Modifier,
    imageUiComponentType: ImageType,
    onClick: () -> Unit = {},
) {
    // The screen width is an Int in dp, and dividing it by a Double gives a Double, so fractional
    // widths are kept.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // For example, on a 360 dp wide screen SMALL gives 360 / 5.5 ≈ 65.5 dp and BIG gives 360 / 3.1
    // ≈ 116.1 dp.
    val imageWidth =
        when (imageItemType) {
            ImageItemType.SMALL -> screenWidth / 5.5
            ImageItemType.BIG -> screenWidth / 3.1
        }
    // Height equals width, so the image box is always square and the CircleShape clip gives a true
    // circle.
    val imageHeight = imageWidth
    val imageAlignment =
        when (imageItemType) {
            ImageItemType.SMALL -> Alignment.CenterHorizontally
            ImageItemType.BIG -> Alignment.Start
        }
    val textAlign =
        when (imageItemType) {
            ImageItemType.SMALL -> TextAlign.Center
            ImageItemType.BIG -> TextAlign.Start
        }
    val imageShape =
        when (imageUiComponentType) {
            ImageType.SQUARE -> RoundedCornerShape(4.dp)
            ImageType.CIRCLE -> CircleShape
        }

    // The fixed width makes long titles wrap and truncate under the image instead of widening the
    // tile, and the unbounded ripple is not clipped to the column's bounds.
    Column(
        modifier = modifier
            .width(imageWidth.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = { onClick() },
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = imageAlignment,
    ) {
        // Crop fills the square box and trims any overflow, and the null content description
        // leaves the image unlabeled for accessibility services.
        Image(
            painter = rememberImagePainter(data = imageUrl),
            contentDescription = null,
            modifier = Modifier
                .size(width = imageWidth.dp, height = imageHeight.dp)
                .clip(imageShape)
                .let {
                    // Square images get a thin outline
                    if (imageUiComponentType == ImageType.SQUARE) {
                        it.border(1.dp, colorResource(R.color.primary_disabled), imageShape)
                    } else {
                        it
                    }
                },
            contentScale = ContentScale.Crop,
        )
        Text(
            text = titleLabel,
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = Theme.typography.body,
        )
        // A null subtitle becomes an empty string, so the second Text is still composed rather
        // than left out.
        Text(
            text = subtitle ?: "",
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style =
                Theme.typography
                    .body
                    .copy(color = AppTheme.dividerColor),
        )
    }
}
