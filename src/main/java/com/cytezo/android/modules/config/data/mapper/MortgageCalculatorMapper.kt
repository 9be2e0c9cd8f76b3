/*
 * Builds mortgage calculator settings from two JSON remote values, one holding the partner tag and
 * link, the other the disclaimer text. If either value is missing the result is null, so the
 * repository falls back to the built-in default; a field missing inside JSON that is present comes
 * through as null instead.
 */
package com.cytezo.android.modules.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.android.modules.config.domain.RemoteConfig.MortgageCalculator
import com.cytezo.android.modules.config.domain.RemoteConfig.MortgageCalculator.Type

object MortgageCalculatorMapper : ConfigMapper<MortgageCalculator> {

    private const val KEY_EXTERNAL = "mortgage_calculator_external_branding_details"
    private const val KEY_DISCLAIMER = "mortgage_calculator_disclaimer"
    private const val KEY_MORTGAGE_PARTNER = "mortgagePartner"
    private const val KEY_URL = "url"
    private const val KEY_VALUE = "value"
    private const val DEFAULT_DISCLAIMER = "These results are for a repayment mortgage " +
        "and are only intended as a guide. Make sure you obtain accurate figures from your " +
        "lender before committing to any mortgage. Your home may be repossessed if you do " +
        "not keep up repayments on a mortgage. Nationwide pays Rightmove a fee for each " +
        "completed mortgage. It’s up to you if you choose Nationwide, or a different " +
        "lender, to suit your mortgage needs and circumstances."
    private const val DEFAULT_URL = "https://beta.nationwide.co.uk/mortgages/mortgage-rates/?cmpid=" +
        "display_p/5_s/25_pl/51x5fx1dbaq1ss9d _id/51x5fx1dbaq1v7ab87_v/" +
        "2_dis/Y&amp;referralID=25"

    override fun mapDomainConfig(raw: Map<String, FirebaseRemoteConfigValue>): MortgageCalculator? {
        // Example: external is {"url":"x"} and the disclaimer JSON is present but has no "value"
        // key; the result has url "x", a null disclaimer, and a type built from a null tag.
        val external = raw[KEY_EXTERNAL]?.asString()
        val disclaimer = raw[KEY_DISCLAIMER]?.asString()
        // Only valid when both remote values are present
        return MortgageCalculator(
            type = Type.fromTag(external?.getJsonString(KEY_MORTGAGE_PARTNER)),
            url = external?.getJsonString(KEY_URL),
            disclaimer = disclaimer?.getJsonString(KEY_VALUE)
        ).takeIf {
            external != null && disclaimer != null
        }
    }

    /**
     * Fallback used by getConfigOrDefault; unlike a mapped result, every field here is non-null.
     */
    override val defaultValue = MortgageCalculator(
        type = Type.NationWide,
        url = DEFAULT_URL,
        disclaimer = DEFAULT_DISCLAIMER
    )
}
