package com.cytezo.account.mfa.presentation.mfa;

/**
 * A generated module to help {@link MfaViewModel} be injected in other components.
 */
public final class MfaViewModel_HiltModules {
  private MfaViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the factory rather than the view model, since creating one needs an MfaConfig.
     */
    public abstract Object bind(MfaViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
