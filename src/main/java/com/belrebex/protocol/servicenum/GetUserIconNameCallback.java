/*
 * Decodes each response with ServiceNumSPClient.__unpackGetUserIconName into a new TreeMap and
 * StringHolder, then calls the abstract process; being a TreeMap, the map gives its entries in
 * sorted key order.
 */
package com.belrebex.protocol.servicenum;

import java.util.TreeMap;

import callback.ResponseCallback;

import response.ResponseData;

import groupsync.StringHolder;

public abstract class GetUserIconNameCallback implements ResponseCallback {
    public abstract void process(int i, TreeMap<String, UserIconName> treeMap, String str);

    @Override // callback.ResponseCallback
    public void __process(ResponseData response) {
        TreeMap<String, UserIconName> treeMap = new TreeMap<>();
        StringHolder stringHolder = new StringHolder();
        process(ServiceNumSPClient.__unpackGetUserIconName(response, treeMap, stringHolder), treeMap, stringHolder.value);
    }
}
