/*
 * Collects feedback text and up to two pictures and sends them to the server. The text field
 * drives a live length counter, and each picture slot is filled through PictureSelector and
 * emptied by its remove button, keeping media1 and media2 in step with what is shown. Sending
 * uploads the picked pictures first and then posts the text with their comma-joined urls; with no
 * pictures it posts at once with an empty pic. Success shows a toast and closes the screen, while
 * a failure shows the server's message and leaves everything in place.
 */
package com.galtator.Shopping.ui.activity;

import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.bean.UploadsEntity;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.model.FeedBackModel;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.GsonUtil;
import com.galtator.Shopping.widget.view.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//意见反馈
public class FeedbackActivity extends BaseActivity {
    /**
     * The length limit of the text, also set as maxLength on et_feedback.
     */
    private static final int MAX_LENGTH = 200;

    @BindView(R.id.img_back_feedback)
    ImageView mBack;
    @BindView(R.id.et_feedback)
    EditText mEt;
    @BindView(R.id.tv_num_feedback)
    TextView mNum;
    @BindView(R.id.img1_feedback)
    ImageView img1;
    @BindView(R.id.img2_feedback)
    ImageView img2;
    @BindView(R.id.img1x_feedback)
    ImageView imgx1;
    @BindView(R.id.img2x_feedback)
    ImageView imgx2;
    @BindView(R.id.tv_signin_feedback)
    TextView mSignin;

    /**
     * The picture picked for each of the two slots, or null while the slot is empty.
     */
    private LocalMedia media1;
    private LocalMedia media2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        // The counter starts at zero before any typing, as "0/200".
        mNum.setText("0/" + MAX_LENGTH);
        mEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs after every change, including paste and delete, so the
                // counter follows the current length, e.g. "37/200".
                mNum.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.img_back_feedback, R.id.img1_feedback, R.id.img2_feedback, R.id.img1x_feedback, R.id.img2x_feedback, R.id.tv_signin_feedback})
    public void onViewClicked(View view) {
        // A click that ButtonUtils.isFastClick rejects for this view id does nothing.
        if (ButtonUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.img_back_feedback:
                finish();
                break;
            case R.id.img1_feedback:
                choosePicture(1);
                break;
            case R.id.img2_feedback:
                choosePicture(2);
                break;
            case R.id.img1x_feedback:
                // The field is cleared along with the view, so submit does not upload a picture
                // the user removed.
                media1 = null;
                showPicture(img1, imgx1, null);
                break;
            case R.id.img2x_feedback:
                media2 = null;
                showPicture(img2, imgx2, null);
                break;
            case R.id.tv_signin_feedback:
                hideKeyboard(mEt);
                // Text made only of spaces counts as empty, so pictures alone cannot be sent.
                if (TextUtils.isEmpty(mEt.getText().toString().trim())) {
                    toast("请输入反馈内容");
                } else {
                    submit();
                }
                break;
        }
    }

    /**
     * Picks one picture from the album (or the camera) into slot 1 or 2; a new pick replaces the
     * slot's picture.
     */
    private void choosePicture(final int slot) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .isDisplayCamera(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result leaves the slot as it was.
                        if (result.size() == 0) return;
                        if (slot == 1) {
                            // Only the first item is taken; single selection with a limit of one
                            // yields no second item.
                            media1 = result.get(0);
                            showPicture(img1, imgx1, media1);
                        } else {
                            media2 = result.get(0);
                            showPicture(img2, imgx2, media2);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * An empty slot shows the add picture and hides its remove button.
     */
    private void showPicture(ImageView img, ImageView imgx, LocalMedia media) {
        if (media == null) {
            // clear cancels any load still pending into this view, so a slow earlier load cannot
            // replace the add picture afterwards.
            Glide.with(this).clear(img);
            img.setImageResource(R.drawable.gridimage_add);
            imgx.setVisibility(View.GONE);
        } else {
            String path = media.getAvailablePath();
            Glide.with(this).load(PictureMimeType.isContent(path) ? Uri.parse(path) : path).centerCrop().into(img);
            imgx.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uploads the picked pictures first, if any, then sends the text with their urls.
     */
    private void submit() {
        List<File> files = new ArrayList<>();
        // Files are added in slot order, so a picture in slot 1 is uploaded first even if slot 2
        // was filled earlier.
        if (media1 != null) files.add(new File(media1.getRealPath()));
        if (media2 != null) files.add(new File(media2.getRealPath()));
        // With no pictures the upload is skipped and pic is sent as an empty string.
        if (files.size() == 0) {
            feedback("");
            return;
        }
        // The feedback is posted only from this request's success handler, so a failed upload
        // sends no feedback at all.
        new ApiDataHelper().upload(files, "0701", new mySubscriber<List<UploadsEntity>>(this, true) {
            @Override
            public void onSuccess(List<UploadsEntity> uploadsEntities) {
                // The urls go to the server comma-joined, e.g. "a.png,b.png".
                StringBuilder pic = new StringBuilder();
                for (UploadsEntity entity : uploadsEntities) {
                    // The comma goes before every url except the first, so there is no trailing
                    // comma.
                    if (pic.length() > 0) pic.append(",");
                    pic.append(entity.getUrl());
                }
                feedback(pic.toString());
            }

            @Override
            public void onError(String msg) {
                // A failed upload only shows a toast; the text and picked pictures stay, so the
                // user can press send again.
                toast(msg);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }

    private void feedback(String pic) {
        FeedBackModel model = new FeedBackModel();
        // The text is read again at this point and trimmed, just as it was when checked for
        // emptiness.
        model.setFeedbackInfo(mEt.getText().toString().trim());
        model.setPic(pic);
        String body = new GsonUtil().generateGson().toJson(model);
        new ApiDataHelper().feedback(body, new mySubscriber<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                toast("提交成功");
                // The screen closes only on success; on error it stays open with the text and
                // pictures kept.
                FeedbackActivity.this.finish();
            }

            @Override
            public void onError(String msg) {
                FeedbackActivity.this.toast(msg);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }
}
