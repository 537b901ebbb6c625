/*
 * Fills the email provider field of a ContactActivity. The injector keeps one Dagger Provider, and
 * each injectMembers call takes one value from it and passes it to the static setter.
 */
package com.teldator.common.ui.activities.contact;

import com.teldator.common.data.providers.EmailProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactActivity_MembersInjector implements MembersInjector<ContactActivity> {
  private final Provider<EmailProvider> emailProviderProvider;

  public ContactActivity_MembersInjector(Provider<EmailProvider> emailProviderProvider) {
    this.emailProviderProvider = emailProviderProvider;
  }

  public static MembersInjector<ContactActivity> create(Provider<EmailProvider> emailProviderProvider) {
    return new ContactActivity_MembersInjector(emailProviderProvider);
  }

  @Override
  public void injectMembers(ContactActivity instance) {
    injectProvider(instance, emailProviderProvider.get());
  }

  public static void injectProvider(ContactActivity instance, EmailProvider provider) {
    // This writes the field directly, so ContactActivity.provider must stay visible to this
    // package. No null check is made here.
    instance.provider = provider;
  }
}
