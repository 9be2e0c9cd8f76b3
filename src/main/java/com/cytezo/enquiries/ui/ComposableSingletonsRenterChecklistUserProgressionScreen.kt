/*
 * Holds four composable lambdas that render the renter checklist screen and its FAQ section from
 * fixed sample data. None of the lambdas takes input, so each one builds its whole model inline or
 * reuses another lambda. The first lambda assembles steps, insurance deals and an insurance
 * product into one Content state and passes that state to RenterChecklistUserProgressionScreen.
 * The other three render FaqsSection with two fixed questions: directly, inside RmTheme, or from a
 * separate copy of the list. All event and click handlers are empty, so interaction changes
 * nothing on screen.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.cytezo.enquiries.domain.RenterChecklistUserProgression
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionProduct
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionStep
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionStepCallToAction
import com.cytezo.enquiries.domain.SectionTip
import com.cytezo.enquiries.presentation.RenterChecklistUserProgressionUiState
import com.cytezo.ui.text.RichText
import com.cytezo.ui.theme.RmTheme

@Suppress("FunctionName")
@Stable
public val renterChecklistUserProgressionScreenLambda: @Composable() () -> Unit =
  @Composable {
    // The three steps cover the states the checklist can show: the first is checked, and the other
    // two are not. Only the third is suggested, has a non-null agreedUrl and carries a call to
    // action. All three reuse the id "alias", so no step here can be told apart from the others by
    // id. The second step's long statement shows how the row handles a title that wraps.
    val steps = listOf<RenterChecklistUserProgressionStep>(
      RenterChecklistUserProgressionStep(
        id = "alias",
        stepStatement = "Review draft tenancy agreement",
        details = listOf<RichText.Element<String>>(RichText.Text<String>(text = "Text",
            spans = emptyList())),
        checked = true,
        agreedUrl = null,
        callToAction = null,
        isSuggested = false,
      ),
      RenterChecklistUserProgressionStep(
        id = "alias",
        stepStatement = "Sign ‘Holding deposit explained’ document and something else just to have a longer title",
        details = listOf<RichText.Element<String>>(RichText.Text<String>(text = "Text",
            spans = emptyList())),
        checked = false,
        agreedUrl = null,
        callToAction = null,
        isSuggested = false,
      ),
      RenterChecklistUserProgressionStep(
        id = "alias",
        stepStatement = "Pay holding deposit",
        details = listOf<RichText.Element<String>>(RichText.Text<String>(text = "Text",
            spans = emptyList())),
        checked = false,
        agreedUrl = "",
        callToAction = RenterChecklistUserProgressionStepCallToAction(text =
            "Compare broadband deals", url = ""),
        isSuggested = true,
      ),
    )
    // The three deals differ only in their covers and subscriptions. The first mixes Text and Bool
    // covers (four in all), and the other two have empty cover lists, so both the filled and empty
    // cover layouts appear. Prices run £25 monthly, £15 monthly and £10 yearly. Category, rating
    // provider, information and priority are identical in all three.
    val deals = listOf<RenterChecklistUserProgressionProduct.Insurance.Deal>(
      RenterChecklistUserProgressionProduct.Insurance.Deal(covers =
          listOf<RenterChecklistUserProgressionProduct.Insurance.InsuranceCover>(RenterChecklistUserProgressionProduct.Insurance.InsuranceCover.Text(key =
              "Cover 1", value = "Text 1"),
              RenterChecklistUserProgressionProduct.Insurance.InsuranceCover.Bool(key = "Cover 2",
              value = true),
              RenterChecklistUserProgressionProduct.Insurance.InsuranceCover.Text(key = "Cover 3",
              value = "Text 3"),
              RenterChecklistUserProgressionProduct.Insurance.InsuranceCover.Text(key = "Cover 4",
              value = "Text 4")),
        subscription = RenterChecklistUserProgressionProduct.Insurance.Subscription(price = "£25",
            period = "monthly"),
        callToAction = RenterChecklistUserProgressionProduct.Insurance.CallToAction(text =
            "Get Deal", url = "https://www.deal.com"),
        category = RenterChecklistUserProgressionProduct.Category(type =
            RenterChecklistUserProgressionProduct.Category.Type.Premium, label = "Standard"),
        ratingProvider = RenterChecklistUserProgressionProduct.Insurance.RatingProvider(rating =
            "4.5/5 stars", logo = "", url = "https://www.ratinglogo1.com"),
        information = RenterChecklistUserProgressionProduct.Insurance.Information(title =
            "Important Message", message = "", selectedCompanies = emptyList()),
        priority = "PREMIUM",
      ),
      RenterChecklistUserProgressionProduct.Insurance.Deal(covers =
          emptyList<RenterChecklistUserProgressionProduct.Insurance.InsuranceCover>(),
        subscription = RenterChecklistUserProgressionProduct.Insurance.Subscription(price = "£15",
            period = "monthly"),
        callToAction = RenterChecklistUserProgressionProduct.Insurance.CallToAction(text =
            "Get Deal", url = "https://www.deal.com"),
        category = RenterChecklistUserProgressionProduct.Category(type =
            RenterChecklistUserProgressionProduct.Category.Type.Premium, label = "Standard"),
        ratingProvider = RenterChecklistUserProgressionProduct.Insurance.RatingProvider(rating =
            "4.5/5 stars", logo = "", url = "https://www.ratinglogo1.com"),
        information = RenterChecklistUserProgressionProduct.Insurance.Information(title =
            "Important Message", message = "", selectedCompanies = emptyList()),
        priority = "PREMIUM",
      ),
      RenterChecklistUserProgressionProduct.Insurance.Deal(covers =
          emptyList<RenterChecklistUserProgressionProduct.Insurance.InsuranceCover>(),
        subscription = RenterChecklistUserProgressionProduct.Insurance.Subscription(price = "£10",
            period = "yearly"),
        callToAction = RenterChecklistUserProgressionProduct.Insurance.CallToAction(text =
            "Get Deal", url = "https://www.deal.com"),
        category = RenterChecklistUserProgressionProduct.Category(type =
            RenterChecklistUserProgressionProduct.Category.Type.Premium, label = "Standard"),
        ratingProvider = RenterChecklistUserProgressionProduct.Insurance.RatingProvider(rating =
            "4.5/5 stars", logo = "", url = "https://www.ratinglogo1.com"),
        information = RenterChecklistUserProgressionProduct.Insurance.Information(title =
            "Important Message", message = "", selectedCompanies = emptyList()),
        priority = "PREMIUM",
      ),
    )
    // Wraps the deals in Insurance.Data alongside a deals text, a provider, a message and a list
    // of four identical providers. The contents-insurance message and Data.message both use the
    // same two-item ordered list. The hyperlink span's start and end are fixed numbers, so editing
    // the dealsText string does not move them along with it.
    val insurance = RenterChecklistUserProgressionProduct.Insurance(contentsInsurance =
        RenterChecklistUserProgressionProduct.Insurance.ContentsInsurance(title =
        "Content Insurance", message = listOf<RichText.Element<String>>(RichText.OrderedList<String>(items =
        listOf(RichText.Text<String>(text = "£10 per month", spans = emptyList()),
        RichText.Text<String>(text = "£100 per year", spans = emptyList())))),
        ), data = RenterChecklistUserProgressionProduct.Insurance.Data(deal = deals, dealsText =
        listOf<RichText.Element<String>>(RichText.Text<String>(text =
        "For more information, please visit our website.", spans =
        listOf(RichText.Span.Hyperlink<String>(start = 26, end = 44, url =
        "https://www.example.com")))), provider =
        RenterChecklistUserProgressionProduct.Insurance.Provider(name = "Brightlane Insurance", logo
        = "https://www.providerlogo.com"), message =
        RenterChecklistUserProgressionProduct.Insurance.Message(title = "Important Message",
        message = listOf<RichText.Element<String>>(RichText.OrderedList<String>(items =
        listOf(RichText.Text<String>(text = "£10 per month", spans = emptyList()),
        RichText.Text<String>(text = "£100 per year", spans = emptyList()))))
        , providers =
        listOf<RenterChecklistUserProgressionProduct.Insurance.Provider>(RenterChecklistUserProgressionProduct.Insurance.Provider(name =
            "Brightlane Insurance", logo = "https://www.providerlogo.com"),
        RenterChecklistUserProgressionProduct.Insurance.Provider(name = "Brightlane Insurance", logo
            = "https://www.providerlogo.com"),
        RenterChecklistUserProgressionProduct.Insurance.Provider(name = "Brightlane Insurance", logo
            = "https://www.providerlogo.com"),
        RenterChecklistUserProgressionProduct.Insurance.Provider(name = "Brightlane Insurance", logo
            = "https://www.providerlogo.com"))),
        disclaimer = "")
    )
    // Combines the steps, the insurance product, a one-paragraph disclaimer, a tip and two FAQs
    // into the Content state that the screen consumes. Content is the only
    // RenterChecklistUserProgressionUiState variant built here, so this lambda never shows a
    // loading or error layout.
    val content = RenterChecklistUserProgressionUiState.Content(renterChecklistUserProgression =
        RenterChecklistUserProgression(title = "Title", duration = "Duration", steps = steps,
        insurance = insurance, disclaimer =
        listOf<RichText.Element<String>>(RichText.Text<String>(text =
        "Brightlane Group earns a commission or fee when you purchase home services via the links on this page. This is at no extra cost to you.",
        spans = emptyList())), tip = SectionTip(title = "Did you know?", description =
        "There's typically a 2 week waiting time to install broadband at a property. Make sure you’re set up in time."),
        faqs =
        listOf<RenterChecklistUserProgressionProduct.Faq>(RenterChecklistUserProgressionProduct.Faq(question =
        "What is contents insurance?", answer = listOf<RichText.Element<String>>(RichText.Text<String>(text =
        "Contents insurance covers your personal belongings in case of theft, fire, or damage.",
        spans = emptyList()))),
        RenterChecklistUserProgressionProduct.Faq(question = "How do I choose the right level of cover?",
        answer = listOf<RichText.Element<String>>(RichText.Text<String>(text =
        "Consider the value of your belongings and choose a policy that covers at least that amount.",
        spans = emptyList())))))
    )
    // remember keeps a single SnackbarHostState across recompositions. Creating a new one on every
    // recomposition would drop any snackbar that was showing or queued.
    val snackBarHostState = remember {
      SnackbarHostState()
    }
    // onEvent ignores every event, so taps on steps, deals or FAQs produce no state change and the
    // same Content stays on screen.
    RenterChecklistUserProgressionScreen(uiState = content, snackBarHostState = snackBarHostState,
        onEvent =
        {
        })
  }

/**
 * Renders FaqsSection on its own, outside the full screen, with the same two questions that the
 * first lambda places in its Content state.
 */
@Suppress("FunctionName")
@Stable
public val renterChecklistFaqsSectionLambda: @Composable() () -> Unit =
  @Composable {
    // These two FAQs repeat the text used in the first lambda's content. Changing one copy does
    // not update the other.
    val faqs = listOf<RenterChecklistUserProgressionProduct.Faq>(RenterChecklistUserProgressionProduct.Faq(question =
        "What is contents insurance?", answer =
        listOf<RichText.Element<String>>(RichText.Text<String>(text =
        "Contents insurance covers your personal belongings in case of theft, fire, or damage.",
        spans = emptyList()))),
      RenterChecklistUserProgressionProduct.Faq(question = "How do I choose the right level of cover?",
        answer =
        listOf<RichText.Element<String>>(RichText.Text<String>(text =
        "Consider the value of your belongings and choose a policy that covers at least that amount.",
        spans = emptyList()))))
    // fillMaxWidth makes the section as wide as its parent, so it lays out as it would across the
    // screen.
    val faqsSectionModifier = Modifier.fillMaxWidth()
    // The click handler is empty, so tapping a question triggers no callback work here.
    FaqsSection(faqs = faqs, modifier = faqsSectionModifier, onFaqClick = {
    })
  }

/**
 * The other lambda is read when this one runs, not when the property is defined, so RmTheme always
 * receives its current content.
 */
@Suppress("FunctionName")
@Stable
public val renterChecklistThemedFaqsSectionLambda: @Composable() () -> Unit =
  @Composable {
    // This is the renterChecklistFaqsSectionLambda content wrapped in RmTheme, so it renders with
    // the app theme. renterChecklistFaqsSectionCopyLambda shows the same FAQs without RmTheme.
    RmTheme(content = renterChecklistFaqsSectionLambda)
  }

@Suppress("FunctionName")
@Stable
public val renterChecklistFaqsSectionCopyLambda: @Composable() () -> Unit =
  @Composable {
    // This repeats the FAQ data from renterChecklistFaqsSectionLambda rather than sharing it, so an
    // edit to one list does not change the other.
    val faqs = listOf<RenterChecklistUserProgressionProduct.Faq>(RenterChecklistUserProgressionProduct.Faq(question =
        "What is contents insurance?", answer =
        listOf<RichText.Element<String>>(RichText.Text<String>(text =
        "Contents insurance covers your personal belongings in case of theft, fire, or damage.",
        spans = emptyList()))),
      RenterChecklistUserProgressionProduct.Faq(question = "How do I choose the right level of cover?",
        answer =
        listOf<RichText.Element<String>>(RichText.Text<String>(text =
        "Consider the value of your belongings and choose a policy that covers at least that amount.",
        spans = emptyList()))))
    // Uses the same full-width modifier and the same no-op click handler as
    // renterChecklistFaqsSectionLambda, so the two render alike until one of the FAQ lists is
    // edited.
    val faqsSectionModifier = Modifier.fillMaxWidth()
    FaqsSection(faqs = faqs, modifier = faqsSectionModifier, onFaqClick = {
    })
  }
