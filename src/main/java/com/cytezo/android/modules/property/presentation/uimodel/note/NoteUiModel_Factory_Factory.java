/*
 * Builds NoteUiModel.Factory objects for Dagger from six providers: a PropertyNoteUseCase factory,
 * the auth context, a note mapper, a note-screen launcher, a string resolver and a sign-in
 * launcher. Each get resolves the first five immediately and passes them, together with the
 * sign-in launcher provider itself, to newInstance. newInstance then calls the NoteUiModel.Factory
 * constructor. The object produced is itself a factory, so this class sits one level above the
 * place where note UI models are created.
 */
package com.cytezo.android.modules.property.presentation.uimodel.note;

import com.cytezo.android.modules.property.domain.usecase.PropertyNoteUseCase;
import com.cytezo.android.modules.propertynote.view.PropertyNoteLauncher;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.routes.account.SignInLauncher;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoteUiModel_Factory_Factory implements Factory<NoteUiModel.Factory> {
  private final Provider<PropertyNoteUseCase.Factory> useCaseFactoryProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<PropertyDetailsNoteMapper> notesMapperProvider;

  private final Provider<PropertyNoteLauncher> notesLauncherProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<SignInLauncher> signInLauncherProvider;

  private NoteUiModel_Factory_Factory(Provider<PropertyNoteUseCase.Factory> useCaseFactoryProvider,
      Provider<AuthContext> authContextProvider,
      Provider<PropertyDetailsNoteMapper> notesMapperProvider,
      Provider<PropertyNoteLauncher> notesLauncherProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<SignInLauncher> signInLauncherProvider) {
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.authContextProvider = authContextProvider;
    this.notesMapperProvider = notesMapperProvider;
    this.notesLauncherProvider = notesLauncherProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.signInLauncherProvider = signInLauncherProvider;
  }

  @Override
  public NoteUiModel.Factory get() {
    // signInLauncherProvider is passed without calling get, so no SignInLauncher is obtained here;
    // the NoteUiModel.Factory constructor receives the provider and controls when it is called.
    // The other five providers are resolved in argument order on every call.
    return newInstance(useCaseFactoryProvider.get(), authContextProvider.get(), notesMapperProvider.get(), notesLauncherProvider.get(), stringResolverProvider.get(), signInLauncherProvider);
  }

  public static NoteUiModel_Factory_Factory create(
      Provider<PropertyNoteUseCase.Factory> useCaseFactoryProvider,
      Provider<AuthContext> authContextProvider,
      Provider<PropertyDetailsNoteMapper> notesMapperProvider,
      Provider<PropertyNoteLauncher> notesLauncherProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<SignInLauncher> signInLauncherProvider) {
    return new NoteUiModel_Factory_Factory(useCaseFactoryProvider, authContextProvider, notesMapperProvider, notesLauncherProvider, stringResolverProvider, signInLauncherProvider);
  }

  // The last parameter is a javax.inject.Provider, and the dagger.internal.Provider held by this
  // class is passed to it directly.
  public static NoteUiModel.Factory newInstance(PropertyNoteUseCase.Factory useCaseFactory,
      AuthContext authContext, PropertyDetailsNoteMapper notesMapper,
      PropertyNoteLauncher notesLauncher, StringResolver stringResolver,
      javax.inject.Provider<SignInLauncher> signInLauncherProvider) {
    return new NoteUiModel.Factory(useCaseFactory, authContext, notesMapper, notesLauncher, stringResolver, signInLauncherProvider);
  }
}
