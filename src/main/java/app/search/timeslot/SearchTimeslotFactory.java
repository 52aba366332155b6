/*
 * Supplies TimeslotSearchUseCase objects from a data source provider, a search repository and a
 * filter interpreter. get() resolves all three and builds a new use case on each call.
 */
package app.search.timeslot;

import dagger.internal.Factory;
import com.sylebex.data.search.base.datasource.interpreter.FilterInterpreter;
import com.sylebex.data.search.timeslot.SearchTimeslotDataSourceProvider;
import search.SearchRepository;
import javax.inject.Provider;

public final class SearchTimeslotFactory implements Factory<TimeslotSearchUseCase> {
  /**
   * There are two layers of providing here: this Provider yields a
   * SearchTimeslotDataSourceProvider, and that object, not this factory, is what the use case
   * receives.
   */
  private final Provider<SearchTimeslotDataSourceProvider> provider;

  private final Provider<SearchRepository> repository;

  private final Provider<FilterInterpreter> interpreter;

  public SearchTimeslotFactory(Provider<SearchTimeslotDataSourceProvider> provider,
      Provider<SearchRepository> repository, Provider<FilterInterpreter> interpreter) {
    this.provider = provider;
    this.repository = repository;
    this.interpreter = interpreter;
  }

  public static SearchTimeslotFactory create(
      Provider<SearchTimeslotDataSourceProvider> provider, Provider<SearchRepository> repository,
      Provider<FilterInterpreter> interpreter) {
    return new SearchTimeslotFactory(provider, repository, interpreter);
  }

  public static TimeslotSearchUseCase newInstance(SearchTimeslotDataSourceProvider provider,
      SearchRepository repository, FilterInterpreter interpreter) {
    return new TimeslotSearchUseCase(provider, repository, interpreter);
  }

  @Override
  public TimeslotSearchUseCase get() {
    // The arguments resolve left to right and must follow the order of the newInstance parameters.
    // The three distinct types make the compiler enforce that order.
    return newInstance(provider.get(), repository.get(), interpreter.get());
  }
}
