package mapper

import app.conference2.Appearance
import com.sylebex.data.search.appearance.entity.AppearanceHit
import models.Transformer

/**
 * Maps a company search hit to an appearance: what the partner, startup and exhibitor searches and their factories
 * (app.search.tracks) take; data.search.mapper.AppearanceHitMapper is the one.
 */
interface SearchMapper : Transformer<AppearanceHit, Appearance>
