package com.sylebex.data.chatblock.mapper

import app.chat3.ChatBlock
import chat.block.ChatBlock as ChatBlockDataModel

/**
 * The blocked attendance is stored as the data model's blockedId.
 */
fun ChatBlock.mapToDataModel() = ChatBlockDataModel(
    id = id,
    attendanceId = attendanceId
)

fun ChatBlockDataModel.mapToUiModel() = ChatBlock(
    _id = getId()!!,
    attendanceId = getBlockedId()!!
)
