package com.sylebex.data.attendance.note.mapper

import model.Post
import notes.Note

/**
 * Field-for-field copy in both directions; only the id name differs (noteId versus id).
 */
fun Note.mapToDataModel(): Post = Post(
    id = noteId,
    content = content,
    parentId = parentId,
    type = type,
    synced = synced,
    order = order
)

fun Post.mapToUiModel(): Note = Note(
    noteId = id,
    content = content,
    parentId = parentId,
    type = type,
    synced = synced,
    order = order
)
