/*
 * Launches RegistAgreementActivity alone and checks that its agreement view shows the
 * regist_agreement string and is on screen, and that the back view finishes it.
 */
package com.velnofen.cloud.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.velnofen.cloud.R;
import com.velnofen.cloud.ServerTest;

import org.junit.Test;

/** The agreement screen shows the registration agreement; back closes it. */
public class RegistAgreementActivityTest extends ServerTest {

    @Test
    public void showsTheAgreementAndBackFinishes() {
        RegistAgreementActivity screen = launch(RegistAgreementActivity.class,
                new Intent(app, RegistAgreementActivity.class));
        TextView agreement = screen.findViewById(R.id.agreement);
        assertEquals(screen.getString(R.string.regist_agreement), agreement.getText().toString());
        // isShown also requires every parent to be visible, not only the view itself.
        assertTrue(agreement.isShown());

        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }
}
