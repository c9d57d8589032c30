/*
 * Tests LoginActivity through its views: fields are typed, buttons are clicked, and the main
 * looper is idled after each step so text watchers and posted work run. The saved account is
 * checked in SharePreUtil under username, password and autologin. Reopening the screen then checks
 * what it restores into the fields and checkbox. Each test adds its own server user with a
 * different phone number.
 */
package com.velnofen.cloud.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velnofen.cloud.R;
import com.velnofen.cloud.ServerTest;
import com.velnofen.cloud.base.ConnectionAddressVo;
import com.velnofen.core_library.utils.SharePreUtil;

import org.junit.Test;

import java.util.regex.Pattern;

/** The login screen's fields, its saving of the account and its way to the H5 main page. */
public class LoginActivityTest extends ServerTest {

    /**
     * Replaced by each open(), so after reopening, the helpers read the new screen's views.
     */
    private LoginActivity login;

    private void open() {
        login = launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        idle();
    }

    /**
     * Runs queued main-thread work such as text watchers and posted callbacks, up to the present
     * time.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private EditText field(int id) {
        return login.findViewById(id);
    }

    /**
     * Both fields are set before the looper runs, so the button state reflects the pair.
     */
    private void type(String username, String password) {
        field(R.id.ll_login_username).setText(username);
        field(R.id.ll_login_passowrd).setText(password);
        idle();
    }

    private void click(int id) {
        login.findViewById(id).performClick();
        idle();
    }

    @Test
    public void autoLoginSavesTheAccountOpensTheMainPageAndIsRestored() {
        server.addUser("13900000501", "loginUser", "secret501");
        open();
        type("13900000501", "secret501");
        ((CheckBox) login.findViewById(R.id.auto_login)).setChecked(true);
        click(R.id.btn_login_ok);

        // Login finishes after a server round trip, so nextStarted polls for the started screen.
        Intent next = nextStarted();
        assertEquals(MainHomeH5Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("key").matches(
                Pattern.quote(ConnectionAddressVo.H5BASEURL + "?Token=") + "\\w+&cleanCache=true&IsAPP=1"));
        assertTrue(next.getBooleanExtra("isMainPage", false));
        assertEquals("13900000501", SharePreUtil.getString(app, "username", ""));
        assertEquals("secret501", SharePreUtil.getString(app, "password", ""));
        assertTrue(SharePreUtil.getBoolean(app, "autologin", false));

        // A fresh LoginActivity reads the saved preferences. The restored pair is enough to enable
        // login without typing.
        open();
        assertEquals("13900000501", field(R.id.ll_login_username).getText().toString());
        assertEquals("secret501", field(R.id.ll_login_passowrd).getText().toString());
        assertTrue(((CheckBox) login.findViewById(R.id.auto_login)).isChecked());
        assertTrue(login.findViewById(R.id.btn_login_ok).isEnabled());
    }

    @Test
    public void withoutAutoLoginOnlyTheUsernameIsKept() {
        server.addUser("13900000502", "loginUser2", "secret502");
        // An older saved password is stored first, to show that a login without auto-login removes
        // it.
        SharePreUtil.putString(app, "password", "older");
        open();
        type("13900000502", "secret502");
        click(R.id.btn_login_ok);
        nextStarted();
        assertEquals("13900000502", SharePreUtil.getString(app, "username", ""));
        // The null default shows the key was removed, not set to an empty string.
        assertNull(SharePreUtil.getString(app, "password", null));
        // The default is true, so reading false proves a false value was stored.
        assertFalse(SharePreUtil.getBoolean(app, "autologin", true));

        open();
        assertEquals("13900000502", field(R.id.ll_login_username).getText().toString());
        assertEquals("", field(R.id.ll_login_passowrd).getText().toString());
        // With only the username restored, the password is empty and login stays disabled.
        assertFalse(login.findViewById(R.id.btn_login_ok).isEnabled());
    }

    @Test
    public void loginNeedsBothFieldsWithClearButtonsAndPasswordToggle() {
        open();
        View ok = login.findViewById(R.id.btn_login_ok);
        EditText password = field(R.id.ll_login_passowrd);
        assertFalse(ok.isEnabled());
        // With a username but no password, the username's clear button shows, the password toggle
        // stays hidden, and login is disabled.
        type("someone", "");
        assertFalse(ok.isEnabled());
        assertEquals(View.VISIBLE, login.findViewById(R.id.ib_activity_del_username).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.toggleButton1).getVisibility());
        type("someone", "pw");
        assertTrue(ok.isEnabled());

        click(R.id.toggleButton1);
        // The toggle switches between the visible-password and password variations, each combined
        // with TYPE_CLASS_TEXT.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        click(R.id.toggleButton1);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());

        // Clearing the password disables login again and hides the password's own clear button.
        click(R.id.ib_activity_del_password);
        assertEquals("", password.getText().toString());
        assertFalse(ok.isEnabled());
        assertEquals(View.GONE, login.findViewById(R.id.ib_activity_del_password).getVisibility());
        click(R.id.ib_activity_del_username);
        assertEquals("", field(R.id.ll_login_username).getText().toString());
        assertEquals(View.GONE, login.findViewById(R.id.ib_activity_del_username).getVisibility());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndForgotPasswordOpensReset() {
        server.addUser("13900000503", "loginUser3", "secret503");
        open();
        type("13900000503", "wrong");
        click(R.id.btn_login_ok);
        // errorDialog waits past the loading dialog for the titled error dialog. Its content is
        // the server's refusal message.
        MaterialDialog error = errorDialog();
        assertTrue(error.isShowing());
        assertEquals("用户名或密码错误", error.getContentView().getText().toString());
        // A refused login starts no screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        click(R.id.tv_login_bottom);
        Intent reset = shadowOf(app).getNextStartedActivity();
        assertEquals(RegistStep1Activity.class.getName(), reset.getComponent().getClassName());
        // The default of true makes this check meaningful: the reset path must actually send
        // false.
        assertFalse(reset.getBooleanExtra("isRegist", true));
    }
}
