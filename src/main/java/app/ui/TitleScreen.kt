/*
 * Shows a centered image with a headline under it in a column sized from the current screen's
 * dimensions. The column's height is the screen height minus a fixed top allowance that depends on
 * isLarge.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.Theme

@Composable
fun showTitle(titleLabel: String, @DrawableRes imageRes: Int, isLarge: Boolean) {


    // Example: on a 800dp-tall screen the column is 648dp high when isLarge is true and 688dp when
    // false.
    val top: Int = if (isLarge) 152 else 112

    // screenWidthDp and screenHeightDp are already in dp, so they are turned straight into Dp
    // values below.
    val currentOrientation = LocalConfiguration.current

    Column(
        Modifier
            .size(
                width = currentOrientation.screenWidthDp.dp,
                height = (currentOrientation.screenHeightDp - top).dp

            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(imageRes), contentDescription = "")
        // 48dp side padding and two lines cap the headline's width and height inside the centered
        // column.
        Text(
            text = titleLabel,
            modifier = Modifier.padding(
                start = 48.dp,
                top = 16.dp,
                end = 48.dp,
            ),
            style = Theme.current.headline,
            textAlign = TextAlign.Center,
            maxLines = 2
        )
    }
}
