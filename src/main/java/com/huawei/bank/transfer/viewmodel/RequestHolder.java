package com.huawei.bank.transfer.viewmodel;

import com.huawei.http.BaseRepository;

/**
 * What the transfer view model's requests share: the transfer type ("1" to a wallet, "2" to a
 * bank), sent as their "type" parameter, and the repositories still open, kept to be cancelled.
 */
public final class RequestHolder {
    public String transferType;
    public BaseRepository deleteRepository;
    public BaseRepository recentRepository;
    public BaseRepository bankListRepository;
}
