/*
 * An immutable FAQ entry. It is built from JSON through the @JsonCreator constructor, where
 * unknown JSON fields are ignored. It travels between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor have to agree on order: three strings, then one int for
 * the flag. The flag is stored inverted, which the two sides cancel out.
 */
package com.cytezo.android.modules.faq;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QuestionAndAnswer implements Parcelable {

    private final String question;
    private final String answer;
    private final String gaLabel;
    private final boolean displayFeedbackButton;

    @JsonCreator
    public QuestionAndAnswer(@JsonProperty("question") final String question, @JsonProperty("answer") final String answer,
                             @JsonProperty("gaLabel") final String gaLabel, @JsonProperty("displayFeedbackButton") final boolean displayFeedbackButton) {
        this.question = question;
        this.answer = answer;
        this.gaLabel = gaLabel;
        this.displayFeedbackButton = displayFeedbackButton;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one side without
     * the other shifts every later value.
     */
    public QuestionAndAnswer(final Parcel parcel) {
        question = parcel.readString();
        answer = parcel.readString();
        gaLabel = parcel.readString();
        // Undoes the inversion in writeToParcel. For example, true is written as 0, and 0 == 0
        // reads back as true; false is written as 1 and reads back as false.
        displayFeedbackButton = parcel.readInt() == 0;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getGaLabel() {
        return gaLabel;
    }

    public boolean isDisplayFeedbackButton() {
        return displayFeedbackButton;
    }

    /**
     * Android finds this static field by its name to rebuild instances from a Parcel, and it
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<QuestionAndAnswer> CREATOR = new Parcelable.Creator<QuestionAndAnswer>() {

        public QuestionAndAnswer createFromParcel(final Parcel in) {
            return new QuestionAndAnswer(in);
        }

        public QuestionAndAnswer[] newArray(final int size) {
            return new QuestionAndAnswer[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(question);
        parcel.writeString(answer);
        parcel.writeString(gaLabel);
        // Writes 1 for false and 0 for true. The Parcel constructor relies on this encoding.
        parcel.writeInt(!displayFeedbackButton ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
