package app.event.format

import app.event.EventFormat
import app.sync.RefreshList

/**
 * All refresh behaviour comes from RefreshList. This class only binds it to EventFormat.
 */
class RefreshEventFormatsUseCase(
    eventFormatProviderContract: sync.event.aggregated.EventFormatSource
) : RefreshList<EventFormat>(eventFormatProviderContract)
