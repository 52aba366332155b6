package com.sylebex.data.chatblock.mapper

import chat.ChatBlock
import chatblock.ChatBlockDataModel

/**
 * The ChatBlock id is not written to the data model.
 */
fun ChatBlock.mapToDataModel() = ChatBlockDataModel(
    blockId = blockedId,
    attendanceId = blockerId
)

fun ChatBlockDataModel.mapToUiModel() = ChatBlock(
    id = blockId,
    blockedId = attendanceId
)
