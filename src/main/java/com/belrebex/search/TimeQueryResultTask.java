/*
 * Holds the messages found by a time query and its callback; when run, it passes them to onSuccess
 * through MessageSearchManager$2.notifySuccess.
 */
package com.belrebex.search;

import com.belrebex.chat.CYCallback;

import java.util.ArrayList;
import java.util.List;

public final class TimeQueryResultTask implements Runnable {
   public final CYCallback callback;
   public final List results;

   public TimeQueryResultTask(CYCallback callback, ArrayList results) {
      this.callback = callback;
      this.results = results;
   }

   @Override
   public final void run() {
      MessageSearchManager$2.notifySuccess(this.callback, this.results);
   }
}
