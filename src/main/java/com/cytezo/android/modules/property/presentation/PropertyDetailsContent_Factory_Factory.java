/*
 * Builds the PropertyDetailsContent.Factory from eighteen dependencies: seventeen factory objects
 * (one for the tracker and one per UI model type) plus a GoogleAdTargetingUseCase. The providers
 * for all of them are stored once through create. Each get call resolves every provider and passes
 * the results positionally to newInstance, which invokes the nested Factory constructor. Because
 * no provider is touched before get, building this class only stores references. Because it
 * implements Factory, the content factory can be injected without any runtime argument.
 */
package com.cytezo.android.modules.property.presentation;

import com.cytezo.ads.domain.GoogleAdTargetingUseCase;
import com.cytezo.android.modules.property.domain.track.PropertyDetailsTracker;
import com.cytezo.android.modules.property.presentation.uimodel.GlossaryUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.affordability.AffordabilityUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.brochure.BrochureUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.contactbar.ContactBarUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.description.DescriptionUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.floorplan.FloorplanUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.imagecarousel.ImageCarouselUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.mip.MipUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.mortgagecalculator.MortgageCalculatorUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.note.NoteUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.phonelead.PhoneLeadEnquiryUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.propertyinfo.PropertyInformationUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.specifications.SpecificationsUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.stampduty.StampDutyCalculatorUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.tenancyinformation.TenancyInformationUiModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyDetailsContent_Factory_Factory implements Factory<PropertyDetailsContent.Factory> {
  // Resolves to a PropertyDetailsTracker.Factory, not a tracker.
  // PropertyDetailsTracker_Factory_Impl.create returns a provider of this exact type, so that
  // adapter can be supplied here, and each tracker made from it still needs a PropertyDetailsInfo.
  private final Provider<PropertyDetailsTracker.Factory> trackerFactoryProvider;

  // Like each UiModel.Factory field below, this yields a factory object. No UI model is built
  // anywhere in this class.
  private final Provider<ImageCarouselUiModel.Factory> imageCarouselFactoryProvider;

  private final Provider<PhoneLeadEnquiryUiModel.Factory> phoneLeadEnquiryFactoryProvider;

  private final Provider<PropertyInformationUiModel.Factory> propertyInformationFactoryProvider;

  private final Provider<TenancyInformationUiModel.Factory> tenancyInformationFactoryProvider;

  private final Provider<FloorplanUiModel.Factory> floorplanFactoryProvider;

  private final Provider<DescriptionUiModel.Factory> descriptionFactoryProvider;

  private final Provider<SpecificationsUiModel.Factory> specificationsFactoryProvider;

  private final Provider<NavigationUiModel.Factory> navigationFactoryProvider;

  private final Provider<MipUiModel.Factory> mipFactoryProvider;

  // The stamp duty, affordability and mortgage calculator providers stay adjacent and in this
  // order in the constructor, create, get and newInstance. When one is added or removed, every
  // positional list must be kept aligned.
  private final Provider<StampDutyCalculatorUiModel.Factory> stampDutyCalculatorFactoryProvider;

  private final Provider<AffordabilityUiModel.Factory> affordabilityFactoryProvider;

  private final Provider<MortgageCalculatorUiModel.Factory> mortgageCalculatorFactoryProvider;

  private final Provider<NoteUiModel.Factory> noteFactoryProvider;

  private final Provider<GlossaryUiModel.Factory> glossaryFactoryProvider;

  private final Provider<BrochureUiModel.Factory> brochureFactoryProvider;

  private final Provider<ContactBarUiModel.Factory> contactBarFactoryProvider;

  // This is the only dependency that is not a factory. The resolved use case goes to the content
  // factory unchanged, in the last position.
  private final Provider<GoogleAdTargetingUseCase> googleAdTargetingUseCaseProvider;

  // Private, so create is the sole way to obtain this class. The parameter order here fixes the
  // order used by create, get and newInstance.
  private PropertyDetailsContent_Factory_Factory(
      Provider<PropertyDetailsTracker.Factory> trackerFactoryProvider,
      Provider<ImageCarouselUiModel.Factory> imageCarouselFactoryProvider,
      Provider<PhoneLeadEnquiryUiModel.Factory> phoneLeadEnquiryFactoryProvider,
      Provider<PropertyInformationUiModel.Factory> propertyInformationFactoryProvider,
      Provider<TenancyInformationUiModel.Factory> tenancyInformationFactoryProvider,
      Provider<FloorplanUiModel.Factory> floorplanFactoryProvider,
      Provider<DescriptionUiModel.Factory> descriptionFactoryProvider,
      Provider<SpecificationsUiModel.Factory> specificationsFactoryProvider,
      Provider<NavigationUiModel.Factory> navigationFactoryProvider,
      Provider<MipUiModel.Factory> mipFactoryProvider,
      Provider<StampDutyCalculatorUiModel.Factory> stampDutyCalculatorFactoryProvider,
      Provider<AffordabilityUiModel.Factory> affordabilityFactoryProvider,
      Provider<MortgageCalculatorUiModel.Factory> mortgageCalculatorFactoryProvider,
      Provider<NoteUiModel.Factory> noteFactoryProvider,
      Provider<GlossaryUiModel.Factory> glossaryFactoryProvider,
      Provider<BrochureUiModel.Factory> brochureFactoryProvider,
      Provider<ContactBarUiModel.Factory> contactBarFactoryProvider,
      Provider<GoogleAdTargetingUseCase> googleAdTargetingUseCaseProvider) {
    // These are plain assignments: no provider is called and no argument is checked for null. A
    // null provider therefore only shows up as a NullPointerException when get calls it.
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.imageCarouselFactoryProvider = imageCarouselFactoryProvider;
    this.phoneLeadEnquiryFactoryProvider = phoneLeadEnquiryFactoryProvider;
    this.propertyInformationFactoryProvider = propertyInformationFactoryProvider;
    this.tenancyInformationFactoryProvider = tenancyInformationFactoryProvider;
    this.floorplanFactoryProvider = floorplanFactoryProvider;
    this.descriptionFactoryProvider = descriptionFactoryProvider;
    this.specificationsFactoryProvider = specificationsFactoryProvider;
    this.navigationFactoryProvider = navigationFactoryProvider;
    this.mipFactoryProvider = mipFactoryProvider;
    this.stampDutyCalculatorFactoryProvider = stampDutyCalculatorFactoryProvider;
    this.affordabilityFactoryProvider = affordabilityFactoryProvider;
    this.mortgageCalculatorFactoryProvider = mortgageCalculatorFactoryProvider;
    this.noteFactoryProvider = noteFactoryProvider;
    this.glossaryFactoryProvider = glossaryFactoryProvider;
    this.brochureFactoryProvider = brochureFactoryProvider;
    this.contactBarFactoryProvider = contactBarFactoryProvider;
    this.googleAdTargetingUseCaseProvider = googleAdTargetingUseCaseProvider;
  }

  // Each call asks all eighteen providers again and builds a new content factory. Whether the
  // dependencies inside are shared between calls depends on how each provider is scoped.
  @Override
  public PropertyDetailsContent.Factory get() {
    // Java evaluates these arguments left to right, so providers are resolved from the tracker
    // factory through to the ad targeting use case. If one throws, the later providers are never
    // asked and no content factory is created.
    return newInstance(trackerFactoryProvider.get(), imageCarouselFactoryProvider.get(), phoneLeadEnquiryFactoryProvider.get(), propertyInformationFactoryProvider.get(), tenancyInformationFactoryProvider.get(), floorplanFactoryProvider.get(), descriptionFactoryProvider.get(), specificationsFactoryProvider.get(), navigationFactoryProvider.get(), mipFactoryProvider.get(), stampDutyCalculatorFactoryProvider.get(), affordabilityFactoryProvider.get(), mortgageCalculatorFactoryProvider.get(), noteFactoryProvider.get(), glossaryFactoryProvider.get(), brochureFactoryProvider.get(), contactBarFactoryProvider.get(), googleAdTargetingUseCaseProvider.get());
  }

  // Stores the providers only. A caller wires this once and can then call get as often as needed,
  // getting a new content factory each time.
  public static PropertyDetailsContent_Factory_Factory create(
      Provider<PropertyDetailsTracker.Factory> trackerFactoryProvider,
      Provider<ImageCarouselUiModel.Factory> imageCarouselFactoryProvider,
      Provider<PhoneLeadEnquiryUiModel.Factory> phoneLeadEnquiryFactoryProvider,
      Provider<PropertyInformationUiModel.Factory> propertyInformationFactoryProvider,
      Provider<TenancyInformationUiModel.Factory> tenancyInformationFactoryProvider,
      Provider<FloorplanUiModel.Factory> floorplanFactoryProvider,
      Provider<DescriptionUiModel.Factory> descriptionFactoryProvider,
      Provider<SpecificationsUiModel.Factory> specificationsFactoryProvider,
      Provider<NavigationUiModel.Factory> navigationFactoryProvider,
      Provider<MipUiModel.Factory> mipFactoryProvider,
      Provider<StampDutyCalculatorUiModel.Factory> stampDutyCalculatorFactoryProvider,
      Provider<AffordabilityUiModel.Factory> affordabilityFactoryProvider,
      Provider<MortgageCalculatorUiModel.Factory> mortgageCalculatorFactoryProvider,
      Provider<NoteUiModel.Factory> noteFactoryProvider,
      Provider<GlossaryUiModel.Factory> glossaryFactoryProvider,
      Provider<BrochureUiModel.Factory> brochureFactoryProvider,
      Provider<ContactBarUiModel.Factory> contactBarFactoryProvider,
      Provider<GoogleAdTargetingUseCase> googleAdTargetingUseCaseProvider) {
    return new PropertyDetailsContent_Factory_Factory(trackerFactoryProvider, imageCarouselFactoryProvider, phoneLeadEnquiryFactoryProvider, propertyInformationFactoryProvider, tenancyInformationFactoryProvider, floorplanFactoryProvider, descriptionFactoryProvider, specificationsFactoryProvider, navigationFactoryProvider, mipFactoryProvider, stampDutyCalculatorFactoryProvider, affordabilityFactoryProvider, mortgageCalculatorFactoryProvider, noteFactoryProvider, glossaryFactoryProvider, brochureFactoryProvider, contactBarFactoryProvider, googleAdTargetingUseCaseProvider);
  }

  // Static, so a content factory can also be built directly from ready objects, skipping the
  // providers. Adding a dependency means inserting it at the same position in the field list,
  // constructor, create, get, this method and the nested Factory constructor, because every list
  // is positional.
  public static PropertyDetailsContent.Factory newInstance(
      PropertyDetailsTracker.Factory trackerFactory,
      ImageCarouselUiModel.Factory imageCarouselFactory,
      PhoneLeadEnquiryUiModel.Factory phoneLeadEnquiryFactory,
      PropertyInformationUiModel.Factory propertyInformationFactory,
      TenancyInformationUiModel.Factory tenancyInformationFactory,
      FloorplanUiModel.Factory floorplanFactory, DescriptionUiModel.Factory descriptionFactory,
      SpecificationsUiModel.Factory specificationsFactory,
      NavigationUiModel.Factory navigationFactory, MipUiModel.Factory mipFactory,
      StampDutyCalculatorUiModel.Factory stampDutyCalculatorFactory,
      AffordabilityUiModel.Factory affordabilityFactory,
      MortgageCalculatorUiModel.Factory mortgageCalculatorFactory, NoteUiModel.Factory noteFactory,
      GlossaryUiModel.Factory glossaryFactory, BrochureUiModel.Factory brochureFactory,
      ContactBarUiModel.Factory contactBarFactory, GoogleAdTargetingUseCase googleAdTargetingUseCase) {
    // Every argument goes straight through to the PropertyDetailsContent.Factory constructor. No
    // value is checked or transformed here.
    return new PropertyDetailsContent.Factory(trackerFactory, imageCarouselFactory, phoneLeadEnquiryFactory, propertyInformationFactory, tenancyInformationFactory, floorplanFactory, descriptionFactory, specificationsFactory, navigationFactory, mipFactory, stampDutyCalculatorFactory, affordabilityFactory, mortgageCalculatorFactory, noteFactory, glossaryFactory, brochureFactory, contactBarFactory, googleAdTargetingUseCase);
  }
}
