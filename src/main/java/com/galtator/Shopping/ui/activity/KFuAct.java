/*
 * Runs a support chat screen that starts with a robot over HTTP and can switch to a live agent
 * over a socket client. Until the live-service button creates a NettyClient, sendMsg shows each
 * message locally and asks the presenter for a robot reply. Once the client exists, every send
 * goes out as a JSON packet with code "04". Socket events come back through the Handler, which
 * handles joining, queue notices, chat and rating requests. Picked images and videos are uploaded
 * first, and the returned URL is then sent as a message. Pulling down prepends pages of older
 * history.
 */
package com.galtator.Shopping.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyjingfish.openimagelib.OpenImage;
import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.galtator.Shopping.NettyI.NettyClient;
import com.galtator.Shopping.NettyI.ServerEnum;
import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.bean.KFMsgBean;
import com.galtator.Shopping.bean.MsgBean;
import com.galtator.Shopping.bean.UploadsEntity;
import com.galtator.Shopping.http.BotConstants;
import com.galtator.Shopping.mvp.contract.KFuActContract;
import com.galtator.Shopping.mvp.contract.UpLoadChatFileContract;
import com.galtator.Shopping.mvp.model.KFuActModel;
import com.galtator.Shopping.mvp.model.UpLoadChatFileModel;
import com.galtator.Shopping.mvp.presenter.KFuActPresenter;
import com.galtator.Shopping.mvp.presenter.UpLoadChatFilePresenter;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.other.Logger;
import com.galtator.Shopping.ui.adapter.MsgMultipleAdapter;
import com.galtator.Shopping.ui.dialog.KuPJDialog;
import com.galtator.Shopping.widget.view.GlideEngine;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.basic.IBridgePictureBehavior;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnGridItemSelectAnimListener;
import com.luck.picture.lib.interfaces.OnQueryFilterListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.MediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for two presenters: robot chat, history and per-message rating, plus chat file
 * upload. It also receives picture selector results through the bridge callback.
 */
public class KFuAct extends BaseActivity implements IBridgePictureBehavior, KFuActContract.View, UpLoadChatFileContract.View {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rela_root)
    RelativeLayout relaRoot;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_album)
    TextView tvAlbum;
    @BindView(R.id.tv_photograph)
    TextView tvPhotograph;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.rela_rengong)
    RelativeLayout relaRengong;
    @BindView(R.id.rela_pj)
    RelativeLayout relaPj;
    KFuActPresenter kFuActPresenter;

    /**
     * Raw payload of the most recent Handler message. It is overwritten on every event and read
     * only inside handleMessage.
     */
    private String result = "";
    /**
     * Never assigned here, so robot-mode messages carry the int default of 0 as their robot id.
     */
    private int robotId;
    /**
     * The `what` of the most recent Handler event. It decides which branch of handleMessage runs.
     */
    private int code;
    /**
     * Null while the chat is in robot mode. Non-null means live mode, and sendMsg, the rating
     * button and reconnect logic all branch on it. onDestroy resets it to null.
     */
    private NettyClient client;
    private MsgMultipleAdapter adapter;
    /**
     * Becomes true after the first connect-failure notice, so later failed connects retry without
     * adding the same line again.
     */
    private boolean isFirstShow;
    private KFMsgBean msgBean;
    private Gson json;
    private static String TAG;
    /**
     * Set when the server sends code "02". The rating button refuses to open until it is true.
     */
    private boolean hasKeFu;//是否有客服初始化聊天室
    /**
     * Session id from the server's "01" reply. It stays "0" until then, so history queries and
     * "04" and "05" packets sent before joining carry "0".
     */
    String applyId = "0";

    /**
     * Backing list shared by the adapter, the image viewer and every handler branch. Appends are
     * followed by notifyItemInserted and a scroll to the last index.
     */
    private List<MsgBean> mList = new ArrayList<>();

    private final List<LocalMedia> mData = new ArrayList<>();

    private ImageEngine imageEngine;
    private PictureSelectorStyle selectorStyle;

    private UpLoadChatFilePresenter chatFilePresenter;
    /**
     * Set while uploads are started to 0 for an image or 1 for a video. The upload callback reads
     * it to choose message type 4 or 6. With several files, the last file's kind decides for every
     * callback.
     */
    private int mediaType;
    //视频图片选择模式
    private int chooseMode = SelectMimeType.ofAll();
    private int maxSelectNum = 1;
    private int maxSelectVideoNum = 1;
    /**
     * Fixed in initData when the screen opens. Every history page is queried against this same
     * moment, while pageNum moves the window back.
     */
    long lastTime;
    int pageSize = 10;//一页的消息数量
    /**
     * Next history page to request. It starts at 1 and goes up after each successful history load,
     * even when that page is empty.
     */
    int pageNum = 1;

    @Override
    public void initView() {
        // Both presenters are created before initData runs, because its listeners call them.
        kFuActPresenter = new KFuActPresenter(this, new KFuActModel());
        chatFilePresenter = new UpLoadChatFilePresenter(new UpLoadChatFileModel(), this);
        TAG = context.getClass().getCanonicalName();
        msgBean = new KFMsgBean();
        json = new Gson();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(layoutManager);
        adapter = new MsgMultipleAdapter(mList);
        rvContent.setAdapter(adapter);
        // Binding the adapter to the RecyclerView lets it dispatch child-view clicks to the
        // listener set in initData.
        adapter.bindToRecyclerView(rvContent);

        imageEngine = GlideEngine.createGlideEngine();
        selectorStyle = new PictureSelectorStyle();
    }

    @Override
    protected void initData() {
        // No client exists yet, so this greeting takes the robot path. It is added to the list
        // with robotId and is also passed to getRobotTalk.
        sendMsg(0, "机器人小智障,为您服务");
        lastTime = System.currentTimeMillis();
        //下拉刷新
        swipeRefresh.setOnRefreshListener(() -> {
            // The presenter call is started on a new thread each time the user pulls. The spinner
            // is stopped in getHistoryMsgSuccess or onError.
            new Thread(() ->
                    kFuActPresenter.getHistoryMsg(applyId, lastTime, pageSize, pageNum)).start();
        });
        etInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs before afterTextChanged on every edit, so the state set here is always
                // replaced by the branch below.
                tvMore.setVisibility(View.VISIBLE);
                tvSend.setVisibility(View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box, for example after sendMsg clears it, shows the more button instead
                // of send and also closes the keyboard.
                if (TextUtils.isEmpty(s.toString())) {
                    tvMore.setVisibility(View.VISIBLE);
                    tvSend.setVisibility(View.GONE);
                    hideKeyboard(etInput);
                } else {
                    tvMore.setVisibility(View.GONE);
                    tvSend.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only three child views react: the picture opens a viewer, and the agree and
                // disagree areas rate that message.
                switch (view.getId()) {
                    case R.id.iv_pic:
                        // Opens the viewer over the whole message list, starting at the tapped
                        // position. Each row's image view is found by the iv_pic id.
                        OpenImage.with(context)
                                .setClickRecyclerView(rvContent, new SourceImageViewIdGet() {
                                    @Override
                                    public int getImageViewId(OpenImageUrl openImageUrl, int position) {
                                        return R.id.iv_pic;
                                    }
                                })
                                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                                .setImageUrlList(mList)
                                .setClickPosition(position)
                                .show();
                        Logger.d(TAG, "onItemChildClick:" + mList.get(position).getContent());
                        break;
                    case R.id.rela_agree:
                        // The message's hashCode value holds its rating state: 0 is unrated, 1
                        // agreed, 2 disagreed. Checking for 0 lets each message be rated once, so
                        // repeat taps do nothing.
                        if (mList.get(position).getHashCode() == 0) {
                            // Agree is reported to the server as 0. The local mark of 1 is set
                            // straight away, without waiting for the server's answer.
                            kFuActPresenter.setTalkSatisfaction(mList.get(position).getId(), 0);
                            mList.get(position).setHashCode(1);
                            adapter.notifyDataSetChanged();
                        }
                        break;

                    case R.id.rela_noagree:
                        if (mList.get(position).getHashCode() == 0) {
                            // Disagree is reported as 1 and marked locally as 2.
                            kFuActPresenter.setTalkSatisfaction(mList.get(position).getId(), 1);
                            mList.get(position).setHashCode(2);
                            adapter.notifyDataSetChanged();
                        }
                        break;

                    default:
                        break;
                }
            }
        });

    }

    @OnClick({R.id.tv_album, R.id.tv_photograph, R.id.tv_send, R.id.tv_more, R.id.rela_rengong, R.id.rela_pj})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the gallery for both images and videos, with at most one of each. The result
            // arrives in MeOnResultCallbackListener and goes to analyticalSelectResults.
            case R.id.tv_album:
                //获取视频图片
                PictureSelector.create(context)
                        .openGallery(chooseMode)
                        .setSelectorUIStyle(selectorStyle)
                        .setImageEngine(imageEngine)
                        .isUseSystemVideoPlayer(true)
                        .isPageSyncAlbumCount(true)
                        .setQueryFilterListener(new OnQueryFilterListener() {
                            @Override
                            public boolean onFilter(LocalMedia media) {
                                // Returning false for every item keeps all media in the list.
                                return false;
                            }
                        })
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .isDisplayCamera(true)
                        .isWithSelectVideoImage(true)
                        .isPreviewFullScreenMode(true)
                        .isPreviewImage(true)
                        .isPreviewVideo(true)
                        .setGridItemSelectAnimListener(new OnGridItemSelectAnimListener() {
                            @Override
                            public void onSelectItemAnim(View contentView, boolean selected) {
                                AnimatorSet set = new AnimatorSet();
                                // The selected cell scales up from 1 to 1.12 and the deselected
                                // one back from 1.12 to 1, on both axes, over 350 ms.
                                set.playTogether(ObjectAnimator.ofFloat(contentView, "scaleX",
                                        selected ? 1F : 1.12F, selected ? 1.12F : 1F),
                                        ObjectAnimator.ofFloat(contentView, "scaleY", selected ? 1F : 1.12F, selected ? 1.12F : 1F)
                                );
                                set.setDuration(350);
                                set.start();
                            }
                        })
                        .setMaxSelectNum(maxSelectNum)
                        .setMaxVideoSelectNum(maxSelectVideoNum)
                        .forResult(new MeOnResultCallbackListener());
                break;
            case R.id.tv_more:
                hideKeyboard(etInput);
                // The selected state of the more button records whether the extra panel is open,
                // so each tap toggles it.
                if (tvMore.isSelected()) {
                    tvMore.setSelected(false);
                    llMore.setVisibility(View.GONE);
                } else {
                    tvMore.setSelected(true);
                    llMore.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_send:
                // Text is trimmed before the check, so input made only of spaces is refused and
                // the trimmed text is what gets sent.
                if (TextUtils.isEmpty(etInput.getText().toString().trim())) {
                    toast("消息不能为空");
                    return;
                }
                sendMsg(2, etInput.getText().toString().trim());
                break;

            case R.id.rela_rengong:
                // Each tap builds a new client, after stopping one still connecting. Its events reach
                // handler, and the 203 event hides this button.
                if (client != null) {
                    client.stop();
                }
                client = new NettyClient(ServerEnum.QY_SERVER.getIp(), ServerEnum.QY_SERVER.getPort());

                client.setHandler(handler);
                client.start();
                break;

            case R.id.rela_pj:
                // Rating needs a live client and an agent who has joined the room, because
                // setPJScore writes straight to the client.
                if (client == null || !hasKeFu) {
                    toast("暂无人工服务");
                    return;
                }
                new KuPJDialog.Builder(this)
                        .setListener((score, content) -> {
                            //评价人工客服
                            setPJScore(content, score);
                            toast("评价成功");
                        })
                        .setGravity(Gravity.BOTTOM)
                        .setAnimStyle(R.style.BottomAnimStyle)
                        .show();
                break;

            default:
                break;
        }
    }

    /**
     * 发送消息 客户端
     */
    public void sendMsg(int type, String msg) {
        // The client's presence picks the path: live mode sends a "04" packet and robot mode asks
        // the presenter. Both paths append the message locally, clear the input and close the
        // keyboard.
        if (client != null) {
            try {
                msgBean = new KFMsgBean();
                msgBean.setMsgCode("04");
                KFMsgBean.DataBean dataBean = new KFMsgBean.DataBean();
                dataBean.setTypes(type);
                dataBean.setMsg(msg);
                dataBean.setApplyId(applyId);
                msgBean.setData(dataBean);
                String msgInfo = json.toJson(msgBean);
                // The local echo is added only after sentData returns. An exception from sentData
                // therefore skips the append and the clearing.
                client.sentData(msgInfo);

                MsgBean bean = new MsgBean();
                bean.setData(type, msg);
                mList.add(bean);
                adapter.notifyItemInserted(mList.size() - 1);
                rvContent.scrollToPosition(mList.size() - 1);
                etInput.setText("");
                hideKeyboard(etInput);
            } catch (Exception e) {
                // When sending fails, the message is not added to the list and stays in the input.
                toast("连接中...请稍候");
                hideKeyboard(etInput);
                e.getMessage();
            }
        } else {
            // In robot mode the message always shows locally. The reply is appended later by
            // getRobotTalkSuccess.
            MsgBean bean = new MsgBean();
            bean.setData(type, msg, robotId);
            mList.add(bean);
            adapter.notifyItemInserted(mList.size() - 1);
            rvContent.scrollToPosition(mList.size() - 1);
            etInput.setText("");
            hideKeyboard(etInput);
            kFuActPresenter.getRobotTalk(msg);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MsgBean bean = new MsgBean();
            result = (String) msg.obj;
            code = msg.what;
            Logger.e(TAG, "接收数据====:" + result);
            // The failure notice is shown once per screen, but every failure immediately calls
            // start again on the same client.
            if (NettyClient.CONNECT_FAIL.equals(result)) {
                //没有连接上服务器
                // The notice is shown here, not sent: it is for the member, not the agent.
                if (!isFirstShow) {
                    bean.setData(0, "连接断开,重连中,请稍后...");
                    mList.add(bean);
                    adapter.notifyItemInserted(mList.size() - 1);
                    rvContent.scrollToPosition(mList.size() - 1);
                }
                isFirstShow = true;
                if (client != null) {
                    client.start();
                }
            }

            // This check runs separately from the failure check above, so the two are tested
            // independently on each message.
            if (code == 1) {
                //服务端发来的消息
                KFMsgBean msgBean = JSON.parseObject(result, KFMsgBean.class);
                String code = msgBean.getMsgCode();
                if (code.equals("01")) {
                    //初始化
                    applyId = msgBean.getData().getApplyId();
                    Logger.e(TAG, "applyId====:" + applyId);
                    // A queue total other than "0" adds a line with the queue size and this user's
                    // place, for example "当前排队人数:3    当前排队位置:2". A total of "0" adds nothing.
                    if (!"0".equals(msgBean.getData().getQueueTotalNo())) {
                        //需要排队
                        bean.setData(0, "当前排队人数:" + msgBean.getData().getQueueTotalNo() +
                                "    当前排队位置:" + msgBean.getData().getQueueNo());
                        mList.add(bean);
                        adapter.notifyItemInserted(mList.size() - 1);
                        rvContent.scrollToPosition(mList.size() - 1);
                    }

                } else if (code.equals("02")) {
                    //人工客服初始化聊天室
                    bean.setData(0, msgBean.getData().getMsg());
                    mList.add(bean);
                    adapter.notifyItemInserted(mList.size() - 1);
                    rvContent.scrollToPosition(mList.size() - 1);
                    // From this point the rating button will open its dialog.
                    hasKeFu = true;
                } else if (code.equals("03")) {
                    //聊天消息
                    bean.setData(msgBean.getData().getTypes(), msgBean.getData().getMsg());
                    mList.add(bean);
                    adapter.notifyItemInserted(mList.size() - 1);
                    rvContent.scrollToPosition(mList.size() - 1);
                } else if (code.equals("08")) {
                    //客服发来评价请求
                    bean.setData(0, "客服发来的评价邀请");
                    mList.add(bean);
                    adapter.notifyItemInserted(mList.size() - 1);
                    rvContent.scrollToPosition(mList.size() - 1);

                    //弹窗评价
                    new KuPJDialog.Builder(context)
                            .setListener((score, content) -> {
                                //评价人工客服
                                setPJScore(content, score);
                                toast("评价成功");
                                relaPj.setVisibility(View.GONE);
                            })
                            .setGravity(Gravity.BOTTOM)
                            .setAnimStyle(R.style.BottomAnimStyle)
                            .show();

                }

            } else if (code == NettyClient.MSG_CONNECTED) {
                Logger.e(TAG, "客户端连接成功");
                // On every connect or reconnect, a "01" join packet is sent with the member id and
                // nickname from the global user info. The server's "01" reply then supplies
                // applyId.
                msgBean = new KFMsgBean();
                msgBean.setMsgCode("01");
                KFMsgBean.DataBean dataBean = new KFMsgBean.DataBean();
                dataBean.setMemberId(String.valueOf(Globle.userInfo.getMemberInfo().getMemberId()));
                dataBean.setMemberName(Globle.userInfo.getMemberInfo().getNickName());
                msgBean.setData(dataBean);
                String msgInfo = json.toJson(msgBean);
                // A null client means the screen has been destroyed, so a late connect event stops
                // here and sends nothing.
                if (client == null) {
                    return;
                }
                client.sentData(msgInfo);
                bean.setData(0, "连接成功.");
                mList.add(bean);
                adapter.notifyItemInserted(mList.size() - 1);
                rvContent.scrollToPosition(mList.size() - 1);
                // Once connected, the live-service button is hidden so it can't start a second
                // client.
                relaRengong.setVisibility(View.GONE);
            } else if (code == NettyClient.MSG_DISCONNECTED) {
                // Unlike connect failures, every disconnect adds its notice before the client
                // restarts.
                bean.setData(0, "连接断开,重连中,请稍后...");
                mList.add(bean);
                adapter.notifyItemInserted(mList.size() - 1);
                rvContent.scrollToPosition(mList.size() - 1);
                if (client != null) {
                    client.start();
                }
            }
        }
    };

    @Override
    public void onSelectFinish(PictureCommonFragment.SelectorResult result) {
        if (result == null) {
            return;
        }
        if (result.mResultCode == RESULT_OK) {
            ArrayList<LocalMedia> selectorList = PictureSelector.obtainSelectorList(result.mResultData);
            analyticalSelectResults(selectorList);
        } else if (result.mResultCode == RESULT_CANCELED) {
            Log.i(TAG, "onSelectFinish PictureSelector Cancel");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_kefu;
    }

    /**
     * Callback for the gallery opened from the album button. It passes the selection to the same
     * handling as onSelectFinish.
     */
    public class MeOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            analyticalSelectResults(result);
        }

        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }
    }

    @Override
    public void getHistoryMsgSuccess(ResponseBean bean) {
        swipeRefresh.setRefreshing(false);
        // Older messages are inserted at index 0 so they sit above the current ones. That shifts
        // every position, so the whole list is refreshed.
        List<MsgBean> arrayList = (List<MsgBean>) bean.pullData();
        pageNum++;
        if (arrayList != null && arrayList.size() > 0) {
            mList.addAll(0, arrayList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getRobotTalkSuccess(ResponseBean bean) {
        MsgBean msgBean = new MsgBean();
        // The new MsgBean is replaced at once by the presenter's reply, which is appended as the
        // robot's answer.
        msgBean = (MsgBean) bean.pullData();

        mList.add(msgBean);
        adapter.notifyItemInserted(mList.size() - 1);
        rvContent.scrollToPosition(mList.size() - 1);
    }

    @Override
    public void setTalkSatisfactionSuccess(ResponseBean bean) {
        toast("评价成功");
    }

    @Override
    public void OnMultipartChatFileSuccess(ResponseBean bean) {
        // The upload reply is a JSON array. A message is sent only when it holds exactly one
        // entry.
        List<UploadsEntity> videoImageVOS = JSON.parseArray(bean.getData(), UploadsEntity.class);
        if (videoImageVOS.size() == 1) {
            //发送至客服端
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mediaType == 0) {
                        //图片
                        sendMsg(4, BotConstants.PIC_BASE_URL + videoImageVOS.get(0).getUrl());
                    } else if (mediaType == 1) {
                        //视频
                        sendMsg(6, BotConstants.PIC_BASE_URL + videoImageVOS.get(0).getUrl());
                    }
                }
            });
        }
    }

    @Override
    public void onError(String e) {
        // Stops the refresh spinner for any presenter error, because a failed history load would
        // otherwise leave it spinning.
        swipeRefresh.setRefreshing(false);
        toast(e);
    }

    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        StringBuilder sb = new StringBuilder();
        sb.append("Result");
        sb.append("\n");
        for (LocalMedia media : result) {
            // Media reported with zero width or height is measured from the file: images with the
            // activity context, videos with the app context from PictureAppMaster.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(this, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            sb.append(media.getAvailablePath());
            sb.append("\n");
            Log.i(TAG, "文件名: " + media.getFileName());
            // Each selected file is uploaded from its real path. OnMultipartChatFileSuccess later
            // sends one chat message per successful upload.
            chatFilePresenter.OnMultipartChatFile(context, new File(media.getRealPath()),null);
            if (PictureMimeType.isHasImage(media.getMimeType())) {
                mediaType = 0;
            } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                mediaType = 1;
            }
        }
        // The extra panel is closed and reset after a selection, matching the state the more
        // button toggles.
        tvMore.setSelected(false);
        llMore.setVisibility(View.GONE);
    }

    /**
     * 评价人工客服
     * @param content 评价内容
     */
    private void setPJScore(String content, int score) {
        msgBean = new KFMsgBean();
        msgBean.setMsgCode("05");
        KFMsgBean.DataBean dataBean = new KFMsgBean.DataBean();
        dataBean.setApplyId(applyId);
        dataBean.setScore("" + score);
        dataBean.setContent(content);
        msgBean.setData(dataBean);
        String msgInfo = json.toJson(msgBean);
        client.sentData(msgInfo);
    }

    @Override
    protected void onDestroy() {
        // The client is stopped and set to null, so late Handler events neither restart it nor
        // send a join packet.
        if (client != null) {
            client.stop();
        }
        client = null;
        super.onDestroy();

    }

}
