package cn.com.cynerex.main.activity;

import app.util.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.SiteMessageAdapter;
import app.adapter.SiteMessageTypeAdapter;
import app.api.ApiClient;
import app.databinding.MyNotificationBinding;
import app.util.CommonDialog;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.belrovio.utils.CustomToast;
import cn.com.cynerex.AppResources;
import cn.com.cynerex.entity.SiteMessageBean;
import cn.com.cynerex.entity.SiteMessageListObj;
import cn.com.cynerex.entity.SiteMessageTypeBean;
import cn.com.cynerex.view.LoadMoreView;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.com.httpbaselibrary.okgo.utils.MyException;

import androidx.core.content.ContextCompat;

import callback.JsonCallback;

import model.EmptyData;

import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 网站消息
 *
 */
public class MyNotificationActivity extends BaseActivity2<MyNotificationBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {


    public SiteMessageAdapter messageAdapter; // 消息列表适配器
    public SiteMessageTypeAdapter typeAdapter; // 栏目选择列表适配器
    public PopupWindow typePopup;         // 栏目选择弹框
    public List<SiteMessageBean> messages = new ArrayList<>();
    public List<SiteMessageTypeBean> messageTypes = new ArrayList<>();
    public SiteMessageListObj<SiteMessageBean> messagePage;
    public int currentPage = 0;           // 当前页码
    public int pageSize = 20;             // 每页大小
    public int selectedTypeIndex = -1;    // 选中的栏目索引
    public boolean allSelected = false;   // 是否全选
    public String selectedTypeUuid = "";  // 用户选择的栏目 uuid

    @Override
    public int getLayoutId() {
        return AppResources.layout.activity_my_notification;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setupTitleBar(this, binding.topBar.rlTitle, false, AppResources.color.white);
        binding.topBar.rlTitle.setBackgroundResource(AppResources.drawable.ic_top_background_86);
        binding.topBar.title.setText("我的通知");
        binding.topBar.title.setTextColor(getResources().getColor(AppResources.color.white_white));
        bindListeners();
        // 初始化消息列表适配器
        messageAdapter = new SiteMessageAdapter(messages);
        // 设置布局管理器和适配器
        binding.rvSiteMessageList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSiteMessageList.setAdapter(messageAdapter);
        messageAdapter.setListener(new SiteMessageAdapter.OnItemClickListener() {
            @Override
            public void onEditItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 仅在编辑模式下允许操作
                if (!((SiteMessageAdapter) adapter).isEditMode()) return;

                SiteMessageBean message = messages.get(position);
                ImageView ivSelectRadio = view.findViewById(AppResources.id.iv_select_radio);
                // 切换选中状态
                boolean newSelectedState = !message.isSelectedToDelete();
                ivSelectRadio.setImageDrawable(ContextCompat.getDrawable(activity,
                        newSelectedState ? AppResources.drawable.ic_message_select : AppResources.drawable.ic_message_unselect));
                // 更新消息状态
                message.setSelectedToDelete(newSelectedState);
                adapter.notifyItemChanged(position);

                // 检查全选状态
                boolean allSelected = isAllSelected();
                updateSelectAllText(allSelected);
                if (allSelected) {
                    MyNotificationActivity.this.allSelected = true;
                } else if (MyNotificationActivity.this.allSelected) {
                    MyNotificationActivity.this.allSelected = false;
                    updateSelectAllText(false);
                }
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SiteMessageAdapter messageAdapter = (SiteMessageAdapter) adapter;

                if (messageAdapter.isEditMode()) return;
                if (!isFastClick()) {
                    Intent intent = new Intent();
                    intent.setClass(activity, MyNotificationDetailsActivity.class);
                    intent.putExtra("uuid", messages.get(position).getUuid());
                    startActivity(intent);
                }
            }

            // 判断是否全部选中
            public final boolean isAllSelected() {
                for (SiteMessageBean message : messages) {
                    if (!message.isSelectedToDelete()) {
                        return false;
                    }
                }
                return true;
            }

            // 更新全选按钮文字
            public final void updateSelectAllText(boolean allSelected) {
                if (allSelected) {
                    binding.tvAllSelect.setText("取消全選");
                } else {
                    binding.tvAllSelect.setText("全選");
                }
            }
        });

        messageAdapter.setLoadMoreView(new LoadMoreView());
        // 加载更多数据的逻辑
        messageAdapter.setOnLoadMoreListener(this::loadMoreIfNeeded, binding.rvSiteMessageList);
    }


    @Override
    public void onClick(View v) {
        if (v == binding.topBar.getRoot()) {
            if (isFastClick()) {
                // 判断是否可以向上滚动
                if (binding.rvSiteMessageList.canScrollVertically(-1)) {
                    // 平滑滚动到顶部
                    binding.rvSiteMessageList.smoothScrollToPosition(0);
                }
            }
        } else if (v == binding.topBar.ivBack) {
            finish();
        } else if (v == binding.allMessageLayout) {
            // 判断如果是编辑状态下，不允许切换类型
            if (messageAdapter.isEditMode()) {
                CustomToast.INSTANCE.showToast("請退出管理後進行操作!");
                return;
            }
            // 显示栏目选择下拉框
            showTypePopup(binding.allMessageLayout, messageTypes);
        } else if (v == binding.tvManagement) {
            clearSelection();
            if (messageAdapter.isEditMode()) { // 进入管理
                binding.tvManagement.setText("退出管理");
                binding.tvAllUnread.setText("改為未讀");
                binding.tvAllSelect.setVisibility(View.VISIBLE);
                binding.tvAllRead.setVisibility(View.GONE);
                binding.ivMessageDelete.setVisibility(View.VISIBLE);
                binding.srLayout.setEnabled(false);
                binding.srLayout.setRefreshing(false);
            } else { // 退出管理
                enterManageMode();
            }
        } else if (v == binding.tvAllSelect) {
            // 切换全选状态
            allSelected = !allSelected;
            if (allSelected) {
                binding.tvAllSelect.setText("取消全選");
                selectAll();
            } else {
                binding.tvAllSelect.setText("全選");
                deselectAll();
            }
        } else if (v == binding.tvAllRead) {
            markMessagesRead(null, true);
        } else if (v == binding.tvAllUnread) {
            // 处理取消已读逻辑
            List<String> selectedUuids = new ArrayList<>();
            for (SiteMessageBean message : messages) {
                if (message.isSelectedToDelete()) {
                    selectedUuids.add(message.getUuid());
                }
            }

            if (messageAdapter.isEditMode() && selectedUuids.isEmpty()) {
                CustomToast.INSTANCE.showToast("请选择要设置为未读的数据");
                return;
            }

            markMessagesRead(selectedUuids, false);
        } else if (v == binding.ivMessageDelete) {
            // 收集选中的消息
            List<String> selectedUuids = new ArrayList<>();
            List<SiteMessageBean> toRemove = new ArrayList<>();
            for (SiteMessageBean message : messages) {
                if (message.isSelectedToDelete()) {
                    selectedUuids.add(message.getUuid());
                    toRemove.add(message);
                }
            }
            if (selectedUuids.size() == 0) {
                CustomToast.INSTANCE.showToast("請選擇要刪除的數據");
                return;
            }
            // Show confirmation dialog
            new CommonDialog(this.activity, new CommonDialog.DialogListener() {
                        @Override
                        public void onNegativeClick(CommonDialog dialog) {
                            // Empty implementation
                        }

                        @Override
                        public void onPositiveClick(CommonDialog dialog) {
                            // 删除选中消息的接口
                            showDialog();
                            dialog.dismiss();
                            ApiClient.getInstance().deleteMessages(selectedUuids, new JsonCallback<LzyResponse<EmptyData>>() {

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
                                    LzyResponse lzyResponse = response.body();
                                    if (lzyResponse.code == 0) {
                                        messageAdapter.setEditMode(false);
                                        // 退出管理模式
                                        enterManageMode();
                                    } else {
                                        CustomToast.INSTANCE.showToast("刪除失敗，請重試");
                                    }
                                }
                            });
                        }
                    })
                    .setTitleText("刪除通知")
                    .setMessageText("確定要刪除所選的通知嗎？\n刪除後將無法復原！")
                    .show();
        }
    }

    public void clearSelection() {
        if (messages == null) return;
        for (int i = 0; i < messages.size(); i++) {
            SiteMessageBean message = messages.get(i);
            message.setSelectedToDelete(false);
            messages.set(i, message);
        }
        // 切换编辑模式并通知适配器数据已更改
        messageAdapter.toggleEditMode();
        messageAdapter.notifyDataSetChanged();
        binding.tvAllSelect.setText("全選");
    }


    public void enterManageMode() {
        binding.tvManagement.setText("管理");
        binding.tvAllUnread.setText("全部未讀");
        binding.tvAllSelect.setVisibility(View.GONE);
        binding.tvAllRead.setVisibility(View.VISIBLE);
        binding.ivMessageDelete.setVisibility(View.GONE);
        binding.srLayout.setEnabled(true);
        binding.srLayout.setRefreshing(true);
        currentPage = 0;
        loadMessages(currentPage);
    }


    public final void showTypePopup(View anchorView, List<SiteMessageTypeBean> messageTypeBeans) {
        View popupView = getLayoutInflater().inflate(AppResources.layout.dialog_list_popup, null);
        RecyclerView recyclerView = popupView.findViewById(AppResources.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(typeAdapter);

        typePopup = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        typePopup.setOutsideTouchable(true);
        typePopup.setFocusable(true);
        typePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        typePopup.setAnimationStyle(android.R.style.Animation_Dialog);
        typePopup.showAsDropDown(anchorView, 0, 0);
        typePopup.setOnDismissListener(() -> MyNotificationActivity.this.clearTypePopup());
    }

    public void loadMessages(int page) {
        // 调用 API 获取消息列表
        ApiClient.getInstance().getSiteMessages(selectedTypeUuid, page, pageSize, new JsonCallback<LzyResponse<SiteMessageListObj<SiteMessageBean>>>() {
            @Override
            public void onError(Response<LzyResponse<SiteMessageListObj<SiteMessageBean>>> response) {
                super.onError(response);
                if (binding.srLayout.isRefreshing()) {
                    binding.srLayout.setRefreshing(false);
                    if (response.getException() instanceof MyException) {
                        CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                    }
                } else {
                    messageAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<SiteMessageListObj<SiteMessageBean>>> response) {
                messagePage = response.body().data;
                // 处理刷新逻辑
                if (binding.srLayout.isRefreshing()) {
                    messageAdapter.loadMoreComplete();
                    binding.srLayout.setRefreshing(false);
                    currentPage = 1;
                    messages.clear();
                    messages.addAll(messagePage.getContent());
                } else {
                    messageAdapter.loadMoreComplete();
                    currentPage += 1;
                    messages.addAll(messagePage.getContent());
                }
                messageAdapter.notifyDataSetChanged();
            }
        });
    }

    public void loadMessageTypes(int page, int size) {
        // 调用 API 获取消息类型列表
        ApiClient.getInstance().getMessageTypes(page, size, new JsonCallback<LzyResponse<SiteMessageListObj<SiteMessageTypeBean>>>() {
            @Override
            public void onError(Response<LzyResponse<SiteMessageListObj<SiteMessageTypeBean>>> response) {
                super.onError(response);
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<SiteMessageListObj<SiteMessageTypeBean>>> response) {
                messageTypes.clear();
                messageTypes.add(createAllTypeBean()); // "全部"固定在最前
                messageTypes.addAll(response.body().data.getContent());
                // 设置栏目选择适配器
                typeAdapter = new SiteMessageTypeAdapter(messageTypes, selectedTypeIndex, this::onTypeSelected);
                typeAdapter.setSelectedPosition(0);
            }


            public final void onTypeSelected(SiteMessageTypeBean item) {
                if ("全部".equals(item.getTypeName())) {
                    binding.tvType.setText("全部消息");
                    selectedTypeUuid = "";
                } else {
                    binding.tvType.setText(item.getTypeName());
                    selectedTypeUuid = item.getUuid();
                }
                int index = messageTypes.indexOf(item);
                typeAdapter.setSelectedPosition(index);
                dismissTypePopup();
                binding.srLayout.setEnabled(true);
                binding.srLayout.setRefreshing(true);
                MyNotificationActivity.this.onRefresh();
            }
        });
    }

    public void bindListeners() {
        binding.topBar.ivBack.setOnClickListener(this);
        binding.topBar.getRoot().setOnClickListener(this);
        binding.srLayout.setOnRefreshListener(this);
        binding.allMessageLayout.setOnClickListener(this);
        binding.tvManagement.setOnClickListener(this);
        binding.tvAllSelect.setOnClickListener(this);
        binding.tvAllRead.setOnClickListener(this);
        binding.tvAllUnread.setOnClickListener(this);
        binding.ivMessageDelete.setOnClickListener(this);
    }

    public final void clearTypePopup() {
        typePopup = null;
    }

    public final void markMessagesRead(List<String> selectedUuids, boolean isRead) {
        showDialog();
        binding.srLayout.setEnabled(false);
        // 更新消息已读/未读状态的接口
        ApiClient.getInstance().updateMessageReadStatus(selectedTypeUuid, isRead, selectedUuids != null ? selectedUuids : new ArrayList<>(), new JsonCallback<LzyResponse<Integer>>() {
            @Override
            public void onError(Response<LzyResponse<Integer>> response) {
                super.onError(response);
                hideDialog();
                if (response.getException() instanceof MyException) {
                    CustomToast.INSTANCE.showToast(((MyException) response.getException()).getErrorBean().message);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {
                hideDialog();
                LzyResponse lzyResponse = response.body();
                if (lzyResponse.code == 0) {
                    // 退出管理模式
                    messageAdapter.setEditMode(false);
                    enterManageMode();
                } else {
                    CustomToast.INSTANCE.showToast("數據處理異常，請重試");
                }
            }
        });
    }

    public void selectAll() {
        if (messages == null) return;
        for (SiteMessageBean message : messages) {
            message.setSelectedToDelete(true);
        }
        // 通知适配器数据已更改
        messageAdapter.notifyDataSetChanged();
    }

    public void deselectAll() {
        if (messages == null) return;
        for (SiteMessageBean message : messages) {
            message.setSelectedToDelete(false);
        }
        // 通知适配器数据已更改
        messageAdapter.notifyDataSetChanged();
        binding.tvAllSelect.setText("全選");
    }

    public final SiteMessageTypeBean createAllTypeBean() {
        SiteMessageTypeBean allType = new SiteMessageTypeBean();
        allType.setTypeName("全部");
        return allType;
    }

    public final void dismissTypePopup() {
        if (typePopup != null && typePopup.isShowing()) typePopup.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.srLayout.setRefreshing(true);
        loadMessageTypes(0, 999);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        currentPage = 0;
        loadMessages(currentPage);
    }

    private void loadMoreIfNeeded() {
        if (currentPage > messagePage.getTotalPages() - 1) {
            messageAdapter.loadMoreEnd();
        } else {
            if (messagePage.getTotalElements() == 0) {
                messageAdapter.loadMoreEnd();
            } else {
                loadMessages(currentPage);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (typePopup != null && typePopup.isShowing()) typePopup.dismiss();
    }
}
