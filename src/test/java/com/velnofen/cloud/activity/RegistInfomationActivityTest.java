/*
 * Tests RegistInfomationActivity, the form that follows step 1 for a new phone. fill types the
 * company, the name and the password, then clicks confirm. refusedWith waits for a given toast and
 * checks that no screen was started. Local checks toast before any request is made. Only input
 * that passes them reaches the server, whose refusals, a wrong code or a taken company name, also
 * arrive as toasts.
 */
package com.velnofen.cloud.activity;

import static com.velnofen.cloud.activity.RegistStep1ActivityTest.throughStep1;
import static com.velnofen.cloud.activity.RegistStep1ActivityTest.v;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.velnofen.cloud.R;
import com.velnofen.cloud.ServerTest;
import com.velnofen.cloud.base.ConnectionAddressVo;
import com.velnofen.core_library.utils.SharePreUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The registration information form. */
public class RegistInfomationActivityTest extends ServerTest {

    @Before
    public void wifiStateGranted() {
        // Granted before each launch, so the activity finds the permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE);
    }

    private static void fill(RegistInfomationActivity info, String company, String name, String password) {
        v(info, R.id.company_name).setText(company);
        // The real name goes into the view with id verification_code.
        v(info, R.id.verification_code).setText(name);
        v(info, R.id.new_passowrd).setText(password);
        v(info, R.id.confirm_button).performClick();
    }

    private static void refusedWith(RegistInfomationActivity info, String message) {
        // Server replies come later, so this polls until the toast matches instead of reading it
        // once.
        idleUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        // Null means no activity was started since the last check.
        assertEquals(null, shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void registeringOpensTheMainPage() {
        Intent intent = throughStep1("13900000001");
        RegistInfomationActivity info = launch(RegistInfomationActivity.class, intent);
        v(info, R.id.recommend_code).setText("R001");
        fill(info, "云快报测试公司", "张三", "secret1");
        Intent main = nextStarted();
        assertEquals(MainHomeH5Activity.class.getName(), main.getComponent().getClassName());
        String url = main.getStringExtra("key");
        // Pattern.quote keeps the base address literal; the token must be word characters followed
        // by the two fixed parameters.
        assertTrue(url, url.matches(java.util.regex.Pattern.quote(ConnectionAddressVo.H5BASEURL)
                + "\\?Token=\\w+&cleanCache=true&IsAPP=1"));
        assertEquals("13900000001", SharePreUtil.getString(app, "username", null));
    }

    @Test
    public void eachCheckAndRefusalShowsItsToast() {
        RegistInfomationActivity info = launch(RegistInfomationActivity.class, new Intent(app, RegistInfomationActivity.class)
                .putExtra("username", "13900000002").putExtra("verifycode", "000000"));
        // Each row is company, name, password and expected toast. The company must have 4 to 25
        // Chinese characters: 3 is too few, 26 too many, and Latin letters fail. The name needs 2.
        // An empty password asks for a stronger one, and 5 characters are too short.
        String[][] cases = {
                {"", "张三", "secret1", info.getString(R.string.enter_company_name)},
                {"云快报", "张三", "secret1", "公司名称应为4-25个汉字"},
                {"云快报云快报云快报云快报云快报云快报云快报云快报云快", "张三", "secret1", "公司名称应为4-25个汉字"},
                {"Abcd公司", "张三", "secret1", "公司名称应为4-25个汉字"},
                {"云快报测试", "", "secret1", info.getString(R.string.enter_real_name)},
                {"云快报测试", "张", "secret1", "姓名应不少于2个汉字"},
                {"云快报测试", "张三", "", "请加强密码强度"},
                {"云快报测试", "张三", "12345", "密码应不少于6位"},
        };
        for (String[] c : cases) {
            fill(info, c[0], c[1], c[2]);
            // The message names the failing row.
            assertEquals(c[0] + "/" + c[1] + "/" + c[2], c[3], ShadowToast.getTextOfLatestToast());
        }
        // Valid input passes every local check, and the code 000000 from the launch intent is then
        // refused by the server.
        fill(info, "云快报测试", "张三", "secret1");
        refusedWith(info, "验证码错误");

        // The company name now belongs to another user, so registering it for a new phone is
        // refused.
        server.addUser("13900000003", "李四", "secret1", "已注册的公司");
        RegistInfomationActivity taken = launch(RegistInfomationActivity.class, throughStep1("13900000004"));
        fill(taken, "已注册的公司", "王五", "secret1");
        refusedWith(taken, "该企业名称已被注册");

        // The agreement link starts RegistAgreementActivity.
        v(taken, R.id.registration_agreement).performClick();
        assertEquals(RegistAgreementActivity.class.getName(),
                shadowOf(taken).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recommendCodeHasItsOwnClearButton() {
        RegistInfomationActivity info = launch(RegistInfomationActivity.class, new Intent(app, RegistInfomationActivity.class));
        View clearCode = info.findViewById(R.id.ib_activity_recommend_code);
        View clearPassword = info.findViewById(R.id.ib_activity_del_password);
        v(info, R.id.recommend_code).setText("R001");
        assertEquals(View.VISIBLE, clearCode.getVisibility());
        assertEquals(View.GONE, clearPassword.getVisibility());
        v(info, R.id.new_passowrd).setText("secret1");
        // Clearing the code hides only its own button; the password's stays visible, so each field
        // drives only its own clear button.
        clearCode.performClick();
        assertEquals("", v(info, R.id.recommend_code).getText().toString());
        assertEquals(View.GONE, clearCode.getVisibility());
        assertEquals(View.VISIBLE, clearPassword.getVisibility());
    }
}
