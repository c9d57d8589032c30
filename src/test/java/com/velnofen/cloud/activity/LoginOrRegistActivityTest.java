/*
 * Tests the guide screen: a ViewPager of three pages with one dot image per page, where the
 * current page's dot uses whitedot and the rest use blackdot. Swipes are fake drags followed by a
 * frame-by-frame settle, and tapping a dot jumps to its page. Swiping forward from the last page
 * opens login. The two buttons open login and registration, and back must be pressed twice to
 * finish the screen.
 */
package com.velnofen.cloud.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.velnofen.cloud.R;
import com.velnofen.cloud.ServerTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The guide screen's pages and dots, its way to login and registration, and the double back. */
public class LoginOrRegistActivityTest extends ServerTest {

    private LoginOrRegistActivity guide;
    private ViewPager pager;
    private LinearLayout dots;

    private void open() {
        guide = launch(LoginOrRegistActivity.class, new Intent(app, LoginOrRegistActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        pager = guide.findViewById(R.id.viewPager);
        dots = guide.findViewById(R.id.dots);
    }

    private void assertWhiteDot(int page) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            // Compares drawables by the resource each was created from, as recorded by
            // Robolectric's shadow.
            int res = shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
            assertEquals("dot " + i, i == page ? R.drawable.whitedot : R.drawable.blackdot, res);
        }
    }

    private void swipe(float dx) {
        // Ten steps of a tenth each add up to dx. A negative dx of one pager width drags the
        // content left, toward the next page.
        pager.beginFakeDrag();
        for (int i = 0; i < 10; i++) {
            pager.fakeDragBy(dx / 10);
        }
        pager.endFakeDrag();
        settle();
    }

    /** Runs the pager's scrolling frame by frame, as drawing would. */
    private void settle() {
        // Twenty 50 ms steps cover one simulated second, and computeScroll advances the scroller
        // as each drawn frame would.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            pager.computeScroll();
        }
    }

    @Test
    public void pagesAndDotsFollowAndSwipingPastTheLastPageOpensLogin() {
        open();
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        assertWhiteDot(0);

        swipe(-pager.getWidth());
        assertEquals(1, pager.getCurrentItem());
        assertWhiteDot(1);
        dots.getChildAt(2).performClick();
        settle();
        // The scroll offset divided by the width gives the page actually shown after the smooth
        // scroll, not just the target index. For example, 2 × width / width = 2.
        assertEquals(2, pager.getScrollX() / pager.getWidth());
        assertWhiteDot(2);
        // Tapping the current page's dot changes nothing and opens nothing.
        dots.getChildAt(2).performClick();
        assertWhiteDot(2);
        assertNull(shadowOf(app).getNextStartedActivity());

        // There is no page after the third, so this drag changes no page and instead opens login.
        swipe(-pager.getWidth());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buttonsOpenLoginAndRegistrationAndBackTwiceExits() {
        open();
        guide.findViewById(R.id.login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        guide.findViewById(R.id.registration).performClick();
        Intent regist = shadowOf(app).getNextStartedActivity();
        assertEquals(RegistStep1Activity.class.getName(), regist.getComponent().getClassName());
        assertTrue(regist.getBooleanExtra("isRegist", false));

        // onKeyDown is called directly. The first press only shows the toast and leaves the screen
        // open.
        guide.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(guide.isFinishing());
        guide.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The second press follows at once and finishes the screen.
        assertTrue(guide.isFinishing());
    }
}
