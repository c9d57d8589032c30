/*
 * Tests the enterprise chooser against the local test server. verify() drives step 1's ViewModel
 * through a code request and code verification, and its answer's items go into
 * ChooseEnterpriseActivity as extras along with phone and code. The test checks that the rows
 * appear in the order the server returned them. It then checks that the change_password button
 * forwards username and code to CreateEnterpriseActivity. Finally, tapping a row must open the H5
 * main page with a token URL and save the username.
 */
package com.velnofen.cloud.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnofen.cloud.R;
import com.velnofen.cloud.ServerTest;
import com.velnofen.cloud.base.ConnectionAddressVo;
import com.velnofen.cloud.bean.GetVerifyResp;
import com.velnofen.cloud.viewmodel.LoginStep1ViewModel;
import com.velnofen.core_library.utils.SharePreUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.regex.Pattern;

/** The enterprises step 1 passes on are listed; a tap logs into one, "new enterprise" creates one. */
public class ChooseEnterpriseActivityTest extends ServerTest {

    /** What step 1 does for a known user: the code is sent and checked, the answer carries the enterprises. */
    static GetVerifyResp verify(String phone) {
        LoginStep1ViewModel step1 = new LoginStep1ViewModel();
        step1.getVirifyCode(phone);
        // Waits for the code request to answer, so the server has issued a code that codeFor can
        // return before verification.
        idleUntil(() -> step1.getCodeSuccess().getValue() != null);
        step1.VerifyPhone(phone, server.codeFor(phone));
        // The verification result stays null until the answer is posted, so the loop polls until
        // it appears.
        idleUntil(() -> step1.isVerifySuccess().getValue() != null);
        return step1.isVerifySuccess().getValue();
    }

    @Test
    public void listsTheEnterprisesAndEntersTheTappedOne() {
        String phone = "13900001111";
        server.addUser(phone, "王五", "secret1", "甲方科技有限公司", "乙方贸易有限公司");
        GetVerifyResp answer = verify(phone);
        assertEquals("4", answer.getResult());
        Intent intent = new Intent(app, ChooseEnterpriseActivity.class);
        // The raw ArrayList cast selects the Serializable overload of putExtra.
        intent.putExtra("enterPriseList", (ArrayList) answer.getItems());
        intent.putExtra("username", phone);
        intent.putExtra("verifycode", server.codeFor(phone));
        ChooseEnterpriseActivity screen = launch(ChooseEnterpriseActivity.class, intent);
        // One idle lets the adapter lay out its rows before the children are counted.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = screen.findViewById(R.id.company_list);
        // getChildCount counts only rows laid out on screen. Two short rows both fit, so the count
        // equals the number of enterprises.
        assertEquals(2, list.getChildCount());
        assertEquals("甲方科技有限公司", rowText(list, 0));
        assertEquals("乙方贸易有限公司", rowText(list, 1));

        screen.findViewById(R.id.change_password).performClick();
        Intent create = nextStarted();
        assertEquals(CreateEnterpriseActivity.class.getName(), create.getComponent().getClassName());
        assertEquals(phone, create.getStringExtra("username"));
        assertEquals(server.codeFor(phone), create.getStringExtra("verifycode"));

        list.getChildAt(1).performClick();
        Intent home = nextStarted();
        assertEquals(MainHomeH5Activity.class.getName(), home.getComponent().getClassName());
        String url = home.getStringExtra("key");
        // Pattern.quote keeps the base URL's dots and other characters literal, and \\w+ accepts
        // any token.
        assertTrue(url, url.matches(Pattern.quote(ConnectionAddressVo.H5BASEURL)
                + "\\?Token=\\w+&cleanCache=true&IsAPP=1"));
        assertEquals(phone, SharePreUtil.getString(app, "username", null));
    }

    private static String rowText(RecyclerView list, int row) {
        // Assumes the row layout puts the name TextView as its first child.
        return ((TextView) ((ViewGroup) list.getChildAt(row)).getChildAt(0)).getText().toString();
    }
}
