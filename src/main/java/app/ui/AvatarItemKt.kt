/*
 * Draws one full-width row with a round avatar image on the left and a single-line title and
 * subtitle beside it. The row is a ConstraintLayout whose three references get their positions
 * from the three constraint holder types. The subtitle is placed relative to both the title and
 * the avatar, and a vertical chain then groups the two texts.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.component.AvatarItem as AvatarItemModel
import app.ui.theme.AppTypography
import app.ui.theme.SubtitleColor
import app.ui.theme.TitleColor
import coil.compose.rememberImagePainter
import coil.transform.CircleCropTransformation
import com.cilabs.conf.ces.R

@Composable
fun AvatarItem(
    avatarItem: AvatarItemModel
) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val (avatar, title, subtitle) = createRefs()

        // The image is fixed at 40dp square and sits in the avatar slot that both text blocks are
        // placed against.
        Image(
            painter = rememberImagePainter(data = avatarItem.image) {
                // The image is cropped to a circle, so rectangular images appear round.
                transformations(CircleCropTransformation())
                crossfade(true)
                // The same round placeholder is shown while the image loads and when loading
                // fails, so the slot is never empty.
                placeholder(R.drawable.all_user_placeholder_round)
                error(R.drawable.all_user_placeholder_round)
            },
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .constrainAs(avatar, AvatarCenterConstraint.constrain)
        )
        // maxLines of 1 with Ellipsis keeps a long title from wrapping; it is cut off with "…".
        Text(
            modifier = Modifier.constrainAs(title, AvatarEndConstraint(avatar).constrain),
            text = avatarItem.title,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.title.copy(color = TitleColor)
        )
        Text(
            modifier = Modifier.constrainAs(
                subtitle,
                AvatarSubtitleConstraint(title, avatar).constrain
            ),
            text = avatarItem.subtitle,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.subtitle.copy(color = SubtitleColor)
        )
        // A packed chain keeps the title and subtitle together as one block instead of spreading
        // them apart vertically.
        createVerticalChain(title, subtitle, chainStyle = ChainStyle.Packed)
    }
}
