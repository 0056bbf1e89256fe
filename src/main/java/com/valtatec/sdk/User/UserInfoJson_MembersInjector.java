/*
 * Assigns UserInfoJson's injected log field, either through injectMembers using the stored
 * provider or through the static injectLog that UserInfoJson_Factory calls right after
 * construction, replacing whatever logger the constructor stored.
 */
package com.valtatec.sdk.User;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UserInfoJson_MembersInjector implements MembersInjector<UserInfoJson> {
  private final Provider<Logger> logProvider;

  public UserInfoJson_MembersInjector(Provider<Logger> logProvider) {
    this.logProvider = logProvider;
  }

  public static MembersInjector<UserInfoJson> create(Provider<Logger> logProvider) {
    return new UserInfoJson_MembersInjector(logProvider);
  }

  @Override
  public void injectMembers(UserInfoJson instance) {
    injectLog(instance, logProvider.get());
  }

  @InjectedFieldSignature("com.valtatec.sdk.User.UserInfoJson.log")
  public static void injectLog(UserInfoJson instance, Logger log) {
    instance.log = log;
  }
}
