/*
 * Fetches the messages of one conversation by time on a background thread. queryByTime receives
 * cid, timeStamp, sinceOrder, limitCount and conversationType, and each returned message whose cid
 * matches is wrapped as a CYMessage. The list is posted through CyHandlers.postMain as a
 * TimeQueryResultTask, which calls notifySuccess here.
 */
package com.belrebex.search;

import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.util.CyHandlers;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class MessageSearchManager$2 implements Runnable {
   final CYCallback callback;
   final CYConversation.CYConversationType conversationType;
   final String cid;
   final int limitCount;
   final MessageSearchManager outer;
   final boolean sinceOrder;
   final long timeStamp;

   public MessageSearchManager$2(MessageSearchManager manager, String cid, long timeStamp, boolean sinceOrder, int limitCount, CYConversation.CYConversationType conversationType, CYCallback callback) {
      this.outer = manager;
      this.cid = cid;
      this.timeStamp = timeStamp;
      this.sinceOrder = sinceOrder;
      this.limitCount = limitCount;
      this.conversationType = conversationType;
      this.callback = callback;
   }

   private static void deliverSuccess(CYCallback callback, List results) {
      callback.onSuccess(results);
   }

   /**
    * Entry used by TimeQueryResultTask once the result list has been posted back.
    */
   public static void notifySuccess(CYCallback callback, List results) {
      deliverSuccess(callback, results);
   }

   @Override
   public void run() {
      List messages = DatabaseManager.getInstance().getMessageManager().queryByTime(this.cid, this.timeStamp, this.sinceOrder, this.limitCount, this.conversationType);
      ArrayList results = new ArrayList();
      // A null or empty query result still leads to posting an empty list, so the callback gets a
      // list either way.
      if(messages != null && messages.size() > 0) {
         Iterator iterator = messages.iterator();

         while(iterator.hasNext()) {
            MessageVo message = (MessageVo)iterator.next();
            // Extra check on cid; no sort is applied, so the order is whatever queryByTime
            // returned.
            if(message.getCid().equals(this.cid)) {
               results.add(new CYMessage(message));
            }
         }
      }

      CyHandlers.postMain(new TimeQueryResultTask(this.callback, results));
   }
}
