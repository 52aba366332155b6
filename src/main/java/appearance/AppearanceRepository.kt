package appearance

import app.appearances.AppearanceProviderContract

/**
 * The appearances' store under the name that the appearance use cases' factories (app.di.chat) take it by;
 * the store (AppearanceDataSourceProvider) implements it.
 */
interface AppearanceRepository : AppearanceProviderContract
