/*
 * Builds the manage-shared-household view model from nine providers. create is the only way to
 * build the factory, and it stores the providers without checking them. Each call to get reads
 * every provider once and passes the values to newInstance in constructor order: household lookup,
 * member removal, household deletion, auth context, member UI mapper, string resolver, share
 * helper, saved state, dispatchers. newInstance calls the constructor directly, so each get
 * produces a separate view model.
 */
package com.cytezo.household.presentation.manage;

import androidx.lifecycle.SavedStateHandle;

import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.household.DeleteHouseholdUseCase;
import com.cytezo.domain.household.GetHouseholdUseCase;
import com.cytezo.domain.household.RemoveHouseholdMemberUseCase;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.utility.share.ShareHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * One final provider field exists for each constructor parameter, fixed for the life of the
 * factory.
 */
public final class ManageSharedHouseholdViewModel_Factory implements Factory<ManageSharedHouseholdViewModel> {
  private final Provider<GetHouseholdUseCase> getHouseholdProvider;

  private final Provider<RemoveHouseholdMemberUseCase> removeHouseholdMemberProvider;

  private final Provider<DeleteHouseholdUseCase> deleteHouseholdProvider;

  private final Provider<AuthContext> authContextProvider;

  /**
   * Supplies the mapper whose own factory builds it from a StringResolver. The view model also
   * takes a StringResolver directly through stringResProvider.
   */
  private final Provider<HouseholdMemberUiModelMapper> memberUiModelMapperProvider;

  private final Provider<StringResolver> stringResProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The constructor is private and called only from create. It keeps the providers in fields of
   * matching names.
   */
  private ManageSharedHouseholdViewModel_Factory(
      Provider<GetHouseholdUseCase> getHouseholdProvider,
      Provider<RemoveHouseholdMemberUseCase> removeHouseholdMemberProvider,
      Provider<DeleteHouseholdUseCase> deleteHouseholdProvider,
      Provider<AuthContext> authContextProvider,
      Provider<HouseholdMemberUiModelMapper> memberUiModelMapperProvider,
      Provider<StringResolver> stringResProvider, Provider<ShareHelper> shareHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.getHouseholdProvider = getHouseholdProvider;
    this.removeHouseholdMemberProvider = removeHouseholdMemberProvider;
    this.deleteHouseholdProvider = deleteHouseholdProvider;
    this.authContextProvider = authContextProvider;
    this.memberUiModelMapperProvider = memberUiModelMapperProvider;
    this.stringResProvider = stringResProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ManageSharedHouseholdViewModel get() {
    // If any provider throws, no view model is created. Providers read before the failing one have
    // already been called by then.
    return newInstance(getHouseholdProvider.get(), removeHouseholdMemberProvider.get(), deleteHouseholdProvider.get(), authContextProvider.get(), memberUiModelMapperProvider.get(), stringResProvider.get(), shareHelperProvider.get(), savedStateHandleProvider.get(), dispatchersProvider.get());
  }

  /**
   * The parameter order here must match the constructor's and get's. A mismatch between two
   * providers of the same type would not be caught by the compiler.
   */
  public static ManageSharedHouseholdViewModel_Factory create(
      Provider<GetHouseholdUseCase> getHouseholdProvider,
      Provider<RemoveHouseholdMemberUseCase> removeHouseholdMemberProvider,
      Provider<DeleteHouseholdUseCase> deleteHouseholdProvider,
      Provider<AuthContext> authContextProvider,
      Provider<HouseholdMemberUiModelMapper> memberUiModelMapperProvider,
      Provider<StringResolver> stringResProvider, Provider<ShareHelper> shareHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ManageSharedHouseholdViewModel_Factory(getHouseholdProvider, removeHouseholdMemberProvider, deleteHouseholdProvider, authContextProvider, memberUiModelMapperProvider, stringResProvider, shareHelperProvider, savedStateHandleProvider, dispatchersProvider);
  }

  /**
   * This path skips the providers, for callers that already hold all nine values. get funnels
   * through it, so both paths build the view model the same way.
   */
  public static ManageSharedHouseholdViewModel newInstance(GetHouseholdUseCase getHousehold,
      RemoveHouseholdMemberUseCase removeHouseholdMember, DeleteHouseholdUseCase deleteHousehold,
      AuthContext authContext, HouseholdMemberUiModelMapper memberUiModelMapper,
      StringResolver stringRes, ShareHelper shareHelper, SavedStateHandle savedStateHandle,
      CoroutineDispatchers dispatchers) {
    return new ManageSharedHouseholdViewModel(getHousehold, removeHouseholdMember, deleteHousehold, authContext, memberUiModelMapper, stringRes, shareHelper, savedStateHandle, dispatchers);
  }
}
