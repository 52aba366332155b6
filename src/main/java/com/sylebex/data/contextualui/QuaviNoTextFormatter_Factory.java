/*
 * Supplies ContextualUiTextFormatter objects to Dagger, even though this factory's name differs
 * from the type it returns. get resolves a DateUtils from its provider when called and hands it to
 * newInstance, which calls the formatter constructor.
 */
package com.sylebex.data.contextualui;

import dagger.internal.Factory;

import com.sylebex.data.DateUtils;

import javax.inject.Provider;

public final class QuaviNoTextFormatter_Factory implements Factory<ContextualUiTextFormatter> {
  private final Provider<DateUtils> dateUtilsProvider;

  public QuaviNoTextFormatter_Factory(Provider<DateUtils> dateUtilsProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public ContextualUiTextFormatter get() {
    return newInstance(dateUtilsProvider.get());
  }

  public static QuaviNoTextFormatter_Factory create(Provider<DateUtils> dateUtilsProvider) {
    return new QuaviNoTextFormatter_Factory(dateUtilsProvider);
  }

  public static ContextualUiTextFormatter newInstance(DateUtils dateUtils) {
    return new ContextualUiTextFormatter(dateUtils);
  }
}
