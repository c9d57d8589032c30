/*
 * Shows the start screen: a three-page ViewPager with dot indicators, plus buttons to log in or
 * register. initView inflates the pages and collects the dots. initData attaches the adapter and a
 * page listener that moves the highlighted dot. Swiping past the last page opens LoginActivity.
 * Back must be pressed twice within two seconds to leave, and the QA event subscription only logs
 * what it receives.
 */
package com.velnofen.cloud.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velnofen.cloud.R;
import com.velnofen.cloud.adapter.SplashVpAdapter;
import com.velnofen.cloud.databinding.ActivityLoginOrRegistBinding;
import com.velnofen.cloud.pojo.QaListVo;
import com.velnofen.cloud.repository.source.LoginOrRegistRepository;
import com.velnofen.cloud.utils.Logger;
import com.velnofen.cloud.utils.MaterialDialogUtils;
import com.velnofen.cloud.utils.StatusBarUtil;
import com.velnofen.cloud.viewmodel.LoginOrRegistViewModel;
import com.velnofen.core_library.base.AbsLifecycleActivity;

import java.util.ArrayList;
import java.util.List;

/** 
 * @ClassName: LoginOrRegistActivity 
 * @Description:引导界面
 */

public class LoginOrRegistActivity extends AbsLifecycleActivity<LoginOrRegistViewModel,ActivityLoginOrRegistBinding> {

	private MaterialDialog dialog;
	/**
	 * One page is inflated per entry, and the dot array is sized to match, so the dots container
	 * must have at least this many children.
	 */
	private int[] layoutId = new int[] { R.layout.vp_page_one,
			R.layout.vp_page_two, R.layout.vp_page_three };
	private List<View> views = new ArrayList<View>();
	private ImageView[] dots;
	private ViewPager viewPager;
	/**
	 * Pixel offset from the previous scroll callback; starting at -1 keeps the first callback from
	 * looking like a resting page.
	 */
	private int lastValue = -1;
	/**
	 * Time of the last back press that showed the exit toast; 0 makes the first press always show
	 * it.
	 */
	private long exitTime = 0;
	/**
	 * Index of the dot currently highlighted, so setCurDot can reset it before highlighting the
	 * new one.
	 */
	private int prePosition = 0;

	public class Presenter{

		public void moveToLogin(View view) {
			Intent intent = new Intent(LoginOrRegistActivity.this,
					LoginActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}

		/**
		 * Highlights the dot first; prePosition is updated once the pager reports the new
		 * selection through onPageSelected.
		 */
		public void setDotAndItem(View v, int position) {
			setCurDot(position);
			viewPager.setCurrentItem(position);
		}

		public void moveToRegist(View view) {
			Intent intent = new Intent(LoginOrRegistActivity.this, RegistStep1Activity.class);
			// isRegist true makes RegistStep1Activity run as registration; LoginActivity passes
			// false for a password reset.
			intent.putExtra("isRegist", true);
			startActivity(intent);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
	}



	@Override
	protected void initView() {
		dataBinding.setPresenter(new Presenter());
		viewPager = dataBinding.viewPager;
		initDotsAndView();
	}

	@Override
	protected void initData() {
		setStatusBar();
		viewPager.setAdapter(new SplashVpAdapter(views));
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// Fires only when already resting on the last page (previous offset 0) and another
				// zero-offset scroll arrives, i.e. a swipe beyond page 2. Arriving from page 1
				// leaves a nonzero lastValue, so it does not trigger.
				if (position ==  (layoutId.length-1) && lastValue == 0 && positionOffset ==0) {
					dataBinding.getPresenter().moveToLogin(null);
					Logger.i("scroll--------onPageSelected---", "moveToLogin");
				}
				lastValue = positionOffsetPixels;
			}
			@Override
			public void onPageSelected(int position) {
				// Called before prePosition is updated, so setCurDot still knows which dot to
				// reset.
				setCurDot(position);
				prePosition = position;
			}
			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	/**
	 * 初始化底部小点，并加入ViewPager显示的View
	 */
	private void initDotsAndView() {
		dots = new ImageView[layoutId.length];
		LinearLayout llDots = dataBinding.dots;
		LayoutInflater mInflater = LayoutInflater.from(context);
		for (int i = 0; i < layoutId.length; i++) {
			// Each page is inflated with no parent; the adapter is responsible for adding it to
			// the pager.
			View v = mInflater.inflate(layoutId[i], null);
			views.add(v);
			// Uses the ImageViews already in the layout's dots container instead of creating new
			// ones; each is tagged with its index and shrunk to 0.65 scale.
			dots[i] = (ImageView) llDots.getChildAt(i);
			dots[i].setEnabled(true);
			dots[i].setTag(i);
			dots[i].setScaleX(0.65f);
			dots[i].setScaleY(0.65f);
		}
	}

	private void setCurDot(int positon) {
		// Positions outside 0..length-1 are ignored, so a bad index never touches the dot array.
		if (positon < 0 || positon > layoutId.length - 1) {
			return;
		}
		dots[prePosition].setImageResource(R.drawable.blackdot);
		dots[positon].setImageResource(R.drawable.whitedot);
	}

	protected void setStatusBar() {
		StatusBarUtil.setRootViewFitsSystemWindows(this, true);
		StatusBarUtil.setTranslucentStatus(this);
		// If dark status bar icons cannot be set, falls back to a fixed status bar color.
		if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
			StatusBarUtil.setStatusBarColor(this, 0x55000000);
		}
	}


	@Override
	protected LoginOrRegistViewModel initViewModel() {
		return ViewModelProviders.of(this).get(LoginOrRegistViewModel.class);
	}

	@Override
	protected void dataObserver() {
		// Subscribes to the repository's QA event; received lists are only logged.
		registerSubscriber(LoginOrRegistRepository.EVENT_KEY_QA,QaListVo.class).observe(this, new Observer<QaListVo>() {
			@Override
			public void onChanged(QaListVo qaListVo) {
				Logger.i(qaListVo.toString());
			}
		});
	}

	@Override
	protected void showError(Object obj) {
		String message = (String) obj;
		if (dialog != null) {
			dialog.setTitle("错误");
			dialog.setContent(message);
			dialog.show();
		} else {
			dialog = MaterialDialogUtils.showBasicDialogNoCancel(this, "错误", message).show();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Exit needs two presses within 2000 ms. A press at t=5000 with exitTime 0 shows the
			// toast and stores 5000; a second press at 6500 finishes.
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				finish();
			}
			// Returning true consumes the back key in both branches, so the default back handling
			// never runs for it.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected int onCreate() {
		return R.layout.activity_login_or_regist;
	}
}
