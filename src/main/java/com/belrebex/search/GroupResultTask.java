/*
 * Holds a group-chat search result list and its callback; when run, it passes the list to
 * onSuccess through MessageSearchManager$3.notifySuccess.
 */
package com.belrebex.search;

import com.belrebex.chat.CYCallback;

import java.util.ArrayList;
import java.util.List;

public final class GroupResultTask implements Runnable {
   public final CYCallback callback;
   public final List results;

   public GroupResultTask(CYCallback callback, ArrayList results) {
      this.callback = callback;
      this.results = results;
   }

   @Override
   public final void run() {
      MessageSearchManager$3.notifySuccess(this.callback, this.results);
   }
}
