/*
 * Tests RegistStep1Activity in the two modes picked by the isRegist extra. Registration checks a
 * phone's code and routes by the server's answer. Forgot password adds a new-password row and
 * resets the password. Its static helpers serve the other registration tests: open launches the
 * screen, requestCode waits for the countdown, throughStep1 runs the whole step and returns the
 * started intent, and v finds a view as a TextView. The last test covers the sheet behind the
 * "can't get a code" link.
 */
package com.velnofen.cloud.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velnofen.cloud.R;
import com.velnofen.cloud.ServerTest;
import com.velnofen.cloud.base.ConnectionAddressVo;
import com.velnofen.cloud.bean.EnterpriseListItemBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Register step 1, forgot password and "can't get a code". */
public class RegistStep1ActivityTest extends ServerTest {

    /**
     * Uses RuntimeEnvironment's application, so the helper stays static and other test classes can
     * call it.
     */
    static RegistStep1Activity open(boolean isRegist) {
        return launch(RegistStep1Activity.class, new Intent(RuntimeEnvironment.getApplication(),
                RegistStep1Activity.class).putExtra("isRegist", isRegist));
    }

    /** Types the phone and asks for a code, as a user does; returns once the countdown runs. */
    static String requestCode(RegistStep1Activity step1, String phone) {
        v(step1, R.id.username).setText(phone);
        v(step1, R.id.testgetcode).performClick();
        // The button disables itself once the countdown starts, which marks the server's answer;
        // only then is the code read.
        idleUntil(() -> !v(step1, R.id.testgetcode).isEnabled());
        // The code comes from the server, not from anything on screen.
        return server.codeFor(phone);
    }

    /** Step 1 through to the started next screen's Intent, with the code the server sent. */
    static Intent throughStep1(String phone) {
        RegistStep1Activity step1 = open(true);
        v(step1, R.id.verification_code).setText(requestCode(step1, phone));
        v(step1, R.id.change_password).performClick();
        // A one-element array lets the lambda store the intent it finds, since captured locals
        // must be effectively final.
        Intent[] next = new Intent[1];
        // Polls until step 1 starts its next screen; the intent is returned without being
        // launched.
        idleUntil(() -> (next[0] = shadowOf(step1).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * findViewById's generic return lets edit fields and buttons alike be used for setText and
     * performClick.
     */
    static TextView v(Activity screen, int id) {
        return screen.findViewById(id);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void getCodeChecksThePhoneThenCountsDown() {
        RegistStep1Activity step1 = open(true);
        assertEquals(step1.getString(R.string.Registration), v(step1, R.id.register_title).getText().toString());
        assertEquals(View.GONE, step1.findViewById(R.id.rl_activity_new_passowrd).getVisibility());
        TextView getCode = v(step1, R.id.testgetcode);
        // An empty phone is refused first; ten digits then fail the format check and leave the
        // button enabled.
        getCode.performClick();
        assertEquals("请输入手机号码", toast());
        v(step1, R.id.username).setText("1234567890");
        getCode.performClick();
        assertEquals("请输入正确的手机号码", toast());
        assertTrue(getCode.isEnabled());

        String code = requestCode(step1, "13800000001");
        assertNotNull(code);
        // The button shows the seconds left, for example "118s" parses to 118; the count starts at
        // 120 and time passes before it is read, hence the range 116 to 120.
        int left = Integer.parseInt(getCode.getText().toString().replace("s", ""));
        assertTrue(left + "s", left > 115 && left <= 120);
        // the code field leaves the phone's clear button alone
        assertEquals(View.VISIBLE, step1.findViewById(R.id.ib_activity_del_username).getVisibility());
        // Editing the code field, even back to empty, must not hide the phone's clear button.
        v(step1, R.id.verification_code).setText(code);
        v(step1, R.id.verification_code).setText("");
        assertEquals(View.VISIBLE, step1.findViewById(R.id.ib_activity_del_username).getVisibility());
    }

    @Test
    public void nextGoesWhereTheServersResultSays() {
        RegistStep1Activity step1 = open(true);
        requestCode(step1, "13800000002");
        // A wrong code shows the server's error in a dialog and starts nothing.
        v(step1, R.id.verification_code).setText("x");
        v(step1, R.id.change_password).performClick();
        MaterialDialog error = errorDialog();
        assertTrue(error.isShowing());
        assertTrue(error.getContentView().getText().toString().contains("验证码错误"));
        assertNull(shadowOf(step1).getNextStartedActivity());

        // The same phone's real code then opens the information form, which gets the phone and the
        // code as extras.
        String code = server.codeFor("13800000002");
        v(step1, R.id.verification_code).setText(code);
        v(step1, R.id.change_password).performClick();
        Intent info = nextStarted();
        assertEquals(RegistInfomationActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("13800000002", info.getStringExtra("username"));
        assertEquals(code, info.getStringExtra("verifycode"));

        // A known phone without a password goes to password setting; one with a password and two
        // companies goes to the chooser, whose list keeps the server's order.
        server.addUser("13800000003", "王五", null);
        Intent setting = throughStep1("13800000003");
        assertEquals(PasswordSettingActivity.class.getName(), setting.getComponent().getClassName());
        assertEquals("13800000003", setting.getStringExtra("username"));

        server.addUser("13800000004", "赵六", "secret1", "甲公司", "乙公司");
        Intent choose = throughStep1("13800000004");
        assertEquals(ChooseEnterpriseActivity.class.getName(), choose.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<EnterpriseListItemBean> list = (List<EnterpriseListItemBean>) choose.getSerializableExtra("enterPriseList");
        assertEquals(2, list.size());
        assertEquals("甲公司", list.get(0).getFullName());
        assertEquals("乙公司", list.get(1).getFullName());
        assertEquals("13800000004", choose.getStringExtra("username"));
    }

    @Test
    public void forgotPasswordResetsItAndGoesBack() {
        server.addUser("13800000005", "孙七", "oldpass1");
        // false picks forgot-password mode: the title and button read changePassword and the
        // new-password row is shown.
        RegistStep1Activity step1 = open(false);
        String change = step1.getString(R.string.changePassword);
        assertEquals(change, v(step1, R.id.register_title).getText().toString());
        assertEquals(change, v(step1, R.id.change_password).getText().toString());
        assertEquals(View.VISIBLE, step1.findViewById(R.id.rl_activity_new_passowrd).getVisibility());

        String code = requestCode(step1, "13800000005");
        v(step1, R.id.verification_code).setText(code);
        v(step1, R.id.new_passowrd).setText("newpass1");
        // The toggle turns the field into visible-password input.
        v(step1, R.id.toggleButton1).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                v(step1, R.id.new_passowrd).getInputType());
        v(step1, R.id.change_password).performClick();
        // Success finishes the screen, returning to whatever opened it.
        idleUntil(() -> "密码修改成功".equals(toast()));
        assertTrue(step1.isFinishing());
    }

    @Test
    public void forgotPasswordChecksEachFieldAndShowsARefusal() {
        RegistStep1Activity step1 = open(false);
        // Rows are phone, code, new password and expected toast, checked in that order; a
        // six-digit phone is refused before the code is looked at.
        String[][] steps = {
                {"", "", "", "请输入手机号码"},
                {"138000", "", "", "请输入正确的手机号码"},
                {"13800000006", "", "", "请输入验证码"},
                {"13800000006", "123456", "", "请输入新密码"},
                {"13800000006", "123456", "12345", "密码必须大于6位"},
        };
        for (String[] s : steps) {
            v(step1, R.id.username).setText(s[0]);
            v(step1, R.id.verification_code).setText(s[1]);
            v(step1, R.id.new_passowrd).setText(s[2]);
            v(step1, R.id.change_password).performClick();
            assertEquals(s[3], toast());
        }
        // Six characters pass every local check, so the request reaches the server, which refuses
        // code 123456, and the screen stays open.
        v(step1, R.id.new_passowrd).setText("123456");
        v(step1, R.id.change_password).performClick();
        idleUntil(() -> "验证码错误".equals(toast()));
        assertFalse(step1.isFinishing());
    }

    @Test
    public void cannotGetCodeOffersCustomerServiceAndTheHotline() {
        RegistStep1Activity step1 = open(true);
        v(step1, R.id.not_get_code).performClick();
        // Item 0 starts the page with KF_URL; getBooleanExtra defaults to true, so the check also
        // fails if isMainPage is missing.
        item(0).performClick();
        Intent kf = shadowOf(step1).getNextStartedActivity();
        assertEquals(MainHomeH5Activity.class.getName(), kf.getComponent().getClassName());
        assertEquals(ConnectionAddressVo.KF_URL, kf.getStringExtra("key"));
        assertFalse(kf.getBooleanExtra("isMainPage", true));

        v(step1, R.id.not_get_code).performClick();
        // Item 1 is the hotline. Without CALL_PHONE the screen asks for the permission instead of
        // calling, so the first started intent is not a call.
        item(1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotEquals(Intent.ACTION_CALL, shadowOf(step1).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(step1).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // The permission is granted in the shadow before the result is delivered, so the call can
        // then be placed.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        step1.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(step1).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel", call.getData().getScheme());
    }

    private static View item(int index) {
        // Asserts the sheet is showing before reaching into it, so a closed dialog fails here.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return ((ViewGroup) sheet.findViewById(R.id.lLayout_content)).getChildAt(index);
    }
}
