/*
 * Two composable list rows that each show a 48dp image loaded from a URL beside a one-line title
 * and a subtitle of up to two lines, with a 1dp divider across the bottom, placed by
 * ConstraintLayout. ProfileCard crops the image to a circle and adds a trailing overflow icon
 * button that calls onActionClick, apart from the row's own onClick; CompactProfileCard has no
 * button, so its text runs to a 16dp end margin. In both, a packed vertical chain keeps the two
 * text lines together.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.theme.AppColors
import app.theme.AppTheme
import coil.compose.rememberImagePainter
import coil.transform.CircleCropTransformation
import com.cilabs.conf.ces.R

@Composable
fun ProfileCard(
  titleLabel: String,
  subtitleLabel: String,
  modifier: Modifier = Modifier,
  imageUrl: String,
  onClick: () -> Unit = {},
  onActionClick: () -> Unit = {},
) {
  // The whole filled row is clickable and calls onClick; the IconButton below handles its own taps
  // through onActionClick.
  ConstraintLayout(
    modifier = modifier
      .fillMaxWidth()
      .background(colorResource(R.color.surface))
      .clickable { onClick() }
  ) {
    val (image, title, subtitle, action, divider) = createRefs()
    Image(
      painter = rememberImagePainter(
        data = imageUrl,
        builder = {
          placeholder(R.drawable.all_user_placeholder_round)
          error(R.drawable.all_user_placeholder_round)
          transformations(CircleCropTransformation())
        },
      ),
      contentDescription = null,
      modifier = Modifier
        .size(48.dp)
        .constrainAs(image) {
          // Linking to both parent top and bottom with 16dp margins makes the row at least 16 + 48
          // + 16 = 80dp tall and centres the image vertically.
          start.linkTo(parent.start, margin = 16.dp)
          top.linkTo(parent.top, margin = 16.dp)
          bottom.linkTo(parent.bottom, margin = 16.dp)
        },
    )
    Text(
      text = titleLabel,
      modifier = Modifier
        .constrainAs(title) {
          top.linkTo(image.top)
          start.linkTo(image.end, margin = 8.dp)
          // The title ends where the action button starts, and the button links back to the
          // title's end, so the two share the width beside the image.
          end.linkTo(action.start)
          // fillToConstraints gives the title exactly the width between its start and end links,
          // so a long title is cut with an ellipsis and does not push the button out of the row.
          width = Dimension.fillToConstraints
        },
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = AppTheme.typography.title.copy(color = AppColors.textPrimary),
    )
    Text(
      text = subtitleLabel,
      modifier = Modifier
        .constrainAs(subtitle) {
          top.linkTo(title.bottom)
          start.linkTo(title.start)
          bottom.linkTo(parent.bottom)
          // Reusing the title's start and end keeps both text lines the same width and left edge.
          end.linkTo(title.end)
          width = Dimension.fillToConstraints
        },
      overflow = TextOverflow.Ellipsis,
      maxLines = 2,
      style = AppTheme.typography.title.copy(color = AppColors.textSecondary),
    )
    IconButton(
      onClick = { onActionClick() },
      modifier = Modifier
        .constrainAs(action) {
          start.linkTo(title.end)
          end.linkTo(parent.end)
          // Top and bottom links to the parent centre the button vertically in the row.
          top.linkTo(parent.top)
          bottom.linkTo(parent.bottom)
        },
    ) {
      Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
    }
    Divider(
      modifier = Modifier
        .constrainAs(divider) {
          // The divider is linked to both parent edges, so it spans the full row width and ignores
          // the image's 16dp start margin.
          end.linkTo(parent.end)
          start.linkTo(parent.start)
          bottom.linkTo(parent.bottom)
        },
      color = colorResource(R.color.divider),
      thickness = 1.dp,
    )
    // Keeps title and subtitle stacked tightly next to the image
    createVerticalChain(title, subtitle, chainStyle = ChainStyle.Packed)
  }
}

/**
 * Same layout as ProfileCard without the trailing action button, so only a row-wide onClick is
 * offered.
 */
@Composable
fun CompactProfileCard(
  titleLabel: String,
  subtitleLabel: String,
  modifier: Modifier = Modifier,
  imageUrl: String,
  onClick: () -> Unit = {},
) {
  ConstraintLayout(
    modifier = modifier
      .fillMaxWidth()
      .background(colorResource(R.color.surface))
      .clickable { onClick() }
  ) {
    val (image, title, subtitle, divider) = createRefs()
    Image(
      painter = rememberImagePainter(
        data = imageUrl,
        builder = {
          placeholder(R.drawable.all_appearance_placeholder)
          error(R.drawable.all_appearance_placeholder)
        },
      ),
      contentDescription = null,
      modifier = Modifier
        .size(48.dp)
        .constrainAs(image) {
          start.linkTo(parent.start, margin = 16.dp)
          top.linkTo(parent.top, margin = 16.dp)
          bottom.linkTo(parent.bottom, margin = 16.dp)
        },
    )
    Text(
      text = titleLabel,
      modifier = Modifier
        .constrainAs(title) {
          top.linkTo(image.top)
          start.linkTo(image.end, margin = 8.dp)
          // With no button to stop at, the title ends 16dp before the row's end, and the subtitle
          // uses the same margin so both lines stay aligned.
          end.linkTo(parent.end, margin = 16.dp)
          width = Dimension.fillToConstraints
        },
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = AppTheme.typography.title.copy(color = AppColors.textPrimary),
    )
    Text(
      text = subtitleLabel,
      modifier = Modifier
        .constrainAs(subtitle) {
          top.linkTo(title.bottom)
          start.linkTo(title.start)
          bottom.linkTo(parent.bottom)
          end.linkTo(parent.end, margin = 16.dp)
          width = Dimension.fillToConstraints
        },
      overflow = TextOverflow.Ellipsis,
      maxLines = 2,
      style = AppTheme.typography.title.copy(color = AppColors.textSecondary),
    )
    Divider(
      modifier = Modifier
        .constrainAs(divider) {
          end.linkTo(parent.end)
          start.linkTo(parent.start)
          bottom.linkTo(parent.bottom)
        },
      color = colorResource(R.color.divider),
      thickness = 1.dp,
    )
    // Keeps title and subtitle stacked tightly next to the image
    createVerticalChain(title, subtitle, chainStyle = ChainStyle.Packed)
  }
}
