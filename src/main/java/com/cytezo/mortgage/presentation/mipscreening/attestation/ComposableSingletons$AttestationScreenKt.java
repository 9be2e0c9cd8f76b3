/*
 * Holds four composable lambdas, each created once when the class is initialised and each wrapping
 * one static method below. The getters return those same instances on every call. headerContent
 * builds a column node by hand and fills it with a spacer and a heading title. previewContent and
 * screenshotPreviewInnerContent render AttestationContent from a default state with do-nothing
 * callbacks. screenshotPreviewContent provides the screenshot-test flag and then runs the inner
 * preview lambda.
 */
package com.cytezo.mortgage.presentation.mipscreening.attestation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;

import com.cytezo.mortgage.R;
import com.cytezo.ui.test.LocalScreenshotTestKt;
import com.cytezo.ui.theme.RmTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$AttestationScreenKt {
    /**
     * Single shared instance through which the getters are reached; the lambdas themselves live in
     * static fields.
     */
    public static final ComposableSingletons$AttestationScreenKt INSTANCE = new ComposableSingletons$AttestationScreenKt();

    /**
     * The key given here is the same one headerContent passes to traceEventStart, so trace events
     * line up with this lambda.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_498666351 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-498666351,
            false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons$AttestationScreenKt::headerContent);
    /**
     * Wraps previewContent under the same key that previewContent uses when tracing.
     */
    private static Function2<Composer, Integer, Unit> lambda$270468740 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(270468740,
            false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons$AttestationScreenKt::previewContent);
    /**
     * This field is read by screenshotPreviewContent when that method runs, not during
     * initialisation, so the field is already set by then.
     */
    private static Function2<Composer, Integer, Unit> lambda$464655773 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(464655773,
            false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons$AttestationScreenKt::screenshotPreviewInnerContent);
    /**
     * Wraps screenshotPreviewContent, which in turn runs the lambda in the field above.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1852599715 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1852599715,
            false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons$AttestationScreenKt::screenshotPreviewContent);

    // Column with a spacer and the attestation title marked as a heading
    public static Unit headerContent(Composer composer, int changed) {
        // The body runs only when the composer reports that this call must execute. Otherwise the
        // else branch skips to the group end, and the earlier output stays as it was.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Tracing happens only while a trace is being recorded, and each traceEventStart here
            // is matched by the traceEventEnd at the end of the branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-498666351, changed, -1,
                        "com.cytezo.mortgage.presentation.mipscreening.attestation.ComposableSingletons$AttestationScreenKt.lambda$-498666351.<anonymous> (AttestationScreen.kt:122)");
            }
            // The bare Modifier companion is the column's own modifier and the base for the spacer
            // and text modifiers.
            Modifier.Companion modifierCompanion = Modifier.Companion_2;
            // Column measuring stacks the children from the top and aligns them to the start edge.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion_2.getStart(), composer, 0);
            // The long composite key hash is folded to an int so it can be written to the node
            // through setCompositeKeyHash below.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            // The composition locals and the materialized modifier are captured here so both can
            // be written onto the node, whether it is new or reused.
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion_2;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            // Creating or reusing a node needs an applier, so invalidApplier is called when none
            // is attached.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the node group that endNode closes. The spacer and text emitted in between
            // become the column's children.
            composer.startReusableNode();
            // On first insertion a fresh node is built with the constructor; on recomposition the
            // existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Each updater call pairs a value with the node property it sets: measure policy,
            // resolved locals, key hash and modifier.
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl_2(updater, policy, nodeCompanion.getSetMeasurePolicy());
            Updater.set_impl_2(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.init_impl_2(updater, hashCode, nodeCompanion.getSetCompositeKeyHash());
            Updater.reconcile_impl(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl_2(updater, modifier, nodeCompanion.getSetModifier());
            RmTheme theme = RmTheme.INSTANCE;
            int themeStable = RmTheme.$stable;
            // The x2 dimension is used twice: as the height of this spacer above the title and as
            // the bottom padding under it. The title therefore has the same space above and below.
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(modifierCompanion, theme.getDimensions(composer, themeStable).getX2_D9Ej5fM()),
                    composer, 0);
            // The title string is resolved through the composition's resources each time this body
            // runs.
            String text = StringResources_androidKt.stringResource(R.string.attestation_title, composer, 0);
            TextStyle titleStyle = theme.getTypography(composer, themeStable).getTitle();
            // The colour comes from the Material colour scheme's onSurface, while the text style
            // comes from RmTheme typography. Both are handed to Text.
            long onSurface = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)
                    .getOnSurface_0d7_KjU();
            // The title fills the width and is padded only on the bottom edge, by the x2
            // dimension.
            Modifier textModifier = PaddingKt.padding_qDBjuR0$default(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null),
                    0.0F, 0.0F, 0.0F, theme.getDimensions(composer, themeStable).getX2_D9Ej5fM(), 7, null);
            // The semantics lambda is remembered: it is built and stored only while the slot is
            // empty, so the same instance is passed on every recomposition.
            Object semantics = composer.rememberedValue();
            if (semantics == Composer.Companion_2.getEmpty()) {
                semantics = (Function1<SemanticsPropertyReceiver, Unit>) receiver -> {
                    // Marks the title as a heading, so accessibility services can jump to it as a
                    // section title.
                    SemanticsPropertiesKt.heading(receiver);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(semantics);
            }
            // The heading semantics are layered onto the full-width, bottom-padded modifier before
            // it reaches Text.
            TextKt.Text_Nvy7gAk(text, SemanticsModifierKt.semantics$default(textModifier, false, (Function1) semantics, 1, null),
                    onSurface, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 131064);
            // Closes the column node opened by startReusableNode, which ends the children emitted
            // above.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the column from the last run is left in place untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Attestation content with a default state and no-op callbacks
    public static Unit previewContent(Composer composer, int changed) {
        // Same execute-or-skip check as in headerContent.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(270468740, changed, -1,
                        "com.cytezo.mortgage.presentation.mipscreening.attestation.ComposableSingletons$AttestationScreenKt.lambda$270468740.<anonymous> (AttestationScreen.kt:162)");
            }
            // A fresh default state lists every item with none expanded. It is rebuilt on each run
            // and never changed, so tapping an item here does not expand it.
            AttestationState state = new AttestationState();
            // The callbacks are remembered in four slots that are read in a fixed order. Each run
            // therefore gets back the same no-op instances, and reordering these reads would pair
            // a slot with the wrong lambda.
            Object first = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion_2;
            if (first == companion.getEmpty()) {
                first = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(first);
            }
            Function0 firstCallback = (Function0) first;
            Object second = composer.rememberedValue();
            if (second == companion.getEmpty()) {
                second = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(second);
            }
            Function0 secondCallback = (Function0) second;
            Object third = composer.rememberedValue();
            if (third == companion.getEmpty()) {
                third = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(third);
            }
            Function0 thirdCallback = (Function0) third;
            Object itemClick = composer.rememberedValue();
            if (itemClick == companion.getEmpty()) {
                // The click callback takes an item and its title, matching the parameters of
                // AttestationViewModel.onItemClicked, but it does nothing with them.
                itemClick = (Function2<AttestationItem, String, Unit>) (item, title) -> Unit.INSTANCE;
                composer.updateRememberedValue(itemClick);
            }
            // Passes the default state, the three no-op callbacks and the no-op click handler,
            // together with this composer.
            AttestationScreenKt.AttestationContent(state, firstCallback, secondCallback, thirdCallback, (Function2) itemClick, composer,
                    28080);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the preview from the last run stays as composed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Wraps the screenshot preview content with the screenshot test flag enabled
    public static Unit screenshotPreviewContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1852599715, changed, -1,
                        "com.cytezo.mortgage.presentation.mipscreening.attestation.ComposableSingletons$AttestationScreenKt.lambda$-1852599715.<anonymous> (AttestationScreen.kt:176)");
            }
            // Provides true for LocalScreenshotTest and then runs the inner lambda field. The
            // content composed by screenshotPreviewInnerContent therefore sees the flag as true.
            CompositionLocalKt.CompositionLocalProvider(LocalScreenshotTestKt.getLocalScreenshotTest()
                    .provides(Boolean.TRUE), lambda$464655773, composer, ProvidedValue.$stable | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the provider and its content are left as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Attestation content with a default state and no-op callbacks, shown inside the screenshot provider
    public static Unit screenshotPreviewInnerContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(464655773, changed, -1,
                        "com.cytezo.mortgage.presentation.mipscreening.attestation.ComposableSingletons$AttestationScreenKt.lambda$464655773.<anonymous> (AttestationScreen.kt:177)");
            }
            // Same default state and remembered no-op callbacks as previewContent; the screenshot
            // flag from the caller is the only difference.
            AttestationState state = new AttestationState();
            Object first = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion_2;
            if (first == companion.getEmpty()) {
                first = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(first);
            }
            Function0 firstCallback = (Function0) first;
            Object second = composer.rememberedValue();
            if (second == companion.getEmpty()) {
                second = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(second);
            }
            Function0 secondCallback = (Function0) second;
            Object third = composer.rememberedValue();
            if (third == companion.getEmpty()) {
                third = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(third);
            }
            Function0 thirdCallback = (Function0) third;
            Object itemClick = composer.rememberedValue();
            if (itemClick == companion.getEmpty()) {
                itemClick = (Function2<AttestationItem, String, Unit>) (item, title) -> Unit.INSTANCE;
                composer.updateRememberedValue(itemClick);
            }
            // The same arguments as in previewContent are passed, so the two previews differ only
            // by the provided flag.
            AttestationScreenKt.AttestationContent(state, firstCallback, secondCallback, thirdCallback, (Function2) itemClick, composer,
                    28080);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the screenshot preview lambda; each getter's name carries the key of the lambda it
     * returns.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1852599715$mortgage() {
        return _lambda$_1852599715;
    }

    /**
     * Returns the lambda that draws the header column with the heading title.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_498666351$mortgage() {
        return _lambda$_498666351;
    }

    /**
     * Returns the plain preview lambda, which is composed without the screenshot flag.
     */
    public final Function2<Composer, Integer, Unit> getLambda$270468740$mortgage() {
        return lambda$270468740;
    }

    /**
     * Returns the inner preview lambda that screenshotPreviewContent runs inside its provider.
     */
    public final Function2<Composer, Integer, Unit> getLambda$464655773$mortgage() {
        return lambda$464655773;
    }
}
