/*
 * Runs a keyword search within one group chat on a background thread. Each matching message id
 * from the search index is loaded, kept only if its own conversation is found as a GroupChat, then
 * narrowed to messages whose cid equals this cid. Results are wrapped as CYMessage, sorted in
 * reverse natural order and posted through CyHandlers.postMain as a GroupResultTask, which calls
 * notifySuccess here.
 */
package com.belrebex.search;

import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.util.ChatManagerImpl;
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

class MessageSearchManager$3 implements Runnable {
   final CYCallback callback;
   final String cid;
   final String key;
   final MessageSearchManager outer;

   public MessageSearchManager$3(MessageSearchManager manager, String key, String cid, CYCallback callback) {
      this.outer = manager;
      this.key = key;
      this.cid = cid;
      this.callback = callback;
   }

   private static void deliverSuccess(CYCallback callback, List results) {
      callback.onSuccess(results);
   }

   public static void notifySuccess(CYCallback callback, List results) {
      deliverSuccess(callback, results);
   }

   @Override
   public void run() {
      ArrayList matched = new ArrayList();
      Context context = EntryManager.INSTANCE.getMessageEntryManager().getEntry().search(this.key);
      // As in the single-chat search, Integer.MAX_VALUE drains every hit from the context.
      ArrayList mids = this.outer.queryMids(Integer.MAX_VALUE, context);
      if(!mids.isEmpty()) {
         Iterator midIterator = mids.iterator();

         while(midIterator.hasNext()) {
            Long mid = (Long)midIterator.next();
            MessageVo message = DatabaseManager.getInstance().getMessageManager().query(mid.longValue());
            // Unlike the single-chat search, each message's own cid is looked up, with the
            // GroupChat type; a missing message or a cid that is not a known group conversation is
            // skipped.
            if(message != null && ChatManagerImpl.getInstance().getConversation(message.getCid(), CYConversation.CYConversationType.GroupChat.ordinal()) != null) {
               matched.add(message);
            }
         }
      }

      ArrayList results = new ArrayList();
      if(matched.size() > 0) {
         Iterator messageIterator = matched.iterator();

         while(messageIterator.hasNext()) {
            MessageVo message = (MessageVo)messageIterator.next();
            // The first pass keeps hits from every group, and this pass narrows them to the
            // requested one.
            if(message.getCid().equals(this.cid)) {
               results.add(new CYMessage(message));
            }
         }
      }

      // Descending by CYMessage's natural order.
      Collections.sort(results);
      Collections.reverse(results);
      CyHandlers.postMain(new GroupResultTask(this.callback, results));
   }
}
