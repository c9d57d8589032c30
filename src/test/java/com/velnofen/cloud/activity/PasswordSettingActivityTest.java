/*
 * Covers PasswordSettingActivity in two cases. In the first, throughStep1 reaches it for a phone
 * the server knows without a password. In the second it is launched directly for a phone whose
 * code was never verified. A password then either opens MainHomeH5Activity with a token url and
 * saves the phone under the username preference, or leaves the screen with the server's refusal as
 * a toast.
 */
package com.velnofen.cloud.activity;

import static com.velnofen.cloud.activity.RegistStep1ActivityTest.throughStep1;
import static com.velnofen.cloud.activity.RegistStep1ActivityTest.v;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velnofen.cloud.R;
import com.velnofen.cloud.ServerTest;
import com.velnofen.cloud.base.ConnectionAddressVo;
import com.velnofen.core_library.utils.SharePreUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Password setting, which step 1 opens for a phone number the server already knows. */
public class PasswordSettingActivityTest extends ServerTest {

    @Test
    public void settingThePasswordLogsIn() {
        // A null password makes step 1 route this phone here, rather than to registration or the
        // company chooser.
        server.addUser("13700000001", "周八", null, "丙公司");
        PasswordSettingActivity setting = launch(PasswordSettingActivity.class, throughStep1("13700000001"));
        // The confirm button stays disabled until the password field has text.
        assertFalse(v(setting, R.id.btn_login_ok).isEnabled());
        v(setting, R.id.new_passowrd).setText("secret1");
        assertTrue(v(setting, R.id.btn_login_ok).isEnabled());
        v(setting, R.id.btn_login_ok).performClick();
        Intent main = nextStarted();
        assertEquals(MainHomeH5Activity.class.getName(), main.getComponent().getClassName());
        String url = main.getStringExtra("key");
        // The url is also the failure message, and Token=null would mean the login answer carried
        // no token.
        assertTrue(url, url.startsWith(ConnectionAddressVo.H5BASEURL + "?Token=")
                && url.endsWith("&cleanCache=true&IsAPP=1") && !url.contains("Token=null"));
        assertEquals("13700000001", SharePreUtil.getString(app, "username", null));
    }

    @Test
    public void anUnverifiedPhoneIsRefused() {
        server.addUser("13700000002", "吴九", null);
        // Launched without step 1, so no code was checked for this phone and the server answers
        // with the unverified message.
        PasswordSettingActivity setting = launch(PasswordSettingActivity.class,
                new Intent(app, PasswordSettingActivity.class).putExtra("username", "13700000002"));
        v(setting, R.id.new_passowrd).setText("secret1");
        v(setting, R.id.btn_login_ok).performClick();
        idleUntil(() -> "手机号未验证".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal starts no other screen.
        assertNull(shadowOf(setting).getNextStartedActivity());
    }
}
