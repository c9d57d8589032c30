/*
 * Tests CreateEnterpriseActivity for a user already verified through step 1. Typing a name enables
 * the next button, and a valid new name opens RegistOkActivity with the H5 token URL. Names
 * outside four to twenty-five Chinese characters, or names already registered, only produce toasts
 * and open nothing. The agreement link opens the agreement screen.
 */
package com.velnofen.cloud.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.velnofen.cloud.R;
import com.velnofen.cloud.ServerTest;
import com.velnofen.cloud.base.ConnectionAddressVo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Pattern;

/** A known user names a new enterprise; the server registers it and the done screen gets the H5 url. */
public class CreateEnterpriseActivityTest extends ServerTest {

    /**
     * Verifies first, so the server holds a code for this phone that the screen sends along with
     * the name.
     */
    private CreateEnterpriseActivity open(String phone) {
        ChooseEnterpriseActivityTest.verify(phone);
        Intent intent = new Intent(app, CreateEnterpriseActivity.class);
        intent.putExtra("username", phone);
        intent.putExtra("verifycode", server.codeFor(phone));
        CreateEnterpriseActivity screen = launch(CreateEnterpriseActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void createsTheEnterpriseAndOpensTheDoneScreen() {
        String phone = "13900002222";
        server.addUser(phone, "赵六", "secret1", "赵氏原有企业");
        CreateEnterpriseActivity screen = open(phone);
        EditText name = screen.findViewById(R.id.company_name);
        // The next button is disabled while the name field is empty.
        assertFalse(screen.findViewById(R.id.next_step).isEnabled());
        name.setText("赵氏新建科技有限公司");
        assertTrue(screen.findViewById(R.id.next_step).isEnabled());

        screen.findViewById(R.id.next_step).performClick();
        Intent done = nextStarted();
        assertEquals(RegistOkActivity.class.getName(), done.getComponent().getClassName());
        String url = done.getStringExtra("url");
        assertTrue(url, url.matches(Pattern.quote(ConnectionAddressVo.H5BASEURL) + "\\?Token=\\w+&cleanCache=true&IsAPP=1"));
    }

    @Test
    public void namesOutsideFourToTwentyFiveChineseCharactersAndRefusalsShowToasts() {
        String phone = "13900003333";
        // Exactly twenty-five characters, the upper bound; the second case adds one more to exceed
        // it.
        String twentyFive = "甲乙丙丁戊己庚辛壬癸子丑寅卯辰巳午未申酉戌亥东西南";
        // This user's existing enterprises are the four-character and twenty-five-character names.
        // Both boundary names therefore pass the length check, reach the server, and are refused
        // as taken.
        server.addUser(phone, "孙七", "secret1", "四个汉字", twentyFive);
        CreateEnterpriseActivity screen = open(phone);
        EditText name = screen.findViewById(R.id.company_name);
        // Each pair is the typed name and the toast expected for it. The first three fail the
        // local length rule: three characters, twenty-six characters, and Latin text.
        String[][] cases = {
                {"三个字", "公司名称应为4-25个汉字"},
                {twentyFive + "北", "公司名称应为4-25个汉字"},
                {"Acme Co 12", "公司名称应为4-25个汉字"},
                {"四个汉字", "该企业名称已被注册"},
                {twentyFive, "该企业名称已被注册"},
        };
        for (String[] c : cases) {
            // The toast count is read before each click, so the wait ends only on this case's
            // toast and not on an earlier one.
            int shown = ShadowToast.shownToastCount();
            name.setText(c[0]);
            screen.findViewById(R.id.next_step).performClick();
            idleUntil(() -> ShadowToast.shownToastCount() > shown);
            // The typed name is the assertion message, so a failing case names itself.
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        // None of the five cases started another screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        name.setText("");
        assertFalse(screen.findViewById(R.id.next_step).isEnabled());

        screen.findViewById(R.id.registration_agreement).performClick();
        // The agreement link works independently of the name field's state.
        assertEquals(RegistAgreementActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
