/*
 * Holds a single-chat search result list and its callback; when run, it hands the list to
 * onSuccess through MessageSearchManager$1.notifySuccess.
 */
package com.belrebex.search;

import com.belrebex.chat.CYCallback;

import java.util.ArrayList;
import java.util.List;

public final class SingleChatResultTask implements Runnable {
   public final CYCallback callback;
   public final List results;

   public SingleChatResultTask(CYCallback callback, ArrayList results) {
      this.callback = callback;
      this.results = results;
   }

   @Override
   public final void run() {
      MessageSearchManager$1.notifySuccess(this.callback, this.results);
   }
}
