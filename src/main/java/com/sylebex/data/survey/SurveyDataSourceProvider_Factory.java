/*
 * Builds SurveyDataSourceProvider objects for Dagger by wrapping whatever SurveyDataSource the
 * injected provider returns.
 */
package com.sylebex.data.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyDataSourceProvider_Factory implements Factory<SurveyDataSourceProvider> {
  private final Provider<SurveyDataSource> surveyDataSourceProvider;

  public SurveyDataSourceProvider_Factory(Provider<SurveyDataSource> surveyDataSourceProvider) {
    this.surveyDataSourceProvider = surveyDataSourceProvider;
  }

  public static SurveyDataSourceProvider_Factory create(
      Provider<SurveyDataSource> surveyDataSourceProvider) {
    return new SurveyDataSourceProvider_Factory(surveyDataSourceProvider);
  }

  /**
   * Lets code that already holds a SurveyDataSource build the object directly, without going
   * through a Provider.
   */
  public static SurveyDataSourceProvider newInstance(SurveyDataSource surveyDataSource) {
    return new SurveyDataSourceProvider(surveyDataSource);
  }

  @Override
  public SurveyDataSourceProvider get() {
    // The data source is resolved again on each call, and a new wrapper is returned each time,
    // because nothing is cached here.
    return newInstance(surveyDataSourceProvider.get());
  }
}
