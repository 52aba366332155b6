package app.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding2.AttendanceListItemBinding
import de.hdodenhof.circleimageview.CircleImageView

// The attendance row's views under the names that ItemViewHolder reads them by (the binding names them after their ids' other form).

val AttendanceListItemBinding.itemPicture: CircleImageView get() = itemPictureView

val AttendanceListItemBinding.itemTagsLayout: ViewGroup get() = topicsList

val AttendanceListItemBinding.itemSubText: TextView get() = subTextView

val AttendanceListItemBinding.itemSubSubText: TextView get() = subSubTextView

val AttendanceListItemBinding.itemActionButton: ImageView get() = actionButton

val AttendanceListItemBinding.itemScanApprove: TextView get() = scanApproveView

val AttendanceListItemBinding.itemScanReject: TextView get() = scanRejectView
