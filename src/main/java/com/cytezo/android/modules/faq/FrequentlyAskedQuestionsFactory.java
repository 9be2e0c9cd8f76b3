/*
 * Turns the FAQ content from AssetHelper into a FrequentlyAskedQuestions object with Jackson. It
 * parses again on every create call.
 */
package com.cytezo.android.modules.faq;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.cytezo.android.utils.debug.Debug;
import com.cytezo.android.utils.helper.asset.AssetHelper;

import java.io.IOException;

public class FrequentlyAskedQuestionsFactory {

    private final AssetHelper assetHelper;
    private final ObjectMapper objectMapper;

    public FrequentlyAskedQuestionsFactory(final AssetHelper assetHelper, final ObjectMapper objectMapper) {
        this.assetHelper = assetHelper;
        this.objectMapper = objectMapper;
    }

    /**
     * Returns null instead of throwing when Jackson reports an IOException. The error is logged
     * through Debug.error first.
     */
    public FrequentlyAskedQuestions create() {
        try {
            return objectMapper.readValue(assetHelper.getFAQ(), FrequentlyAskedQuestions.class);
        } catch (IOException e) {
            Debug.error("FrequentlyAskedQuestionsFactory", e);
        }
        return null;
    }
}
