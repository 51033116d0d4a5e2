/*
 * Runs a keyword search limited to one single chat on a background thread. Every matching message
 * id from the search index is loaded from the database, and only messages whose conversation id
 * equals cid are kept as CYMessage objects. The list is sorted in reverse natural order and posted
 * through CyHandlers.postMain as a SingleChatResultTask, which calls notifySuccess here.
 */
package com.belrebex.search;

import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.util.ChatManagerImpl;
import com.belrebex.base.util.ConversationImpl;
import com.belrebex.base.util.CyHandlers;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;
import com.belrebex.search.core.Context;
import com.belrebex.search.manager.EntryManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

class MessageSearchManager$1 implements Runnable {
   final CYCallback callback;
   final String cid;
   final String key;
   final MessageSearchManager outer;

   public MessageSearchManager$1(MessageSearchManager manager, String key, String cid, CYCallback callback) {
      this.outer = manager;
      this.key = key;
      this.cid = cid;
      this.callback = callback;
   }

   private static void deliverSuccess(CYCallback callback, List results) {
      callback.onSuccess(results);
   }

   /**
    * Entry used by SingleChatResultTask once the result list has been posted back.
    */
   public static void notifySuccess(CYCallback callback, List results) {
      deliverSuccess(callback, results);
   }

   @Override
   public void run() {
      ArrayList matched = new ArrayList();
      Context context = EntryManager.INSTANCE.getMessageEntryManager().getEntry().search(this.key);
      // Integer.MAX_VALUE means the count practically never runs out, so every hit in the context
      // is drained.
      ArrayList mids = this.outer.queryMids(Integer.MAX_VALUE, context);
      if(!mids.isEmpty()) {
         Iterator midIterator = mids.iterator();

         while(midIterator.hasNext()) {
            Long mid = (Long)midIterator.next();
            MessageVo message = DatabaseManager.getInstance().getMessageManager().query(mid.longValue());
            if(message != null) {
               // Looks up this.cid as a Chat conversation rather than the message's own cid, so
               // every message gets the same answer: if that conversation is not found, nothing is
               // kept.
               ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(this.cid, CYConversation.CYConversationType.Chat.ordinal());
               if(conversation != null) {
                  matched.add(message);
               }
            }
         }
      }

      ArrayList results = new ArrayList();
      if(matched.size() > 0) {
         Iterator messageIterator = matched.iterator();

         while(messageIterator.hasNext()) {
            MessageVo message = (MessageVo)messageIterator.next();
            // This filter narrows hits from any conversation down to the requested chat.
            if(message.getCid().equals(this.cid)) {
               results.add(new CYMessage(message));
            }
         }
      }

      // Sorting and then reversing gives the opposite of CYMessage's natural ordering.
      Collections.sort(results);
      Collections.reverse(results);
      CyHandlers.postMain(new SingleChatResultTask(this.callback, results));
   }
}
