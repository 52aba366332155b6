package app.search.timeslot;

import a60.d_2;
import com.sylebex.data.search.base.datasource.interpreter.FilterInterpreter;
import com.sylebex.data.search.timeslot.SearchTimeslotDataSourceProvider;
import search.SearchRepository;
import n70.a_2;

/**
 * Assembles TimeslotSearchUseCase from a data-source provider, a search repository and a filter
 * interpreter, all resolved lazily.
 */
public final class SearchTimeslotFactory implements d_2<TimeslotSearchUseCase> {
  private final a_2<SearchTimeslotDataSourceProvider> provider;

  private final a_2<SearchRepository> repository;

  private final a_2<FilterInterpreter> interpreter;

  public SearchTimeslotFactory(a_2<SearchTimeslotDataSourceProvider> provider,
      a_2<SearchRepository> repository, a_2<FilterInterpreter> interpreter) {
    this.provider = provider;
    this.repository = repository;
    this.interpreter = interpreter;
  }

  public static SearchTimeslotFactory create(
      a_2<SearchTimeslotDataSourceProvider> provider, a_2<SearchRepository> repository,
      a_2<FilterInterpreter> interpreter) {
    return new SearchTimeslotFactory(provider, repository, interpreter);
  }

  /**
   * Argument order is provider, repository, interpreter, matching the order passed to the
   * TimeslotSearchUseCase constructor below.
   */
  public static TimeslotSearchUseCase newInstance(SearchTimeslotDataSourceProvider provider,
      SearchRepository repository, FilterInterpreter interpreter) {
    return new TimeslotSearchUseCase(provider, repository, interpreter);
  }

  @Override
  public TimeslotSearchUseCase get() {
    // All three holders are read on every call, left to right, and a new use case is built each
    // time.
    return newInstance(provider.get(), repository.get(), interpreter.get());
  }
}
