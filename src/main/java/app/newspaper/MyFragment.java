/*
 * Shows the user's profile (email, display name, round avatar) or a signed-out placeholder, and
 * sends taps on its menu rows to other screens, with rows tied to the user sent to login when
 * signed out. The shared field userMessage carries the profile: onReady reads it from the SpUtils
 * cache, loadUserInfo refreshes it from the server and writes it back, and loadAvatar builds the
 * avatar URL from its uuid. lazyLoad must run after the binding exists; it fills the header via
 * onReady and registers the login receiver that onDestroyView unregisters. A new avatar moves
 * through onActivityResult: a camera or gallery result is cropped, and the crop result (code 3)
 * leads to uploadAvatarFromPath, then uploadAvatar, then loadAvatar. onResume checks the unread
 * count to show or hide the notification badge.
 */
package app.newspaper;

import app.api.ApiClient;
import app.api.ServerUrls;
import callback.JsonCallback;
import app.databinding.MyCenterBinding;
import event.MessageEvent;
import log.Logger;
import model.EmptyData;
import prefs.Prefs;
import prefs.SpUtils;
import app.util.CacheUtils;
import app.util.CommonDialog;
import app.util.ImageLoader;
import util.ImagePicker;
import app.util.StatusBarUtils;
import app.websocket.WebSocketManager;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.base.BaseFragment2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.login.activity.HKSimpleWebViewActivity;
import cn.com.cynerex.main.activity.BrokeActivity;
import cn.com.cynerex.main.activity.MyNotificationActivity;
import cn.com.cynerex.my.HKAboutUsActivity;
import cn.com.cynerex.my.HKFeedbackActivity;
import cn.com.cynerex.my.HKMemberMessageActivity;
import cn.com.cynerex.my.HKMyFavoriteActivity;
import cn.com.cynerex.my.HKMyMessageActivity;
import cn.com.cynerex.my.HKMyZanActivity;
import cn.com.cynerex.my.HKServiceActivity;
import cn.com.cynerex.my.HKSystemSettingActivity;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.cynerex.tools.utils.CiCustom;
import cn.com.cynerex.view.TextSizeDialog;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import com.facebook.login.LoginManager;

import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the click listener for every row wired in initData and receives EasyPermissions
 * callbacks, both of which are empty.
 */
public class MyFragment extends BaseFragment2<MyCenterBinding> implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
	/**
	 * Null when signed out, before a profile is loaded, after the logout event, or when the server
	 * returns no data; read by the edit-profile intent and by loadAvatar.
	 */
	public UserMessageObj userMessage;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_my_new;
	}

	/**
	 * Sets an empty Bundle so getArguments returns a non-null value for this fragment.
	 */
	public static MyFragment newInstance() {
		MyFragment fragment = new MyFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull final int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Passes results on to EasyPermissions, which calls onPermissionsGranted or
		// onPermissionsDenied below; neither does anything.
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}

	@Override
	public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
	}

	@Override
	public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
	}

	@Override
	public void lazyLoad() {
		StatusBarUtils.setupTitleBar(getActivity(), binding.headInformationLayout, false, R.color.white);
		StatusBarUtils.applyStatusBarPadding(getActivity() , binding.titleBackLayout);
		// Fills the header before the receiver is registered, so the first state comes from the
		// cache and not from a broadcast.
		onReady();

		// Any "broadcast_login_success" sent on the local broadcast manager reruns onReady, so a
		// login finished on another screen updates this header; onDestroyView undoes this
		// registration.
		localBroadcastManager = LocalBroadcastManager.getInstance(activity);
		IntentFilter loginfilter = new IntentFilter();
		loginfilter.addAction("broadcast_login_success");
		localBroadcastManager.registerReceiver(loginReceiver, loginfilter);

		// Starts empty so that a failure in getCacheSize leaves the cache row blank instead of
		// ending lazyLoad early.
		String cacheSize = "";
		try {
			cacheSize = CacheUtils.getCacheSize(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
		binding.clearMemorySetting.setRightText("" + cacheSize);
		binding.editionText.setText("版本V" + App.getInstance().getVersionName());
	}

	@Override
	public void onReady() {
		// The signed-out branch hides the email (INVISIBLE keeps its space), shows the default
		// avatar by passing an empty URL, and hides the logout row.
		if (!HKLoginActivity.isLoggedIn(context)) {
			binding.mailText.setVisibility(View.INVISIBLE);
			binding.userIdText.setText(R.string.un_login);
			ImageLoader imageLoader = new ImageLoader();
			imageLoader.loadCircleCrop(binding.centerImage, "", R.drawable.icon_head_default);
			binding.logoutSetting.setVisibility(View.GONE);
		} else {
			binding.logoutSetting.setVisibility(View.VISIBLE);
			// Reads the cached profile; if nothing is cached this is null and the callback below
			// leaves the header untouched apart from the logout row.
			userMessage = (UserMessageObj) SpUtils.get(activity, "sp_user_message_key");
			// The profile fields and avatar are filled when this callback runs, whatever the
			// permission result, provided a profile was loaded.
			new permission.ActivityHelper(getActivity()).request(Manifest.permission.CAMERA).subscribe(new io.reactivex.functions.Consumer<Boolean>() {
				@Override
				public void accept(Boolean aBoolean) throws Exception {
					if (userMessage != null) {
						if (!TextUtils.isEmpty(userMessage.getEmail())) {
							binding.mailText.setText(userMessage.getEmail());
							binding.mailText.setVisibility(View.VISIBLE);
						} else {
							binding.mailText.setVisibility(View.INVISIBLE);
						}
						// Display name fallback: nickname, then full name, then first and last
						// name joined by a space (for example "Ann" and "Lee" give "Ann Lee"),
						// then username.
						if (!TextUtils.isEmpty(userMessage.getNickname())) {
							binding.userIdText.setText(userMessage.getNickname());
						} else if (!TextUtils.isEmpty(userMessage.getFullName())) {
							binding.userIdText.setText(userMessage.getFullName());
						} else if (!TextUtils.isEmpty(userMessage.getFirstName()) || !TextUtils.isEmpty(userMessage.getLastName())) {
							binding.userIdText.setText(userMessage.getFirstName() + " " + userMessage.getLastName());
						} else {
							binding.userIdText.setText(userMessage.getUsername());
						}
						loadAvatar();
					}
				}
			});
		}
	}

	@Override
	public void onVisible() {
		Logger.info("进来了4-2");
	}

	@Override
	public void onInvisible() {
	}


	@Override
	public void initData() {
		// Each row sends its clicks to onClick, which tells them apart by view identity.
		binding.titleBackLayout.setOnClickListener(this);
		binding.editInformationIcon.setOnClickListener(this);
		binding.centerImage.setOnClickListener(this);
		binding.collectionLayout.setOnClickListener(this);
		binding.commentLayout.setOnClickListener(this);
		binding.giveLikeLayout.setOnClickListener(this);
		binding.followLayout.setOnClickListener(this);
		binding.revelationSetting.setOnClickListener(this);
		binding.serviceSetting.setOnClickListener(this);
		binding.mediaMatrixSetting.setOnClickListener(this);
		binding.textSizeSetting.setOnClickListener(this);
		binding.clearMemorySetting.setOnClickListener(this);
		binding.aboutSetting.setOnClickListener(this);
		binding.feedbackSetting.setOnClickListener(this);
		binding.settingsItem.setOnClickListener(this);
		binding.logoutSetting.setOnClickListener(this);
		binding.userIdText.setTypeface(App.getInstance().getFontSourceHanSansMedium());
		binding.collectText.setTypeface(App.getInstance().getFontSourceHanSansNormal());
		binding.praiseText.setTypeface(App.getInstance().getFontSourceHanSansNormal());
		binding.goodText.setTypeface(App.getInstance().getFontSourceHanSansNormal());
		binding.followText.setTypeface(App.getInstance().getFontSourceHanSansNormal());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are matched as request/result code pairs; any other pair, including a cancelled
		// camera or gallery pick, is ignored.
		super.onActivityResult(requestCode, resultCode, data);
		// 204/205 comes back from the edit-profile screen and reloads from the server; 209/210
		// rereads the cache; 200/201 comes back from settings and resets the header to signed-out.
		if (requestCode == 204 && resultCode == 205) {
			//编辑资料返回
			loadUserInfo();
		} else if (requestCode == 209 && resultCode == 210) {
			onReady();
		} else if (requestCode == 200 && resultCode == 201) {
			// Resets only the views; userMessage keeps its previous value here.
			binding.mailText.setVisibility(View.INVISIBLE);
			binding.logoutSetting.setVisibility(View.GONE);
			binding.userIdText.setText(R.string.un_login);
			ImageLoader imageLoader = new ImageLoader();
			imageLoader.loadCircleCrop(binding.centerImage, "", R.drawable.icon_head_default);
		} else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			/*
			 拍照后调用裁剪
			 */
			ImagePicker.cropImage(ImagePicker.cameraUri, this);
		} else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
			/*
			选择图片后调用裁剪
			*/
			ImagePicker.cropImage(data.getData(), this);
		} else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
			/*
			裁剪后处理
			 */
			uploadAvatarFromPath(ImagePicker.getFilePath(activity, ImagePicker.photoFileName));
		}
	}

	@Override
	public void onClick(View view) {
		// The branches test one view each, so a tap runs at most one of them; the back area
		// finishes the host activity.
		if (view == binding.titleBackLayout) {
			activity.finish();
		} else if (view == binding.commentLayout) {
			//我的留言
			if (!HKLoginActivity.isLoggedIn(context)) {
				// Messages, likes, favorites, notifications, profile editing and feedback open the
				// login screen when signed out; the other rows open without checking.
				Intent intent = new Intent(activity, HKLoginActivity.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent(activity, HKMyMessageActivity.class);
				startActivity(intent);
			}
		} else if (view == binding.giveLikeLayout) {
			//我的赞
			if (!HKLoginActivity.isLoggedIn(context)) {
				Intent intent = new Intent(activity, HKLoginActivity.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent(activity, HKMyZanActivity.class);
				startActivity(intent);
			}
		} else if (view == binding.collectionLayout) {
			//我的收藏
			if (!HKLoginActivity.isLoggedIn(context)) {
				Intent intent = new Intent(activity, HKLoginActivity.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent(activity, HKMyFavoriteActivity.class);
				startActivity(intent);
			}
		} else if (view == binding.followLayout) {
			//我的通知
			if (!HKLoginActivity.isLoggedIn(context)) {
				Intent intent = new Intent(activity, HKLoginActivity.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent(activity, MyNotificationActivity.class);
				startActivity(intent);
			}
		} else if (view == binding.editInformationIcon || view == binding.centerImage) {
			//编辑资料
			if (!HKLoginActivity.isLoggedIn(context)) {
				Intent intent = new Intent(activity, HKLoginActivity.class);
				startActivity(intent);
			} else {
				// Passes the current userMessage, which may be null if no cached profile was read,
				// and starts the screen for result 204 so that returning reloads the profile.
				Intent intent = new Intent(activity, HKMemberMessageActivity.class);
				intent.putExtra("extra_user_message", userMessage);
				startActivityForResult(intent, 204);
			}
		} else if (view == binding.revelationSetting) {
			//爆料
			Intent intent = new Intent(activity, BrokeActivity.class);
			startActivity(intent);
		} else if (view == binding.serviceSetting) {
			//客服
			Intent intent = new Intent(context, HKServiceActivity.class);
			startActivity(intent);
		} else if (view == binding.mediaMatrixSetting) {
			//媒体矩阵
			Intent intent = new Intent(context, HKSimpleWebViewActivity.class);
			// The web view screen takes its title and address from these two extras.
			intent.putExtra("web_view_title", "媒體矩陣");
			intent.putExtra("web_view_url", "https://www.news-portal.example/mediamatrix/");
			startActivity(intent);
		} else if (view == binding.textSizeSetting) {
			//字体调整
			new TextSizeDialog(activity).show();
		} else if (view == binding.clearMemorySetting) {
			//清空缓存
			new CommonDialog(activity, new CommonDialog.DialogListener() {
				@Override
				public void onPositiveClick(CommonDialog dialog) {
					// The size is measured before clearing so the toast can report how much was
					// removed; afterwards the row is set to "0.00K" without being measured again.
					String cacheSize = "";
					try {
						cacheSize = CacheUtils.getCacheSize(context);
					} catch (Exception e) {
						e.printStackTrace();
					}
					CacheUtils.clearAllCache(context);
					ImageLoader imageLoader = new ImageLoader();
					// Clears the image loader's memory cache as well as the files that
					// CacheUtils.clearAllCache removes.
					imageLoader.clearMemoryCache();
					CustomToast.INSTANCE.showToast(getString(R.string.over_clear_cache) + cacheSize);
					binding.clearMemorySetting.setRightText("0.00K");
				}

				@Override
				public void onNegativeClick(CommonDialog dialog) {
				}
			}).setTitleText(getString(R.string.my_clear)).setMessageText("將會消除暫存資料").setNegativeText("取消")
					.setPositiveText("確認消除").show();
		} else if (view == binding.aboutSetting) {
			//关于我们
			Intent intent = new Intent(activity, HKAboutUsActivity.class);
			startActivity(intent);
		} else if (view == binding.feedbackSetting) {
			//意見反饋
			if (!HKLoginActivity.isLoggedIn(context)) {
				Intent intent = new Intent(activity, HKLoginActivity.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent(activity, HKFeedbackActivity.class);
				startActivity(intent);
			}
		} else if (view == binding.settingsItem) {
			//设置
			Intent intent = new Intent(activity, HKSystemSettingActivity.class);
			// Started for request 200 so that a 201 result from settings resets this screen to the
			// signed-out state.
			startActivityForResult(intent, 200);
		} else if (view == binding.logoutSetting) {
			//退出登陆
			new CommonDialog(context, new CommonDialog.DialogListener() {
				@Override
				public void onPositiveClick(CommonDialog dialog) {
					// Logout removes the cached profile, clears Prefs, logs out of the Facebook
					// login SDK, sets the user id to "", disconnects the WebSocket, then finishes
					// the host activity instead of updating these views.
					SpUtils.remove(context, "sp_user_message_key");
					Prefs.clear();
					LoginManager.getInstance().logOut();
					CiCustom.setUserId(context, "");
					// 退出时断开webSocket
					WebSocketManager.getInstance().disconnect();
					activity.finish();
				}
				@Override
				public void onNegativeClick(CommonDialog dialog) {
				}
			}).setTitleText("退出確認").setMessageText("退出當前賬號：將不能同步收藏、發布評論等").setNegativeText("取消")
					.setPositiveText("確認退出").show();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// localBroadcastManager is set only in lazyLoad, so the null check skips unregistering
		// when the view is destroyed before lazyLoad has run.
		if (localBroadcastManager != null) {
			localBroadcastManager.unregisterReceiver(loginReceiver);
		}
	}

	public final void loadUserInfo() {
		// 拉取用户信息
		((BaseActivity2) activity).showDialog();
		ApiClient.getInstance().getProfile(new JsonCallback<LzyResponse<UserMessageObj>>() {
			@Override
			public void onSuccess(Response<LzyResponse<UserMessageObj>> response) {
				((BaseActivity2) activity).hideDialog();
				// The field is overwritten before the check, so a null body clears userMessage
				// while the views keep their old contents.
				userMessage = response.body().data;
				if (userMessage == null) {
					return;
				}
				// Writing the fresh profile back to the cache lets later onReady calls show it.
				SpUtils.put(activity, "sp_user_message_key", userMessage);
				if (!TextUtils.isEmpty(userMessage.getEmail())) {
					binding.mailText.setText(userMessage.getEmail());
					binding.mailText.setVisibility(View.VISIBLE);
				} else {
					binding.mailText.setVisibility(View.INVISIBLE);
				}

				// Uses the same name fallback as onReady; unlike onReady, this path does not
				// reload the avatar.
				if (!TextUtils.isEmpty(userMessage.getNickname())) {
					binding.userIdText.setText(userMessage.getNickname());
				} else if (!TextUtils.isEmpty(userMessage.getFullName())) {
					binding.userIdText.setText(userMessage.getFullName());
				} else if (!TextUtils.isEmpty(userMessage.getFirstName()) || !TextUtils.isEmpty(userMessage.getLastName())) {
					binding.userIdText.setText(userMessage.getFirstName() + " " + userMessage.getLastName());
				} else {
					binding.userIdText.setText(userMessage.getUsername());
				}
			}

			@Override
			public void onError(Response<LzyResponse<UserMessageObj>> response) {
				super.onError(response);
				((BaseActivity2) activity).hideDialog();
				// Only MyException failures show a toast with the server message; other failures
				// just close the dialog.
				if (response.getException() instanceof MyException) {
					CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
				}
			}
		});
	}


	public final void loadAvatar() {
		// Needs a profile because the avatar URL is keyed by its uuid.
		if (userMessage == null) {
			return;
		}
		// The URL depends only on the uuid, so the same address is requested again after an
		// upload.
		String url = ServerUrls.ucsUrl("/api/v1/avatars/" + userMessage.getUuid());
		ImageLoader imageLoader = new ImageLoader();
		imageLoader.loadCircleCrop(binding.centerImage, url, R.drawable.icon_head_default);
	}

	public final void uploadAvatarFromPath(String filePath) {
		// The path comes from ImagePicker.getFilePath for the cropped photo file.
		File file = new File(filePath);
		uploadAvatar(file);
	}

	public final void uploadAvatar(File file) {
		((BaseActivity2) activity).showDialog();
		ApiClient.getInstance().uploadAvatar(file, new JsonCallback<LzyResponse<EmptyData>>() {
			@Override
			public void onSuccess(Response<LzyResponse<EmptyData>> response) {
				((BaseActivity2) activity).hideDialog();
				// Reloads the avatar through the uuid URL; if userMessage is null, loadAvatar
				// returns without changing the image.
				loadAvatar();
			}

			@Override
			public void onError(Response<LzyResponse<EmptyData>> response) {
				super.onError(response);
				((BaseActivity2) activity).hideDialog();
				if (response.getException() instanceof MyException) {
					// Falls back to a string resource when the server message is empty;
					// non-MyException failures show no toast.
					if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().message)) {
						CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
					} else {
						CustomToast.INSTANCE.showToast(R.string.fail_to_upload_head);
					}
				}
			}
		});
	}

	public LocalBroadcastManager localBroadcastManager;
	/**
	 * Created with the fragment, so the instance registered in lazyLoad is the same one
	 * unregistered in onDestroyView.
	 */
	public BroadcastReceiver loginReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("broadcast_login_success")) {
				onReady();
			}

		}
	};

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLoginEvent(MessageEvent event) {
		// Delivered on the main thread so the views can be changed directly.
		String action = event.getAction();
		switch (action) {
			case "broadcast_login_out"://收到退出消息
				// Clears the same stored login state as the logout dialog, but keeps the activity
				// open, nulls userMessage and collapses the email view (GONE rather than
				// INVISIBLE).
				SpUtils.remove(context, "sp_user_message_key");
				Prefs.clear();
				LoginManager.getInstance().logOut();
				CiCustom.setUserId(context, "");
				userMessage = null;
				binding.mailText.setVisibility(View.GONE);
				binding.logoutSetting.setVisibility(View.GONE);
				binding.userIdText.setText(R.string.un_login);
				ImageLoader imageLoader = new ImageLoader();
				imageLoader.loadCircleCrop(binding.centerImage, "", R.drawable.icon_head_default);
				break;
			default:
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The badge is refreshed only while logged in; when signed out it keeps whatever state it
		// last had.
		if (HKLoginActivity.isLoggedIn(context)) {
			loadUnreadCount();
		}
	}

	public void loadUnreadCount() {
		ApiClient.getInstance().getUnreadCount(new JsonCallback<LzyResponse<Integer>>() {
			@Override
			public void onSuccess(Response<LzyResponse<Integer>> response) {
				// The Integer is unboxed; for example 3 shows the badge and 0 hides it.
				int count = response.body().data;
				if (count > 0) {
					binding.notificationText.setVisibility(View.VISIBLE);
				} else {
					binding.notificationText.setVisibility(View.GONE);
				}
			}

			@Override
			public void onError(Response<LzyResponse<Integer>> response) {
				super.onError(response);
				// A failed request hides the badge instead of keeping the earlier state.
				binding.notificationText.setVisibility(View.GONE);
			}
		});
	}
}
