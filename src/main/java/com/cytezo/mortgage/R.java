package com.cytezo.mortgage;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int broker_illustration = 2131230858;

    public static int landing_hero = 2131231164;

    public static int permission_needed = 2131231299;

    private drawable() {
    }
  }

  public static final class string {
    public static int attestation_age_body = 2131951795;

    public static int attestation_age_title = 2131951796;

    public static int attestation_credit_history_body = 2131951797;

    public static int attestation_credit_history_title = 2131951798;

    public static int attestation_currency_body = 2131951799;

    public static int attestation_currency_title = 2131951800;

    public static int attestation_mortgage_type_body = 2131951801;

    public static int attestation_mortgage_type_title = 2131951802;

    public static int attestation_no_button = 2131951803;

    public static int attestation_property_location_body = 2131951804;

    public static int attestation_property_location_title = 2131951805;

    public static int attestation_residency_body = 2131951806;

    public static int attestation_residency_title = 2131951807;

    public static int attestation_title = 2131951808;

    public static int attestation_yes_button = 2131951809;

    public static int broker_bullet_guidance = 2131951847;

    public static int broker_bullet_lenders = 2131951848;

    public static int broker_bullet_recommendation = 2131951849;

    public static int broker_description_criteria_attestation = 2131951850;

    public static int broker_description_joint_application = 2131951851;

    public static int broker_description_multiple_ineligible_answers = 2131951852;

    public static int broker_description_remortgaging = 2131951853;

    public static int broker_info_banner = 2131951854;

    public static int broker_primary_cta = 2131951855;

    public static int broker_start_again = 2131951856;

    public static int broker_title_default = 2131951857;

    public static int broker_title_joint_application = 2131951858;

    public static int mortgage_tenure_freehold = 2131953056;

    public static int mortgage_tenure_leasehold = 2131953057;

    public static int mortgage_title = 2131953058;

    public static int screening_landing_body_text = 2131953586;

    public static int screening_landing_cta = 2131953587;

    public static int screening_landing_point_one = 2131953588;

    public static int screening_landing_point_three = 2131953589;

    public static int screening_landing_point_two = 2131953590;

    public static int screening_landing_title = 2131953591;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_MIPScreening = 2132017910;

    private style() {
    }
  }
}
