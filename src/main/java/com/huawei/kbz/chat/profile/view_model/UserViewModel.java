package com.huawei.kbz.chat.profile.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * Chat users whose details changed: the ids of the users to show again.
 */
public class UserViewModel extends ViewModel {
    public MutableLiveData<List<String>> userInfoLiveData;
}
