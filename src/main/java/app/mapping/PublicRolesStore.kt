/*
 * Binds RefreshList to PublicRole items, passing the given ChatMessageSource on as its source.
 */
package app.mapping

import app.contracts.ChatMessageSource
import app.sync.RefreshList
import app.ui.model.PublicRole

class PublicRolesStore(publicRolesProviderContract: ChatMessageSource) :
    RefreshList<PublicRole>(publicRolesProviderContract)
