/*
 * TypeToken giving TransferMessageContent as the Gson target for BuyAirtimeMessageContent.decode.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.reflect.TypeToken;

class BuyAirtimeMessageContentType extends TypeToken<TransferMessageContent> {
}
