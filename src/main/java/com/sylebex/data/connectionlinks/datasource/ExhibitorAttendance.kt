package com.sylebex.data.connectionlinks.datasource

import app.models.Exhibitor

/** The attendance that an appearance (exhibitor) stands for, as the stored links are matched by it: its first listed attendance. */
internal val Exhibitor.attendanceId: String?
    get() = attendances.firstOrNull()?.id
