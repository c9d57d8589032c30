/*
 * Opens LoginOrRegistActivity so that its view model's repository exists and the screen is
 * subscribed on LiveBus under EVENT_KEY_QA. It then loads QA pages 1 and 2 from the test server
 * and reads each result from that same LiveData. With 25 items in total, page 1 holds items 1 to
 * 20 and page 2 the remaining 5, and the later request must carry a session cookie.
 */
package com.velnofen.cloud.repository.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.velnofen.cloud.ServerTest;
import com.velnofen.cloud.activity.LoginOrRegistActivity;
import com.velnofen.cloud.pojo.QaListVo;
import com.velnofen.cloud.viewmodel.LoginOrRegistViewModel;
import com.velnofen.core_library.event.LiveBus;

import org.junit.Test;

/** The guide screen's repository fetches QA pages of 20 and posts them where the screen listens. */
public class LoginOrRegistRepositoryTest extends ServerTest {

    @Test
    public void loadsPagesOfTwentyUnderTheScreensKeyAndSendsTheCookieBack() {
        LoginOrRegistActivity guide = launch(LoginOrRegistActivity.class, new Intent(app, LoginOrRegistActivity.class));
        LoginOrRegistRepository repository = ViewModelProviders.of(guide).get(LoginOrRegistViewModel.class).mRepository;
        // The returned LiveData must already have an active observer, which shows it is the one
        // the started screen watches rather than a new one.
        MutableLiveData<QaListVo> posted =
                LiveBus.getDefault().subscribe(LoginOrRegistRepository.EVENT_KEY_QA, null, QaListVo.class);
        assertTrue(posted.hasActiveObservers());

        repository.loadQAList("1");
        idleUntil(() -> posted.getValue() != null);
        QaListVo first = posted.getValue();
        assertEquals(1, first.getPage());
        assertEquals(20, first.getList().size());
        assertEquals(25, first.getTotal());
        assertEquals("常见问题1：如何使用第1项功能？", first.getList().get(0).getQuestion());

        repository.loadQAList("2");
        // Waits for a different object, not just a non-null one, because page 1's value stays
        // posted until page 2 arrives.
        idleUntil(() -> posted.getValue() != first);
        assertEquals(5, posted.getValue().getList().size());
        assertEquals("常见问题21：如何使用第21项功能？", posted.getValue().getList().get(0).getQuestion());
        // The cookie value must be exactly 32 word characters. String.valueOf turns a missing
        // header into "null" for the failure message.
        assertTrue(String.valueOf(server.lastCookieHeader()), server.lastCookieHeader().matches("session=\\w{32}"));
    }
}
