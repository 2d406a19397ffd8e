/*
 * ViewModel holding the AccountRepository passed to its constructor, requested by both account
 * fragments here.
 */
package com.ellevel.android.account;

import androidx.lifecycle.ViewModel;

import com.ellevel.android.data.repositories.AccountRepository;

public final class AccountViewModel extends ViewModel {
    
    public final AccountRepository repository;
    
    public AccountViewModel(AccountRepository repository) {
        super();
        this.repository = repository;
    }
}
