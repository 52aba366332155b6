/*
 * Converts between Note and Post, copying each field one to one, with Note's isSynced and Post's
 * attending carrying the same value.
 */
package com.sylebex.data.attendance.note.mapper

import app.model.Post
import notes.Note

fun Note.mapToDataModel(): Post = Post(
    _id = _id,
    content = content,
    parentId = parentId,
    type = type,
    attending = isSynced,
    order = order
)

fun Post.mapToUiModel(): Note = Note(
    _id = _id,
    content = content,
    parentId = parentId,
    type = type,
    isSynced = attending,
    order = order
)
