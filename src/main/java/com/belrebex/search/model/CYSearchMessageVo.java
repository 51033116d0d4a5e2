package com.belrebex.search.model;

import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;

/**
 * The search hits of one conversation: its id, name (and members for a group), the last matching
 * message, and the ids, texts and times of the matching messages.
 */
public class CYSearchMessageVo {

    public String cid;
    public String name;
    public ArrayList<CYGroupMember> members;
    public String lastMessage;
    public long sendTime;
    public int count;
    public ArrayList<String> mids;
    public ArrayList<String> messages;
    public ArrayList<Long> times;
}
