/*
 * Checks RegistOkActivity, launched with a url extra: its enter view starts MainHomeH5Activity
 * with that url unchanged as the key extra, and its back view finishes the screen.
 */
package com.velnofen.cloud.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velnofen.cloud.R;
import com.velnofen.cloud.ServerTest;
import com.velnofen.cloud.base.ConnectionAddressVo;

import org.junit.Test;

/** "Enter" opens the H5 main page with the url the create screen passed on; back closes the screen. */
public class RegistOkActivityTest extends ServerTest {

    @Test
    public void enterOpensTheMainPageWithTheUrlAndBackFinishes() {
        // The screen does not parse the url; the test checks that it is forwarded as the same
        // string.
        String url = ConnectionAddressVo.H5BASEURL + "?Token=0a1b2c&cleanCache=true&IsAPP=1";
        RegistOkActivity screen = launch(RegistOkActivity.class,
                new Intent(app, RegistOkActivity.class).putExtra("url", url));

        screen.findViewById(R.id.enter_app).performClick();
        Intent home = nextStarted();
        assertEquals(MainHomeH5Activity.class.getName(), home.getComponent().getClassName());
        assertEquals(url, home.getStringExtra("key"));

        screen.findViewById(R.id.img_forgot_password_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
