package app.di.profile2;

import a60.d_2;
import app.schedule.repository.TimeslotRepository;
import n70.a_2;

/**
 * Builds ResponseStatusesRepository on top of TimeslotRepository; no profile type is involved,
 * whatever the package says.
 */
public final class ProfileFactory implements d_2<ResponseStatusesRepository> {
  private final a_2<TimeslotRepository> timeslotRepository;

  public ProfileFactory(a_2<TimeslotRepository> timeslotRepository) {
    this.timeslotRepository = timeslotRepository;
  }

  public static ProfileFactory create(a_2<TimeslotRepository> timeslotRepository) {
    return new ProfileFactory(timeslotRepository);
  }

  public static ResponseStatusesRepository newInstance(TimeslotRepository timeslotRepository) {
    return new ResponseStatusesRepository(timeslotRepository);
  }

  @Override
  public ResponseStatusesRepository get() {
    // Every call yields a separate ResponseStatusesRepository instance rather than a shared one.
    return newInstance(timeslotRepository.get());
  }
}
