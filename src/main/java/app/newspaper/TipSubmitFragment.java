/*
 * Lets the user write a news tip, attach up to three images and three videos from the system
 * picker, and send it through ApiClient.submitClue. lazyLoad builds two grids backed by imageUris
 * and videoUris. The adapters' add buttons call onPickTypeSelected, which launches a picker, and
 * onActivityResult appends the returned Uri and refreshes the matching adapter. Submit checks the
 * text length, copies every chosen Uri into the app cache with copyUriToFile and uploads the
 * resulting files. A successful upload clears the form and finishes the activity; a failed one
 * leaves the form as it was so the user can retry.
 */
package app.newspaper;

import app.util.StatusBarUtils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.belrovio.base.BaseFragment2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.R;
import cn.com.cynerex.pictureselect.FullyGridLayoutManager;
import cn.com.cynerex.pictureselect.PictureBean;
import cn.com.cynerex.pictureselect.PictureSelectConfig;
import cn.com.cynerex.pictureselect.PictureSelectManager;
import cn.com.cynerex.tools.utils.CiCustom;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import com.luck.picture.lib.PictureSelector;

import app.adapter.ImagePickerAdapter;
import app.api.ApiClient;
import callback.JsonCallback;
import app.databinding.FragmentBrokeBinding;
import dialog.LoadingDialog;
import model.EmptyData;
import com.lzy.okgo.model.Response;
import log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//爆料
public class TipSubmitFragment extends BaseFragment2<FragmentBrokeBinding> implements View.OnClickListener
{
    public List<PictureBean> pictureBeans = new ArrayList<>();
    public PictureSelectConfig pictureHelper;
    public int pictureStyle;
    public PictureSelectManager pictureSelector;
    public ImagePickerAdapter imageAdapter;
    public ImagePickerAdapter videoAdapter;
    /**
     * Content Uris returned by the image picker, in pick order; previews index into this list, and
     * submitTip copies each one to a file.
     */
    public List<Uri> imageUris = new ArrayList<>();
    /**
     * Video counterpart of imageUris, used the same way by previews, onActivityResult and
     * submitTip.
     */
    public List<Uri> videoUris = new ArrayList<>();
    /**
     * Kept in a field so the upload callbacks can dismiss the dialog shown before the request.
     */
    public LoadingDialog loadingDialog2;
    /**
     * Passed to both adapters as their size limit; onPickTypeSelected checks its own limit of 3.
     */
    public int maxSelectCount = 3;

    /**
     * The two request codes let onActivityResult tell an image pick from a video pick.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 1;
    public static final int REQUEST_CODE_PICK_VIDEO = 101;

    public TipSubmitFragment()
    {
        // Set in the constructor so the listener exists before lazyLoad hands it to both adapters.
        itemClickListener = pickType ->
        {
            onPickTypeSelected(pickType);
        };
    }

    public ImagePickerAdapter.OnAddPicClickListener itemClickListener;

    public static TipSubmitFragment newInstance()
    {
        TipSubmitFragment fragment = new TipSubmitFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    // 将Uri对应的文件复制到应用私有缓存目录
    public final File copyUriToFile(Context context, Uri uri)
    {
        // Returns null when the input stream cannot be opened or the copy throws an IOException. A
        // failed metadata query only loses the name and type, and the copy still runs with default
        // naming.
        ContentResolver resolver = context.getContentResolver();
        String fileName = null;
        String mimeType = null;

        // 获取文件名和MIME类型
        Cursor cursor = null;
        try
        {
            // Only the display name and MIME type columns are read, from the first row; an empty
            // or null cursor leaves both null.
            cursor = resolver.query(uri, new String[]{
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.MediaColumns.MIME_TYPE
            }, null, null, null);

            if (cursor != null && cursor.moveToFirst())
            {
                // 获取文件名
                int nameIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
                fileName = cursor.getString(nameIndex);
                if (fileName != null)
                {
                    // Keeping only the last path segment of the display name keeps the copy
                    // directly inside the cache directory.
                    fileName = new File(fileName).getName();
                }

                // 获取MIME类型
                int mimeTypeIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE);
                mimeType = cursor.getString(mimeTypeIndex);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }

        // 根据MIME类型确定文件扩展名
        String fileExtension = getExtensionFromMime(mimeType);

        // 如果无法从MIME类型获取扩展名，尝试从文件名中提取
        if (fileExtension == null && fileName != null)
        {
            int lastDotIndex = fileName.lastIndexOf('.');
            // A dot at index 0 or as the last character does not count as an extension, so
            // ".hidden" and "photo." yield none here.
            if (lastDotIndex > 0 && lastDotIndex < fileName.length() - 1)
            {
                fileExtension = fileName.substring(lastDotIndex);
            }
        }

        // 如果仍然无法确定扩展名，使用默认扩展名
        if (fileExtension == null)
        {
            if (mimeType != null)
            {
                // 根据MIME类型的通用类别给出默认扩展名
                String mimeCategory = mimeType.startsWith("image/") ? ".jpg" :
                        mimeType.startsWith("video/") ? ".mp4" : ".tmp";
                fileExtension = mimeCategory;
            } else
            {
                // 完全无法确定，使用最通用的扩展名
                fileExtension = ".tmp";
            }
        }

        // 生成唯一的文件名（包含时间戳）
        String baseName = "media_file";
        if (fileName != null && fileName.lastIndexOf('.') > 0)
        {
            baseName = fileName.substring(0, fileName.lastIndexOf('.'));
        }
        // The timestamp keeps repeated picks of one file apart. A Uri named IMG_01.png of type
        // image/png gives IMG_01_<millis>.png. One named clip of type video/x-flv gets no
        // extension from the table or the name, falls back to .mp4, and, having no dot, uses the
        // base media_file.
        String uniqueFileName = baseName + "_" + System.currentTimeMillis() + fileExtension;

        // 创建目标文件
        File cacheDir = context.getCacheDir();
        File outputFile = new File(cacheDir, uniqueFileName);

        // try-with-resources closes both streams on every exit, including the early null return.
        try (InputStream inputStream = resolver.openInputStream(uri);
             OutputStream outputStream = new FileOutputStream(outputFile))
        {
            // 无法打开输入流
            if (inputStream == null)
            {
                return null;
            }

            // 复制文件
            byte[] buffer = new byte[4096];
            int bytesRead;
            // Copies in 4 KB chunks until read returns -1 at end of stream; only the bytes
            // actually read are written, so the last partial chunk is not padded.
            while ((bytesRead = inputStream.read(buffer)) != -1)
            {
                outputStream.write(buffer, 0, bytesRead);
            }

            return outputFile;
        } catch (IOException e)
        {
            e.printStackTrace();
            // 删除可能已经创建的不完整文件
            if (outputFile.exists())
            {
                outputFile.delete();
            }
            return null;
        }
    }

    // 根据MIME类型获取文件扩展名
    public final String getExtensionFromMime(String mimeType)
    {
        // Returns null for a null type or one not in the table, which makes the caller try the
        // file name next; the input is lowercased first, so IMAGE/JPEG gives .jpg.
        if (mimeType == null) return null;

        // 常见的MIME类型与扩展名映射
        Map<String, String> mimeToExtension = new HashMap<>();
        // 图片类型
        mimeToExtension.put("image/jpeg", ".jpg");
        mimeToExtension.put("image/png", ".png");
        mimeToExtension.put("image/gif", ".gif");
        mimeToExtension.put("image/webp", ".webp");
        mimeToExtension.put("image/heif", ".heif");
        mimeToExtension.put("image/heic", ".heic");
        // 视频类型
        mimeToExtension.put("video/mp4", ".mp4");
        mimeToExtension.put("video/3gpp", ".3gp");
        mimeToExtension.put("video/quicktime", ".mov");
        mimeToExtension.put("video/x-msvideo", ".avi");
        mimeToExtension.put("video/x-matroska", ".mkv");

        // 返回匹配的扩展名，忽略大小写
        return mimeToExtension.get(mimeType.toLowerCase());
    }

    public final void onPickTypeSelected(int type)
    {
        // Type 1 means images and 2 means videos; any other value is ignored. The count is checked
        // before the picker opens, so a fourth pick is refused with a toast.
        switch (type)
        {
            case 1:
                if (imageUris.size() < 3)
                {
                    pickImage();
                } else
                {
                    CustomToast.INSTANCE.showToast("最多只能選擇 3 張圖片");
                }
                break;
            case 2:
                if (videoUris.size() < 3)
                {
                    pickVideo();
                } else
                {
                    CustomToast.INSTANCE.showToast("最多只能選擇 3 張視頻");
                }
                break;
        }
    }

    public final void previewImage(int position, View cover)
    {
        previewMedia(position, 1);
    }

    public final void previewVideo(int position, View cover)
    {
        previewMedia(position, 2);
    }

    /**
     * Images open a preview over the whole imageUris list, starting at position; videos play only
     * the Uri at position, passed in its string form.
     */
    public final void previewMedia(int position, int type)
    {
        switch (type)
        {
            case 1:
                PictureSelector.create(this)
                        .themeStyle(pictureStyle)
                        .openExternalPreview(position, imageUris);
                break;
            case 2:
                PictureSelector.create(this).externalPictureVideo(videoUris.get(position) + "");
                break;
        }
    }

    public final void pickImage()
    {
        // Each picker returns a single Uri, so every launch adds at most one item.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    public final void pickVideo()
    {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setType("video/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_VIDEO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without data or a Uri, changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null)
        {
            return;
        }

        Uri uri = data.getData();
        if (uri == null)
        {
            return;
        }

        // Unknown request codes are ignored.
        switch (requestCode)
        {
            case REQUEST_CODE_PICK_IMAGE:
                imageUris.add(uri);
                imageAdapter.notifyDataSetChanged();
                break;
            case REQUEST_CODE_PICK_VIDEO:
                videoUris.add(uri);
                videoAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        // Submit and the title back button are the only handled views; back finishes the host
        // activity without keeping the draft.
        if (v.getId() == R.id.tv_submit)
        {
            submitTip();
        } else if (v.getId() == R.id.rl_title_back)
        {
            activity.finish();
        }
    }

    public final void submitTip()
    {
        // The content needs at least 10 characters: nine characters or an empty box only shows the
        // toast and sends nothing. The name, phone and location fields are not checked.
        if (TextUtils.isEmpty(binding.tvContent.getText().toString()) || binding.tvContent.getText().length() < 10)
        {
            CustomToast.INSTANCE.showToast("爆料內容不少於10個字");
        }
        else
        {
            List<File> mediaFiles = new ArrayList<>();

            // 处理图片Uri（转换为文件）
            for (int i = 0; i < imageUris.size(); i++)
            {
                Uri uri = imageUris.get(i);
                File file = copyUriToFile(context, uri);
                if (file != null)
                {
                    mediaFiles.add(file);
                }
            }

            // 处理视频Uri（转换为文件）
            for (int i = 0; i < videoUris.size(); i++)
            {
                Uri uri = videoUris.get(i);
                File file = copyUriToFile(context, uri);
                if (file != null)
                {
                    mediaFiles.add(file);
                }
            }
            // The dialog appears only after all copies are done, so the copying itself shows no
            // progress.
            loadingDialog2 = new LoadingDialog(context);
            loadingDialog2.show();
            // Name and phone are trimmed before sending; content and location are sent as typed.
            ApiClient.getInstance().submitClue(binding.tvContent.getText().toString(),
                    binding.tvInformerName.getText().toString().trim(),
                    binding.tvInformerPhone.getText().toString().trim(),
                    binding.tvLocation.getText().toString(),
                    mediaFiles,
                    new JsonCallback<LzyResponse<EmptyData>>()
                    {
                        @Override
                        public void onSuccess(Response<LzyResponse<EmptyData>> response)
                        {
                            loadingDialog2.dismiss();
                            CustomToast.INSTANCE.showToast("爆料成功！");
                            binding.tvContent.setText("");
                            binding.tvInformerName.setText("");
                            binding.tvInformerPhone.setText("");
                            // Clearing the Uri lists and refreshing both adapters empties the
                            // grids before the activity closes.
                            imageUris.clear();
                            videoUris.clear();
                            imageAdapter.notifyDataSetChanged();
                            videoAdapter.notifyDataSetChanged();
                            activity.finish();
                        }

                        @Override
                        public void onError(Response<LzyResponse<EmptyData>> error)
                        {
                            super.onError(error);
                            loadingDialog2.dismiss();
                            // A message is shown only when error.getException() is a MyException with a
                            // non-empty message. Any other failure just closes the dialog.
                            if (error.getException() instanceof MyException)
                            {
                                if (!TextUtils.isEmpty(((MyException) error.getException()).getErrorBean().message))
                                {
                                    CustomToast.INSTANCE.showToast(((MyException) error.getException()).getErrorBean().message);
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void onVisible()
    {
        Logger.i("进来了5-2");
    }

    @Override
    public void onInvisible()
    {

    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_broke;
    }

    @Override
    public void lazyLoad()
    {
        // lazyLoad builds the whole form, so imageAdapter, videoAdapter and pictureStyle are unset
        // until it runs.
        StatusBarUtils.setupTitleBar(getActivity(), binding.viewTopBar.rlTitle, false, R.color.white);
        // Resizing the window for the soft keyboard keeps the lower fields and the submit button
        // reachable while typing.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        pictureStyle = R.style.picture_default_style;
        pictureBeans.clear();
        binding.viewTopBar.title.setText(R.string.main_tab_find);
        binding.viewTopBar.rlTitleBack.setOnClickListener(this);

        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(getContext(), 3
                , GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(getContext(), 3
                , GridLayoutManager.VERTICAL, false);

        binding.recyclerPhoto.setLayoutManager(manager1);
        binding.recyclerVideo.setLayoutManager(manager2);

        // The second argument, 1 for the image grid and 2 for the video grid, matches the type
        // values onPickTypeSelected handles.
        imageAdapter = new ImagePickerAdapter(getActivity(), 1, itemClickListener);
        imageAdapter.setImages(imageUris);
        imageAdapter.setMaxSize(maxSelectCount);
        binding.recyclerPhoto.setAdapter(imageAdapter);

        videoAdapter = new ImagePickerAdapter(getActivity(), 2, itemClickListener);
        videoAdapter.setImages(videoUris);
        videoAdapter.setMaxSize(maxSelectCount);
        binding.recyclerVideo.setAdapter(videoAdapter);

        binding.recyclerPhoto.setAdapter(imageAdapter);
        binding.recyclerVideo.setAdapter(videoAdapter);

        // 设置预览点击监听
        imageAdapter.setOnPicItemClickListener((position, view) -> previewImage(position, view));
        videoAdapter.setOnPicItemClickListener((position, view) -> previewVideo(position, view));

        binding.tvContent.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                // The counter shows the current length against 10000; only the 10-character
                // minimum is checked in this class.
                binding.tvWords.setText(binding.tvContent.getText().length() + "/10000");
            }
        });

    }

    @Override
    public void initData()
    {
        // The submit listener is wired in initData, while the back button gets its listener in
        // lazyLoad.
        binding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onSupportVisible()
    {
        super.onSupportVisible();
        // Paired with onPageEnd in onSupportInvisible under the same label, so each visit is
        // opened and closed.
        CiCustom.onPageStart(context, "爆料");
    }

    @Override
    public void onSupportInvisible()
    {
        super.onSupportInvisible();
        CiCustom.onPageEnd(context, "爆料");
    }
}
