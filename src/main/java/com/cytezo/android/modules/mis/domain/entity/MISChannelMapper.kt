package com.cytezo.android.modules.mis.domain.entity

import com.cytezo.domain.propertysearch.TransactionType

class MISChannelMapper {

    /**
     * A search of unknown transaction type has no channel, so its events are sent without one.
     */
    fun mapToMISChannel(transactionType: TransactionType): MISChannel? = when (transactionType) {
        TransactionType.BUY -> MISChannel.BUY
        TransactionType.RENT -> MISChannel.RENT
        TransactionType.UNKNOWN -> null
    }
}
