/*
 * Searches stored chat messages through a search index and delivers results asynchronously. Each
 * public search method hands a task to AsyncRunner and returns at once. That task reads the index,
 * loads the messages from the database and posts its list through CyHandlers.postMain to the
 * caller's callback. The cross-conversation search groups hits per conversation into
 * CYSearchMessageVo entries, pulling batches of ids from one stateful Context until enough
 * conversations are found or the hits run out.
 */
package com.belrebex.search;

import android.text.TextUtils;

import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.GroupVo;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.util.ChatManagerImpl;
import com.belrebex.base.util.ConversationImpl;
import com.belrebex.base.util.CyHandlers;
import com.belrebex.base.util.GroupManagerImpl;
import com.belrebex.base.util.GroupSearchCallbackTask;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;
import com.belrebex.search.core.Context;
import com.belrebex.search.manager.EntryManager;
import com.belrebex.search.model.CYSearchMessageVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import task.AsyncRunner;

public class MessageSearchManager {
   /**
    * Smallest batch size; searchSingleMsgItems raises smaller counts to the same value, 6.
    */
   private static final int DEFAULT_COUNT = 6;
   /**
    * Batch size used by searchAllMessage, passed there as the literal 60.
    */
   public static final int MAX_COUNT = 60;
   private static volatile MessageSearchManager singleton;

   private MessageSearchManager() {
   }

   /**
    * Double-checked lazy singleton: the volatile field plus the second check inside the class lock
    * keep two threads from each creating an instance.
    */
   public static MessageSearchManager getInstance() {
      if(singleton == null) {
         synchronized(MessageSearchManager.class) {
            if(singleton == null) {
               singleton = new MessageSearchManager();
            }
         }
      }

      return singleton;
   }

   /**
    * Adds each hit to the entry for its conversation, creating the entry on first sight, and
    * returns the same map it was given. Messages missing from the database or whose conversation
    * is not found are skipped.
    */
   private Map<String, CYSearchMessageVo> buildMessageMap(ArrayList<Long> mids, Map<String, CYSearchMessageVo> map, int count, Context context) {
      if(!mids.isEmpty()) {
         Iterator<Long> iterator = mids.iterator();

         while(iterator.hasNext()) {
            Long mid = iterator.next();
            MessageVo message = DatabaseManager.getInstance().getMessageManager().query(mid.longValue());
            if(message != null) {
               ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(message.getCid(), message.getConverType());
               if(conversation != null) {
                  CYSearchMessageVo item = map.get(message.getCid());
                  if(item == null) {
                     item = new CYSearchMessageVo();
                     item.mids = new ArrayList();
                     item.messages = new ArrayList();
                     item.times = new ArrayList();
                     item.cid = message.getCid();
                     item.name = conversation.getName();
                     // Preview text, sendTime and members come from the first hit seen for a
                     // conversation, in index order; later hits only add to the lists.
                     String title = message.getTitle();
                     String lastMessage = title;
                     if(TextUtils.isEmpty(title)) {
                        lastMessage = message.getContent();
                     }

                     item.lastMessage = lastMessage;
                     item.sendTime = message.getSendTime();
                     if(message.getConverType() == CYConversation.CYConversationType.GroupChat.ordinal()) {
                        try {
                           GroupVo group = GroupManagerImpl.getInstance().getGroup(Long.parseLong(message.getCid()));
                           if(group != null) {
                              item.members = group.getMembers();
                           }
                        } catch (Exception e) {
                           // members stay unset
                        }
                     }

                     map.put(message.getCid(), item);
                  }

                  // The three lists stay parallel: one index refers to the same hit's id, content
                  // and send time.
                  item.mids.add(String.valueOf(mid));
                  item.messages.add(message.getContent());
                  item.times.add(Long.valueOf(message.getSendTime()));
                  ++item.count;
               }
            }
         }

         // too few conversations so far: fetch the next batch of hits
         if(map.size() < count && mids.size() >= count) {
            // Recursion ends once enough conversations are collected or a batch comes back shorter
            // than count, which means the context ran dry. Example with count 60: 60 hits spread
            // over 3 conversations gives 3 < 60 with a full batch, so the next 60 ids are pulled
            // from the same context, which resumes where it stopped. A follow-up batch of 20 ids
            // is added, and then the recursion stops.
            ArrayList<Long> nextMids = this.queryMids(count, context);
            this.buildMessageMap(nextMids, map, count, context);
         }
      }

      return map;
   }

   private static void deliverSuccess(CYCallback callback, List results) {
      callback.onSuccess(results);
   }

   private void searchAllAndNotify(String key, CYCallback callback) {
      // Runs on the AsyncRunner thread; only the delivery to callback goes through
      // CyHandlers.postMain.
      List<CYSearchMessageVo> results = this.searchSingleMsgItems(key, 60);
      CyHandlers.postMain(new GroupSearchCallbackTask(1, callback, results));
   }

   public static void notifySuccess(CYCallback callback, List results) {
      deliverSuccess(callback, results);
   }

   /**
    * Pulls up to count distinct ids from context, which is consumed as it goes, and repeats are
    * skipped without using up the count. A count of 0 or less never reaches zero, so the whole
    * context is drained; a null context gives an empty list.
    */
   final ArrayList<Long> queryMids(int count, Context context) {
      ArrayList<Long> mids = new ArrayList<>();
      try {
         if(context != null) {
            while(context.hasNext()) {
               long mid = context.next();
               if(!mids.contains(Long.valueOf(mid))) {
                  mids.add(Long.valueOf(mid));
                  --count;
                  if(count == 0) {
                     break;
                  }
               }
            }
         }

         return mids;
      } catch (Exception e) {
         e.printStackTrace();
         return mids;
      }
   }

   /**
    * Returns one entry per conversation, in HashMap order rather than by time. Example: count 3 is
    * raised to limit 6, so the first batch asks for 6 ids and later batches also use 6.
    */
   private List<CYSearchMessageVo> searchSingleMsgItems(String key, int count) {
      List<CYSearchMessageVo> results = new ArrayList<>();
      int limit = count;
      if(count < 6) {
         limit = 6;
      }

      Context context = EntryManager.INSTANCE.getMessageEntryManager().getEntry().search(key);
      ArrayList<Long> mids = this.queryMids(limit, context);
      if(!mids.isEmpty()) {
         HashMap<String, CYSearchMessageVo> map = new HashMap<>();
         this.buildMessageMap(mids, map, limit, context);
         if(!map.isEmpty()) {
            results = new ArrayList<>(map.values());
         }
      }

      return results;
   }

   /**
    * Returns at once; callback later receives the per-conversation entries.
    */
   public void searchAllMessage(final String key, final CYCallback<List<CYSearchMessageVo>> callback) {
      AsyncRunner.execute(() -> this.searchAllAndNotify(key, callback));
   }

   public void searchMessageByTime(String cid, long timeStamp, boolean sinceOrder, int limitCount, CYCallback<List<CYMessage>> callback, CYConversation.CYConversationType conversationType) {
      AsyncRunner.execute(new MessageSearchManager$2(this, cid, timeStamp, sinceOrder, limitCount, conversationType, callback));
   }

   /**
    * The task's constructor takes key before cid, the reverse of this method's parameter order.
    */
   public void searchSingleGroupMessage(String cid, String key, CYCallback<List<CYMessage>> callback) {
      AsyncRunner.execute(new MessageSearchManager$3(this, key, cid, callback));
   }

   /**
    * As with the group search, the task's constructor takes key before cid.
    */
   public void searchSingleMessage(String cid, String key, CYCallback<List<CYMessage>> callback) {
      AsyncRunner.execute(new MessageSearchManager$1(this, key, cid, callback));
   }
}
