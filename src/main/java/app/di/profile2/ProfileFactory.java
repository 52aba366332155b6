/*
 * Supplies ResponseStatusesRepository objects: get() resolves the stored TimeslotRepository
 * provider and passes the result to newInstance, which builds a new repository on every call.
 */
package app.di.profile2;

import dagger.internal.Factory;
import app.schedule.repository.TimeslotRepository;
import javax.inject.Provider;

public final class ProfileFactory implements Factory<ResponseStatusesRepository> {
  private final Provider<TimeslotRepository> timeslotRepository;

  public ProfileFactory(Provider<TimeslotRepository> timeslotRepository) {
    this.timeslotRepository = timeslotRepository;
  }

  public static ProfileFactory create(Provider<TimeslotRepository> timeslotRepository) {
    return new ProfileFactory(timeslotRepository);
  }

  /**
   * Callers that already have a TimeslotRepository can skip the provider by calling this method
   * directly.
   */
  public static ResponseStatusesRepository newInstance(TimeslotRepository timeslotRepository) {
    return new ResponseStatusesRepository(timeslotRepository);
  }

  @Override
  public ResponseStatusesRepository get() {
    return newInstance(timeslotRepository.get());
  }
}
