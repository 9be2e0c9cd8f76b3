/*
 * Models the two transaction types, sales and rent, each with a numeric code used in JSON, a
 * display name and a channel string. Incoming values are mapped leniently: unknown numeric codes
 * become SALES, and user channel strings are normalised before matching. The Jackson serializer
 * and deserializer both go through the numeric code.
 */
package com.cytezo.android.modules.search.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.util.Locale;

public enum TransactionType {

    SALES(1, "Sales", "buy"),
    RENT(2, "Rent", "rent");

    /**
     * Upper-case forms compared against the trimmed, upper-cased input in
     * fromUserChannelTypeString.
     */
    public static final String BUYING_USER_CHANNEL_TYPE = "BUYING";
    public static final String RENTING_USER_CHANNEL_TYPE = "LETTING";
    public static final String RENTING_VALUE = "RENTING";

    private final int value;
    private final String displayName;
    private final String channel;

    TransactionType(int value, String displayName, String channel) {
        this.value = value;
        this.displayName = displayName;
        this.channel = channel;
    }

    /**
     * Compared by identity with the constants, so a type is exactly one of resale or lettings.
     */
    public boolean isResale() {
        return SALES.equals(this);
    }

    public boolean isLettings() {
        return RENT.equals(this);
    }

    public int getValue() {
        return value;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getChannel() {
        return channel;
    }

    @NonNull
    public static TransactionType getTransactionType(final int value) {
        // Only 2 gives RENT; every other code, including 0 and negatives, gives SALES, so this
        // never returns null.
        return (value == RENT.value) ? RENT : SALES;
    }

    @Nullable
    public static TransactionType fromUserChannelTypeString(@Nullable String channel) {
        if (channel != null) {
            // Normalising first lets " letting " or "Renting" match; anything unmatched, or null,
            // returns null rather than a default.
            channel = channel.trim().toUpperCase(Locale.ROOT);
            if (channel.equals(BUYING_USER_CHANNEL_TYPE)) {
                return SALES;
            } else if (channel.equals(RENTING_USER_CHANNEL_TYPE) || channel.equals(RENTING_VALUE)) {
                return RENT;
            }
        }
        return null;
    }

    private static final JsonDeserializer<TransactionType> deserializer = new JsonDeserializer<TransactionType>() {

        @Override
        @NonNull
        public TransactionType deserialize(@NonNull JsonParser p,
                                           DeserializationContext ctxt) throws IOException, JsonProcessingException {

            // Unknown codes deserialize as SALES through getTransactionType.
            return TransactionType.getTransactionType(p.getIntValue());
        }
    };

    private static final JsonSerializer<TransactionType> serializer = new JsonSerializer<TransactionType>() {

        @Override
        public void serialize(@NonNull TransactionType transactionType,
                              @NonNull JsonGenerator jgen, SerializerProvider provider)
                throws IOException, JsonProcessingException {

            // Writes 1 or 2, which getTransactionType maps back to the same constant.
            jgen.writeNumber(transactionType.getValue());
        }
    };

    @NonNull
    public static JsonDeserializer<TransactionType> getJsonDeserializer() {
        return deserializer;
    }

    @NonNull
    public static JsonSerializer<TransactionType> getJsonSerializer() {
        return serializer;
    }
}
