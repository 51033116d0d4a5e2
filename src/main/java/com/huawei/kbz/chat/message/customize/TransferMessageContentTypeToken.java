/*
 * Captures the TransferMessageContent type for Gson through a named TypeToken subclass, which Gson
 * reads at runtime.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.reflect.TypeToken;

class TransferMessageContentTypeToken extends TypeToken<TransferMessageContent> {
}
