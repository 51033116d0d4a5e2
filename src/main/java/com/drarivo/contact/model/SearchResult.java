package com.drarivo.contact.model;

/**
 * The friend center's answer to a search by mobile number: the user found, whether it is a friend
 * already, and whether more results follow.
 */
public class SearchResult {
    public String result;
    public boolean isFriend;
    public boolean hasMore;
}
