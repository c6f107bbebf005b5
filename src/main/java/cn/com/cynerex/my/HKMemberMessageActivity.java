/*
 * Shows the member's profile and lets the user edit it, taking a UserMessageObj from the launching
 * intent and filling the views once the vote-category request finishes. Edits made in other
 * screens or in the sex action sheet come back through onActivityResult or the picker handlers and
 * are written only into the views. For sex and vote category, the codes sent to the server are
 * kept as view tags. Saving builds its request from the views' text and tags, posts it, and on
 * success returns result 205 and closes. A tap on the avatar goes through a permission request,
 * the picker, cropping and uploadAvatar, which reloads the avatar and sends a local broadcast.
 */
package cn.com.cynerex.my;

import io.reactivex.functions.Consumer;

import permission.ActivityHelper;

import app.api.ApiClient;
import app.api.ServerUrls;
import app.databinding.MemberMessageBinding;
import app.util.ImageLoader;
import util.ImagePicker;
import app.util.StatusBarUtils;

import widget.ActionSheetDialog;

import androidx.annotation.Nullable;

import callback.JsonCallback;

import log.Logger;

import model.EmptyData;

import com.lzy.okgo.model.Response;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.App;
import cn.com.cynerex.R;
import cn.com.cynerex.entity.VoteCategoryBean;
import cn.com.cynerex.login.activity.HKSimpleWebViewActivity;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HKMemberMessageActivity extends BaseActivity2<MemberMessageBinding> implements View.OnClickListener {

    /**
     * Profile passed in under extra_user_message; fillUserInfo and the avatar refresh do nothing
     * with it while it is null.
     */
    public UserMessageObj userMessage;
    /**
     * Request codes for the edit and category screens; they stay apart from the picker codes 1 to
     * 3 that onActivityResult also handles.
     */
    public final int changeInfoRequestCode = 1000;
    public final int categoryRequestCode = 1001;
    /**
     * Filled by loadVoteCategories and searched by fillUserInfo to find the member's current
     * category.
     */
    public List<VoteCategoryBean> categories = new ArrayList<>();
    /**
     * Index in categories of the member's vote category, or -1 when nothing matched.
     */
    public int selectedCategoryIndex = -1;
    /**
     * Mirrors the agreement checkbox; while false, the save button only shows a toast.
     */
    public boolean agreed = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_message;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBar(this, binding.topBar.rlTitle, false, R.color.white);
        binding.topBar.title.setText(R.string.member_information);

        // Null when the extra is missing, which makes fillUserInfo return early.
        userMessage = (UserMessageObj) getIntent().getSerializableExtra("extra_user_message");

        // fillUserInfo runs from both callbacks, so the profile is still shown when this request
        // fails, only without a category match.
        loadVoteCategories();

        binding.topBar.rlTitleBack.setOnClickListener(this);
        binding.tvHeaderContainer.setOnClickListener(this);
        binding.tvUsernameContainer.setOnClickListener(this);
        binding.tvPhoneContainer.setOnClickListener(this);
        binding.tvSexContainer.setOnClickListener(this);
        binding.tvCateContainer.setOnClickListener(this);
        binding.agreementServiceRule.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);

        //同意
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    agreed = true;
                }else {
                    agreed = false;
                }
            }
        });
    }

    /**
     * Both outcomes end in fillUserInfo. On success the list is replaced first so matching uses
     * the fresh data, and on error it keeps its old contents (empty at first). A server message is
     * shown only when the failure is a MyException.
     */
    private void loadVoteCategories() {
        ApiClient.getInstance().getVoteCategories(new JsonCallback<LzyResponse<List<VoteCategoryBean>>>() {
            @Override
            public void onError(Response<LzyResponse<List<VoteCategoryBean>>> response) {
                super.onError(response);
                fillUserInfo();
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<List<VoteCategoryBean>>> response) {
                categories.clear();
                categories.addAll(response.body().data);
                fillUserInfo();
            }
        });
    }

    /**
     * Called once the category request finishes. The check on destroyed
     * activities matters because the network callbacks can arrive after the screen has closed.
     */
    private void fillUserInfo() {
        if (userMessage == null) {
            return;
        }

        if (App.getInstance().isActivityDestroyed(this)) {
            return;
        }

        // Without a uuid no avatar is requested and the image view keeps whatever it already
        // shows.
        if (!TextUtils.isEmpty(userMessage.getUuid())) {
            String headUrl = ServerUrls.ucsUrl("/api/v1/avatars/" + userMessage.getUuid());
            ImageLoader loader = new ImageLoader();
            loader.loadCircleCrop(binding.ivHeaderData, headUrl, R.drawable.icon_head_default);
        }

        String nickname = userMessage.getNickname();
        if (!TextUtils.isEmpty(nickname)) {
            binding.tvUsernameData.setText(nickname);
        }

        String phone = userMessage.getMobile();
        if (!TextUtils.isEmpty(phone)) {
            binding.tvPhoneData.setText(phone);
        }

        // Codes map "1" to 男 and "0" to 女, and any other non-empty code, such as "2" from the
        // picker, to 保密. The raw code goes into the tag so save sends it back unchanged. With an
        // empty code the tag is left untouched.
        String sex = userMessage.getSex();
        if (!TextUtils.isEmpty(sex)) {
            if ("1".equals(sex)) {
                binding.tvSexData.setText("男");
            } else if ("0".equals(sex)) {
                binding.tvSexData.setText("女");
            } else {
                binding.tvSexData.setText("保密");
            }
            binding.tvSexData.setTag(sex);
        }

        // Reset before matching so an earlier match cannot linger. Example: option ids "a" and "b"
        // with a member category of "b" give index 1, and b's optionValue as text and "b" as tag.
        selectedCategoryIndex = -1;
        for (int i = 0; i < categories.size(); i++) {
            if (TextUtils.equals(userMessage.getVoteCategory(), categories.get(i).getOptionId())) {
                selectedCategoryIndex = i;
                binding.tvCateData.setText(categories.get(i).getOptionValue());
                binding.tvCateData.setTag(categories.get(i).getOptionId());
                break;
            }
        }

        // No match, including an empty category list, leaves the placeholder text and the tag
        // "-1", which save then sends as voteCategory.
        if (selectedCategoryIndex == -1) {
            binding.tvCateData.setText(getResources().getString(R.string.vote_category_no_select));
            binding.tvCateData.setTag("-1");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results: 1 crops the camera image at ImagePicker.cameraUri, 2 crops the URI
        // returned by the picker, and 3 reads the cropped file named by ImagePicker.photoFileName
        // and uploads it.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Logger.debug("拍照返回图片路径:" + ImagePicker.cameraPath);
            ImagePicker.cropImage(ImagePicker.cameraUri, HKMemberMessageActivity.this);
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            ImagePicker.cropImage(uri, HKMemberMessageActivity.this);
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            //获取裁剪后的图片，并显示出来
            String imgPath = ImagePicker.getFilePath(this, ImagePicker.photoFileName);
            uploadAvatar(imgPath);
        } else if (requestCode == changeInfoRequestCode) {
            switch (resultCode) {
                case 100:
                    binding.tvUsernameData.setText(data.getStringExtra("RESULT_DATA_KEY"));
                    break;
                case 101:
                    binding.tvPhoneData.setText(data.getStringExtra("RESULT_DATA_KEY"));
                    break;
            }
        } else if (requestCode == categoryRequestCode && resultCode == RESULT_OK) {
            VoteCategoryBean categoryBean = (VoteCategoryBean) data.getSerializableExtra("RESULT_DATA_KEY");
            binding.tvCateData.setText(categoryBean.getOptionValue());
            binding.tvCateData.setTag(categoryBean.getOptionId());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.topBar.rlTitleBack) {
            finish();
        } else if (v == binding.saveBtn) {
            if (!agreed){
                String title = "請勾選並同意《服務協議》和《隱私政策》";
                CustomToast.INSTANCE.showToast(title);
                return;
            }
            // Built from what the views show rather than from userMessage, so edits returned by
            // other screens are included.
            Map<String, String> updateProfileRequest = new HashMap<>();

            String nickname = binding.tvUsernameData.getText().toString();
            // An empty nickname is left out of the request instead of being sent blank.
            if (!TextUtils.isEmpty(nickname)) {
                updateProfileRequest.put("nickname", nickname);
            }
            String phoneNumber = binding.tvPhoneData.getText().toString();
            if (!TextUtils.isEmpty(phoneNumber)) {
                // The only phone check is length: "12345" (5 chars) stops the save with a toast,
                // and "1234567" passes. An empty phone skips the check and is not sent.
                if (phoneNumber.length() < 7) {
                    CustomToast.INSTANCE.showToast(R.string.plz_input_correct_phone_number);
                    return;
                }
                updateProfileRequest.put("mobile", phoneNumber);
            }

            // Tags are "0", "1" or "2" for sex, or the category's optionId or "-1", set by
            // fillUserInfo, the picker handlers or the category result.
            updateProfileRequest.put("sex", (String) binding.tvSexData.getTag());
            updateProfileRequest.put("voteCategory", (String) binding.tvCateData.getTag());
            updateProfileRequest.put("uuid", userMessage.getUuid());

            // Both callbacks hide this dialog again.
            showDialog();
            ApiClient.getInstance().updateProfile(updateProfileRequest, new JsonCallback<LzyResponse<EmptyData>>() {
                @Override
                public void onError(Response<LzyResponse<EmptyData>> response) {
                    super.onError(response);
                    hideDialog();
                    if (response.getException() instanceof MyException) {
                        CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                    }
                }

                @Override
                public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                    hideDialog();
                    // Result code 205 tells the caller the profile was saved.
                    setResult(205);
                    finish();
                }
            });
        } else if (v == binding.agreementServiceRule || v == binding.privacyPolicy) {
            // Both links open the same web view screen, with a title and URL that depend on which
            // link was tapped.
            Intent wvIntent = new Intent(HKMemberMessageActivity.this, HKSimpleWebViewActivity.class);
            if (v == binding.agreementServiceRule) {
                wvIntent.putExtra("web_view_title", getResources().getString(R.string.agreement2));
                wvIntent.putExtra("web_view_url", ServerUrls.mainUrl("/doc/service_agreement.html"));
            } else {
                wvIntent.putExtra("web_view_title", getResources().getString(R.string.agreement3));
                wvIntent.putExtra("web_view_url", ServerUrls.mainUrl("/doc/privacy_agreement.html"));
            }
            startActivity(wvIntent);
        } else if (v == binding.tvHeaderContainer) {
            // Get multiple permissions
            ActivityHelper helper = new ActivityHelper(activity);
            // The picker opens only when the emitted value is true; otherwise the tap does
            // nothing.
            helper.request(ImagePicker.getPermissions())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                //open picker
                                ImagePicker.openPicker(activity);
                            }
                        }
                    });
        } else if (v == binding.tvUsernameContainer) {
            Intent intent = new Intent(HKMemberMessageActivity.this, HKChangeMemberCommonActivity.class);
            // Type 0 edits the nickname and type 1 the phone, each prefilled with the current
            // text; results come back as 100 or 101 under changeInfoRequestCode.
            intent.putExtra("KEY_CHANGE_TYPE", 0);
            intent.putExtra("KEY_CHANGE_CONTENT", binding.tvUsernameData.getText().toString());
            startActivityForResult(intent, changeInfoRequestCode);
        } else if (v == binding.tvPhoneContainer) {
            Intent intent = new Intent(HKMemberMessageActivity.this, HKChangeMemberCommonActivity.class);
            intent.putExtra("KEY_CHANGE_TYPE", 1);
            intent.putExtra("KEY_CHANGE_CONTENT", binding.tvPhoneData.getText().toString());
            startActivityForResult(intent, changeInfoRequestCode);
        } else if (v == binding.tvSexContainer) {
            showSexPicker();
        } else if (v == binding.tvCateContainer) {
            startActivityForResult(new Intent(HKMemberMessageActivity.this, HKChooseCateActivity.class), categoryRequestCode);
        }
    }

    /**
     * The dialog is kept in the static ImagePicker.dialog so the item handlers and the static
     * dismissDialog can reach it. The dismiss listener clears that field only if it still refers
     * to this dialog, so a newer dialog stored there is not wiped.
     */
    public final void showSexPicker() {
        ImagePicker.dialog = new ActionSheetDialog.Builder(this)
                .addItem("保密", HKMemberMessageActivity.this::selectSecretSex)
                .addItem("男", HKMemberMessageActivity.this::selectMaleSex)
                .addItem("女", HKMemberMessageActivity.this::selectFemaleSex)
                .setCancelListener(HKMemberMessageActivity::dismissDialog)
                .show();
        ImagePicker.dialog.setOnDismissListener(d -> {
            if (ImagePicker.dialog == d) {
                ImagePicker.dialog = null;
            }
        });
    }

    /**
     * Each sex handler writes a label and code that match the mapping in fillUserInfo, then closes
     * the sheet.
     */
    public final void selectSecretSex(View view) {
        binding.tvSexData.setText("保密");
        binding.tvSexData.setTag("2");
        ImagePicker.dialog.dismiss();
    }

    public final void selectMaleSex(View view) {
        binding.tvSexData.setText("男");
        binding.tvSexData.setTag("1");
        ImagePicker.dialog.dismiss();
    }

    public final void selectFemaleSex(View view) {
        binding.tvSexData.setText("女");
        binding.tvSexData.setTag("0");
        ImagePicker.dialog.dismiss();
    }

    /**
     * Static so it can be passed as the cancel listener without an instance.
     */
    public static void dismissDialog(View view) {
        ImagePicker.dialog.dismiss();
    }

    /**
     * Wraps the cropped image path in a File and uploads it behind a progress dialog. On a
     * MyException failure it shows the server message, or the generic upload-failed string when
     * that message is empty.
     */
    public final void uploadAvatar(String imgPath) {
        File file = new File(imgPath);
        showDialog();
        ApiClient.getInstance().uploadAvatar(file, new JsonCallback<LzyResponse<EmptyData>>() {
            @Override
            public void onError(Response<LzyResponse<EmptyData>> response) {
                super.onError(response);
                hideDialog();
                if (response.getException() instanceof MyException) {
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().message)) {
                        CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                    } else {
                        CustomToast.INSTANCE.showToast(R.string.fail_to_upload_head);
                    }
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<EmptyData>> response) {
                hideDialog();
                //需要刷新头像
                if (userMessage != null && !App.getInstance().isActivityDestroyed(HKMemberMessageActivity.this)
                        && !TextUtils.isEmpty(userMessage.getUuid())) {
                    String headUrl = ServerUrls.ucsUrl("/api/v1/avatars/" + userMessage.getUuid());
                    new ImageLoader().loadCircleCrop(binding.ivHeaderData, headUrl, R.drawable.icon_head_default);
                }
                // After a successful upload, broadcast_login_success is sent through
                // LocalBroadcastManager within this process.
                LocalBroadcastManager.getInstance(HKMemberMessageActivity.this).sendBroadcast(new Intent("broadcast_login_success"));
            }
        });

    }

}
