package com.velnofen.cloud.viewmodel;

import com.velnofen.cloud.repository.source.LoginOrRegistRepository;
import com.velnofen.core_library.lifecycle.AbsViewModel;

/**
 * The guide screen's view model; its repository loads the QA list, posted under
 * LoginOrRegistRepository.EVENT_KEY_QA.
 */
public class LoginOrRegistViewModel extends AbsViewModel<LoginOrRegistRepository> {

    public LoginOrRegistViewModel() {
        super(new LoginOrRegistRepository());
    }
}
