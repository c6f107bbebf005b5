package com.neusoft.sdk;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.neusoft.sdk.util.DeviceInfoUtil;
import com.neusoft.sdk.util.Utils;

import java.util.Map;

import org.json.JSONObject;

/**
 * SDK服务类
 *
 */
public class NeuService {

	/**
	 * 页面进入停留时间，与{@link #onPageEnd(Context, String)}配对使用
	 * @param context 当前上下文
	 * @param name 页面名称
	 */
	public static synchronized void onPageStart(Context context,String name){
		if (context != null && name != null && !"".equals(name)) {
			NeuDispatcher.getInstance().onPageStart(context.getApplicationContext(), name, System.currentTimeMillis() / 1000);
		}else{
			Utils.logger("e", "onPageStart parame is null");
		}
	}

	/**
	 * 页面进入停留时间，与{@link #onPageStart(Context, String)}配对使用
	 * @param context 当前上下文
	 * @param name 页面名称
	 */
	public static synchronized void onPageEnd(Context context, String name){
		if (context != null && name != null && !"".equals(name)) {
			NeuDispatcher.getInstance().onPageEnd(context.getApplicationContext(), name, System.currentTimeMillis() / 1000);
		}else{
			Utils.logger("e", "onPageEnd parame is null");
		}
	}

	/**
	 * 应用退出
	 */
	public static synchronized void onExit(){
		NeuDispatcher.firstLoadFlag = true;
		NeuDispatcher.isFromBk = true;

		//保存退出时间
		final MainService service = MainService.getInstance();
		service.setLastTime();
	}

	/**
	 * Activity页面埋点事件埋点，需要在{@link Activity#onPause()}调用，用于统计Activity页面时长等，其它页面可参见{@link #onEventStart(Context, String, String)}
	 * @param context 当前上下文
	 */
	public static synchronized void onPause(Context context){
		onPause(context, "");
	}

	/**
	 * Activity页面埋点事件埋点，需要在{@link Activity#onResume()}调用，用于统计页面时长等，其它页面可参见{@link #onEventEnd(Context, String, String)}
	 * @param context 当前上下文
	 */
	public static synchronized void onResume(Context context){
		onResume(context, "");
	}

	/**
	 * 事件埋点
	 * @param context 当前上下文
	 * @param eventId 事件Id
	 * @param label 事件标识
	 */
	@Deprecated
	public static synchronized void onEvent(Context context,String eventId,String label){
		if (context != null && eventId != null && !"".equals(eventId) && label != null) {
			NeuDispatcher.getInstance().onEvent(context.getApplicationContext(), eventId, label, System.currentTimeMillis()/1000);
		}else{
			Utils.logger("e", "onEvent parame is null");
		}
	}

	/**
	 * 事件埋点，用于统计点击事件，与{@link #onEventStart(Context, String, String)}配对使用
	 * @param context 当前上下文
	 * @param EventId 事件Id
	 * @param label 事件标识
	 */
	public static synchronized void onEventEnd(Context context, String EventId, String label){
		if (context != null && EventId != null && !"".equals(EventId) && label != null) {
			NeuDispatcher.getInstance().onEventEnd(context.getApplicationContext(), EventId, label, System.currentTimeMillis()/1000);
		}else{
			Utils.logger("e", "onPageEnd parame is null");
		}
	}

	/**
	 * 事件埋点，用于统计点击事件，与{@link #onEventEnd(Context, String, String)}配对使用
	 * @param context 当前上下文
	 * @param EventId 事件Id
	 * @param label 事件标识
	 */
	public static synchronized void onEventStart(Context context, String EventId, String label){
		if (context != null && EventId != null && !"".equals(EventId) && label != null) {
			NeuDispatcher.getInstance().onEventStart(context.getApplicationContext(), EventId, label, System.currentTimeMillis()/1000);
		}else{
			Utils.logger("e", "onPageStart parame is null");
		}
	}

	/**
	 * 设置用户帐号
	 * @param context 当前上下文
	 * @param userid 当前用户id
	 * @param gender 用户性别
	 */
	public static synchronized void setAccount(Context context, String userid, boolean gender){
		if (context != null && userid != null && !"".equals(userid)) {
			NeuDispatcher.getInstance().setAccount(context, userid, gender);
		}else{
			Utils.logger("e", "setAccount parame is null");
		}
	}

	/**
	 * 设置应用当前用户ID，性别
	 * @param userid 当前用户id
	 * @param gender 用户性别
	 */
	public static synchronized void setAccount(String userid, boolean gender){
		if (userid != null && !"".equals(userid)) {
			Context context = NeuSdkApplication.neuSdkContext();	//获取 NeuSdkApplication 持有的 Context 信息
			NeuDispatcher.getInstance().setAccount(context, userid, gender);
		}else{
			Utils.logger("e", "setAccount parame is null");
		}
	}

	/**
	 * 自定义事件埋点
	 * @param eventId 事件Id
	 * @param paramMap 事件参数，转换为json格式上报
	 * @param value 事件相关的数值。
	 */
	public static synchronized void eventCustom(String eventId, Map<String, Object> paramMap, double value){
		if (eventId != null && !"".equals(eventId)) {
			String param = "{}";
			if(paramMap != null){
				param = new JSONObject(paramMap).toString();
			}
			NeuDispatcher.getInstance().eventCustom(NeuSdkApplication.neuSdkContext(), eventId, param, value + "", System.currentTimeMillis() / 1000);
		}else{
			Utils.logger("e", "eventCustom parame is null");
		}
	}

	/**
	 * 自定义事件埋点
	 * @param eventId 事件Id
	 * @param value 事件相关的数值
	 */
	public static synchronized void eventCustom(String eventId, double value){
		eventCustom(eventId, null, value);
	}

	/**
	 * 自定义事件埋点
	 * @param eventId 事件Id
	 * @param paramMap 事件参数，转换为json格式上报
	 */
	public static synchronized void eventCustom(String eventId, Map<String, Object> paramMap){
		eventCustom(eventId, paramMap, 0);
	}

	/**
	 * 自定义事件埋点
	 * @param eventId 事件Id
	 */
	public static synchronized void eventCustom(String eventId){
		eventCustom(eventId, null, 0);
	}

	/**
	 * 事件埋点 事件为浏览(BROWSE)时调用
	 * @param itemId 商品id
	 * @param paramMap 事件参数，转换为json格式上报
	 * @param value 事件相关的数值。
	 */
	public static synchronized void eventBrowse(String itemId, Map<String, Object> paramMap, double value){
		if (itemId != null && !"".equals(itemId)) {
			NeuService.eventCustom("BROWSE", Utils.formatMap(paramMap, new String[]{"itemId"}, new String[]{itemId}), value);
		}else{
			Utils.logger("e", "eventBrowse parame is null");
		}
	}

	/**
	 * 事件埋点 事件为浏览(BROWSE)时调用
	 * @param itemId 商品id
	 * @param paramMap 事件参数，转换为json格式上报
	 */
	public static synchronized void eventBrowse(String itemId, Map<String, Object> paramMap){
		NeuService.eventBrowse(itemId, paramMap, 0);
	}

	/**
	 * 事件埋点 事件为浏览(BROWSE)时调用
	 * @param itemId 商品id
	 */
	public static synchronized void eventBrowse(String itemId){
		NeuService.eventBrowse(itemId, null, 0);
	}

	/**
	 * 事件埋点 事件为收藏(FAVORITE)时调用
	 * @param itemId 商品id
	 * @param paramMap 事件参数，转换为json格式上报
	 * @param value 事件相关的数值。
	 */
	public static synchronized void eventFavorite(String itemId, Map<String, Object> paramMap, double value){
		if (itemId != null && !"".equals(itemId)) {
			NeuService.eventCustom("FAVORITE", Utils.formatMap(paramMap, new String[]{"itemId"}, new String[]{itemId}), value);
		}else{
			Utils.logger("e", "eventFAVORITE parame is null");
		}
	}

	/**
	 * 事件埋点 事件为收藏(FAVORITE)时调用
	 * @param itemId 商品id
	 * @param paramMap 事件参数，转换为json格式上报
	 */
	public static synchronized void eventFavorite(String itemId, Map<String, Object> paramMap){
		NeuService.eventFavorite(itemId, paramMap, 0);
	}

	/**
	 * 事件埋点 事件为收藏(FAVORITE)时调用
	 * @param itemId 商品id
	 */
	public static synchronized void eventFavorite(String itemId){
		NeuService.eventFavorite(itemId, null, 0);
	}

	/**
	 * 事件埋点 事件为添加购物车(CART)时调用
	 * @param itemId 商品id
	 * @param price 价格
	 * @param paramMap 事件参数，转换为json格式上报
	 * @param value 事件相关的数值。
	 */
	public static synchronized void eventCart(String itemId, double price, Map<String, Object> paramMap, double value){
		if (itemId != null && !"".equals(itemId)) {
			NeuService.eventCustom("CART", Utils.formatMap(paramMap, new String[]{"itemId", "price"}, new Object[]{itemId, price}), value);
		}else{
			Utils.logger("e", "eventCart parame is null");
		}
	}

	/**
	 * 事件埋点 事件为添加购物车(CART)时调用
	 * @param itemId 商品id
	 * @param price 价格
	 * @param paramMap 事件参数，转换为json格式上报
	 */
	public static synchronized void eventCart(String itemId, double price, Map<String, Object> paramMap){
		NeuService.eventCart(itemId, price, paramMap, 0);
	}

	/**
	 * 事件埋点 事件为添加购物车(CART)时调用
	 * @param itemId 商品id
	 * @param price 价格
	 */
	public static synchronized void eventCart(String itemId, double price){
		NeuService.eventCart(itemId, price, null, 0);
	}

	/**
	 * 事件埋点 事件为购买(BUY)时调用
	 * @param itemId 商品id
	 * @param price 价格
	 * @param paramMap 事件参数，转换为json格式上报
	 * @param value 事件相关的数值。
	 */
	public static synchronized void eventBuy(String itemId, double price, Map<String, Object> paramMap, double value){
		if (itemId != null && !"".equals(itemId)) {
			NeuService.eventCustom("BUY", Utils.formatMap(paramMap, new String[]{"itemId", "price"}, new Object[]{itemId, price}), value);
		}else{
			Utils.logger("e", "eventBuy parame is null");
		}
	}

	/**
	 * 事件埋点 事件为购买(BUY)时调用
	 * @param itemId 商品id
	 * @param price 价格
	 * @param paramMap 事件参数，转换为json格式上报
	 */
	public static synchronized void eventBuy(String itemId, double price, Map<String, Object> paramMap){
		NeuService.eventBuy(itemId, price, paramMap, 0);
	}

	/**
	 * 事件埋点 事件为购买(BUY)时调用
	 * @param itemId 商品id
	 * @param price 价格
	 */
	public static synchronized void eventBuy(String itemId, double price){
		NeuService.eventBuy(itemId, price, null, 0);
	}

	/**
	 * 事件埋点 事件为分享(SHARE)时调用
	 * @param itemId 商品id
	 * @param channel 渠道ID
	 * @param paramMap 事件参数，转换为json格式上报
	 * @param value 事件相关的数值。
	 */
	public static synchronized void eventShare(String itemId, String channel, Map<String, Object> paramMap, double value){
		if (itemId != null && !"".equals(itemId) && channel != null && !"".equals(channel)) {
			NeuService.eventCustom("SHARE", Utils.formatMap(paramMap, new String[]{"itemId", "channel"}, new String[]{itemId, channel}), value);
		}else{
			Utils.logger("e", "eventShare parame is null");
		}
	}

	/**
	 * 事件埋点 事件为分享(SHARE)时调用
	 * @param itemId 商品id
	 * @param channel 渠道ID
	 * @param paramMap 事件参数，转换为json格式上报
	 */
	public static synchronized void eventShare(String itemId, String channel, Map<String, Object> paramMap){
		NeuService.eventShare(itemId, channel, paramMap, 0);
	}

	/**
	 * 事件埋点 事件为分享(SHARE)时调用
	 * @param itemId 商品id
	 * @param channel 渠道ID
	 */
	public static synchronized void eventShare(String itemId, String channel){
		NeuService.eventShare(itemId, channel, null, 0);
	}

	/**
	 * 事件埋点 事件为下载(DOWNLOAD)时调用
	 * @param itemId 商品id
	 * @param paramMap 事件参数，转换为json格式上报
	 * @param value 事件相关的数值。
	 */
	public static synchronized void eventDownload(String itemId, Map<String, Object> paramMap, double value){
		if (itemId != null && !"".equals(itemId)) {
			NeuService.eventCustom("DOWNLOAD", Utils.formatMap(paramMap, new String[]{"itemId"}, new String[]{itemId}), value);
		}else{
			Utils.logger("e", "eventDOWNLOAD parame is null");
		}
	}

	/**
	 * 事件埋点 事件为下载(DOWNLOAD)时调用
	 * @param itemId 商品id
	 * @param paramMap 事件参数，转换为json格式上报
	 */
	public static synchronized void eventDownload(String itemId, Map<String, Object> paramMap){
		NeuService.eventDownload(itemId, paramMap, 0);
	}

	/**
	 * 事件埋点 事件为下载(DOWNLOAD)时调用
	 * @param itemId 商品id
	 */
	public static synchronized void eventDownload(String itemId){
		NeuService.eventDownload(itemId, null, 0);
	}

	/**
	 * 事件埋点 事件为推荐点击(REC_CLICK)时调用
	 * @param itemId 商品id
	 * @param modelId 模块ID
	 * @param scenariold 场景ID
	 * @param paramMap 事件参数，转换为json格式上报
	 * @param value 事件相关的数值。
	 */
	public static synchronized void eventRecClick(String itemId, String modelId, String scenariold, Map<String, Object> paramMap, double value){
		if (itemId != null && !"".equals(itemId) && modelId != null && !"".equals(modelId) && scenariold != null && !"".equals(scenariold)) {
			NeuService.eventCustom("REC_CLICK", Utils.formatMap(paramMap, new String[]{"itemId", "modelId", "scenariold"}, new String[]{itemId, modelId, scenariold}), value);
		}else{
			Utils.logger("e", "eventREC_CLICK parame is null");
		}
	}

	/**
	 * 事件埋点 事件为推荐点击(REC_CLICK)时调用
	 * @param itemId 商品id
	 * @param modelId 模块ID
	 * @param scenariold 场景ID
	 * @param paramMap 事件参数，转换为json格式上报
	 */
	public static synchronized void eventRecClick(String itemId, String modelId, String scenariold, Map<String, Object> paramMap){
		NeuService.eventRecClick(itemId, modelId, scenariold, paramMap, 0);
	}

	/**
	 * 事件埋点 事件为推荐点击(REC_CLICK)时调用
	 * @param itemId 商品id
	 * @param modelId 模块ID
	 * @param scenariold 场景ID
	 */
	public static synchronized void eventRecClick(String itemId, String modelId, String scenariold){
		NeuService.eventRecClick(itemId, modelId, scenariold, null, 0);
	}

	/**
	 * 事件埋点 事件为推荐展示(REC_DISPLAY)时调用
	 * @param itemId 商品id
	 * @param modelId 模块ID
	 * @param scenariold 场景ID
	 * @param paramMap 事件参数，转换为json格式上报
	 * @param value 事件相关的数值。
	 */
	public static synchronized void eventRecDisplay(String itemId, String modelId, String scenariold, Map<String, Object> paramMap, double value){
		if (itemId != null && !"".equals(itemId) && modelId != null && !"".equals(modelId) && scenariold != null && !"".equals(scenariold)) {
			NeuService.eventCustom("REC_DISPLAY", Utils.formatMap(paramMap, new String[]{"itemId", "modelId", "scenariold"}, new String[]{itemId, modelId, scenariold}), value);
		}else{
			Utils.logger("e", "eventREC_DISPLAY parame is null");
		}
	}

	/**
	 * 事件埋点 事件为推荐展示(REC_DISPLAY)时调用
	 * @param itemId 商品id
	 * @param modelId 模块ID
	 * @param scenariold 场景ID
	 * @param paramMap 事件参数，转换为json格式上报
	 */
	public static synchronized void eventRecDisplay(String itemId, String modelId, String scenariold, Map<String, Object> paramMap){
		NeuService.eventRecDisplay(itemId, modelId, scenariold, paramMap, 0);
	}

	/**
	 * 事件埋点 事件为推荐展示(REC_DISPLAY)时调用
	 * @param itemId 商品id
	 * @param modelId 模块ID
	 * @param scenariold 场景ID
	 */
	public static synchronized void eventRecDisplay(String itemId, String modelId, String scenariold){
		NeuService.eventRecDisplay(itemId, modelId, scenariold, null, 0);
	}

	/**
	 * 事件埋点 事件为搜索(SEARCH)时调用
	 * @param itemId 商品id
	 * @param keyword 关键字
	 * @param paramMap 事件参数，转换为json格式上报
	 * @param value 事件相关的数值。
	 */
	public static synchronized void eventSearch(String itemId, String keyword, Map<String, Object> paramMap, double value){
		if (itemId != null && !"".equals(itemId) && keyword != null && !"".equals(keyword)) {
			NeuService.eventCustom("SEARCH", Utils.formatMap(paramMap, new String[]{"itemId", "keyword"}, new String[]{itemId, keyword}), value);
		}else{
			Utils.logger("e", "eventSEARCH parame is null");
		}
	}

	/**
	 * 事件埋点 事件为搜索(SEARCH)时调用
	 * @param itemId 商品id
	 * @param keyword 关键字
	 * @param paramMap 事件参数，转换为json格式上报
	 */
	public static synchronized void eventSearch(String itemId, String keyword, Map<String, Object> paramMap){
		NeuService.eventSearch(itemId, keyword, paramMap, 0);
	}

	/**
	 * 事件埋点 事件为搜索(SEARCH)时调用
	 * @param itemId 商品id
	 * @param keyword 关键字
	 */
	public static synchronized void eventSearch(String itemId, String keyword){
		NeuService.eventSearch(itemId, keyword, null, 0);
	}

	/**
	 * 事件埋点 事件为评分(RATE)时调用
	 * @param itemId 商品id
	 * @param rating 评分
	 * @param paramMap 事件参数，转换为json格式上报
	 * @param value 事件相关的数值。
	 */
	public static synchronized void eventRate(String itemId, double rating, Map<String, Object> paramMap, double value){
		if (itemId != null && !"".equals(itemId)) {
			NeuService.eventCustom("RATE", Utils.formatMap(paramMap, new String[]{"itemId", "rating"}, new Object[]{itemId, rating}), value);
		}else{
			Utils.logger("e", "eventRATE parame is null");
		}
	}

	/**
	 * 事件埋点 事件为评分(RATE)时调用
	 * @param itemId 商品id
	 * @param rating 评分
	 * @param paramMap 事件参数，转换为json格式上报
	 */
	public static synchronized void eventRate(String itemId, double rating, Map<String, Object> paramMap){
		NeuService.eventRate(itemId, rating, paramMap, 0);
	}

	/**
	 * 事件埋点 事件为评分(RATE)时调用
	 * @param itemId 商品id
	 * @param rating 评分
	 */
	public static synchronized void eventRate(String itemId, double rating){
		NeuService.eventRate(itemId, rating, null, 0);
	}

	/**
	 * fragment页面僚点事件埋点，需要在{@link Fragment#onPause()}调用，用于统计页面时长等，其它页面可参见{@link #onEventStart(Context, String, String)}
	 */
	public static synchronized void onPause(Fragment fragment){
		NeuService.onPause(fragment, "");
	}

	/**
	 * fragment页面僚点事件埋点，需要在{@link Fragment#onResume()}调用，用于统计页面时长等，其它页面可参见{@link #onEventEnd(Context, String, String)}
	 */
	public static synchronized void onResume(Fragment fragment){
		NeuService.onResume(fragment, "");
	}

	/**
	 * fragment页面僚点事件埋点，需要在{@link Fragment#onPause()}调用，用于统计页面时长等，其它页面可参见{@link #onEventStart(Context, String, String)}
	 */
	public static synchronized void onPause(Fragment fragment, String label){
		if (fragment != null && label != null) {
			//在Fragment的onPause中调用
			if(!checkCalledMethod("onPause")){
				Utils.logger("e", "onPause(Fragment fragment)不在Fragment.onPause()中被调用");
				return;
			}
			NeuDispatcher.getInstance().onPause(fragment, label, System.currentTimeMillis() / 1000);
		}else{
			Utils.logger("e", "Fragment onPause parame is null");
		}
	}

	/**
	 * fragment页面僚点事件埋点，需要在{@link Fragment#onResume()}调用，用于统计页面时长等，其它页面可参见{@link #onEventEnd(Context, String, String)}
	 */
	public static synchronized void onResume(Fragment fragment,String label){
		if (fragment != null && label != null) {
			//在Fragment的onResume中调用
			if(!checkCalledMethod("onResume")){
				Utils.logger("e", "onResume(Fragment fragment)不在Fragment.onResume()中被调用");
				return;
			}
			NeuDispatcher.getInstance().onResume(fragment, label, System.currentTimeMillis() / 1000);
		}else{
			Utils.logger("e", "Fragment onResume parame is null");
		}
	}

	/**
	 * 页面埋点，需要在页面的onResume()中调用，用于兼容其它类型的页面对象
	 * @param fragment 当前Fragment
	 */
	public static synchronized void onResume(Object fragment){
		NeuService.onResume(fragment, "");
	}

	/**
	 * 页面埋点，需要在页面的onPause()中调用，用于兼容其它类型的页面对象
	 * @param fragment 当前Fragment
	 */
	public static synchronized void onPause(Object fragment){
		NeuService.onPause(fragment, "");
	}

	/**
	 * fragment页面僚点事件埋点，需要在{@link Fragment#onResume()}调用，用于统计页面时长等，其它页面可参见{@link #onEventEnd(Context, String, String)}
	 * @param fragment 当前Fragment
	 * @param label 页面标识
	 */
	public static synchronized void onResume(Object fragment,String label){
		if (fragment != null && label != null) {
			//在Fragment的onResume中调用
			if(!checkCalledMethod("onResume")){
				Utils.logger("e", "onResume(Object ob)不在Activity.onResume()中被调用");
				return;
			}
			NeuDispatcher.getInstance().onResume(fragment, label, System.currentTimeMillis() / 1000);
		}else{
			Utils.logger("e", "Object onResume parame is null");
		}
	}

	/**
	 * fragment页面僚点事件埋点，需要在{@link Fragment#onPause()}调用，用于统计页面时长等，其它页面可参见{@link #onEventStart(Context, String, String)}
	 * @param fragment 当前Fragment
	 * @param label 页面标识
	 */
	public static synchronized void onPause(Object fragment,String label){
		if (fragment != null && label != null) {
			//在Fragment的onPause中调用
			if(!checkCalledMethod("onPause")){
				Utils.logger("e", "onPause(Object ob)不在Activity.onPause()中被调用");
				return;
			}
			NeuDispatcher.getInstance().onPause(fragment, label, System.currentTimeMillis() / 1000);
		}else{
			Utils.logger("e", "Object onPause parame is null");
		}
	}

	/**
	 * 查询推荐(API)
	 * @param scenario 场景名称
	 * @param resultCallback	包含回调方法resultHandle()，传入的参数为调用接口返回的结果
	 */
	public static synchronized void queryRec(String scenario, RecResultCallback resultCallback){
		if (scenario != null && resultCallback != null && !"".equals(scenario)) {
			Context context = NeuSdkApplication.neuSdkContext();	//获取 NeuSdkApplication 持有的 Context 信息
			NeuDispatcher.getInstance().doQueryRec(context, scenario, null, resultCallback);
		}else{
			Utils.logger("e", "queryRec parame is null");
		}
	}

	/**
	 * 查询推荐(API)
	 * @param scenario 场景名称
	 * @param itemId 商品ID
	 * @param resultCallback 包含回调方法resultHandle()，传入的参数为调用接口返回的结果
	 */
	public static synchronized void queryRecByItem(String scenario, String itemId, RecResultCallback resultCallback){
		if (scenario != null && resultCallback != null && !"".equals(scenario) && itemId != null && !"".equals(itemId)) {
			Context context = NeuSdkApplication.neuSdkContext();	//获取 NeuSdkApplication 持有的 Context 信息
			NeuDispatcher.getInstance().doQueryRec(context, scenario, itemId, resultCallback);
		}else{
			Utils.logger("e", "queryRec parame is null");
		}
	}

	/**
	 * 获取标识自己统计用的UID(API)
	 * @param context 当前上下文
	 * @return String getRecUID 返回用户唯一标识
	 */
	public static String getRecUID(Context context){
		String rst = MainService.getInstance().getAccount(context);
		if(TextUtils.isEmpty(rst)){
			rst = new DeviceInfoUtil(context).getUdidNew();
		}
		return rst;
	}

	/**
	 * 获取标识自己统计用的UDID(API)
	 * @param context 当前上下文
	 * @return String 返回设备唯一标识（UDID）
	 */
	public static String getUDID(Context context){
		return new DeviceInfoUtil(context).getUdidNew();
	}

	/**
	 * 统计Activity的onpause生命周期
	 * @param context 当前上下文
	 * @param flag 页面标识
	 */
	public static synchronized void onPause(Context context,String flag) {
		if (context != null && flag != null) {
			//在Activity的onPause中调用
			if(!checkCalledMethod("onPause")){
				Utils.logger("e", "onPause(Context context)不在Activity.onPause()中被调用");
				return;
			}
			NeuDispatcher.getInstance().onPause(context, flag, System.currentTimeMillis() / 1000);
		}else{
			Utils.logger("e", "Context onPause parame is null");
		}
	}

	/**
	 * 统计Activity的onresume生命周期
	 * @param context  当前上下文
	 * @param flag 页面标识
	 */
	public static synchronized void onResume(Context context,String flag) {
		if (context != null && flag != null) {
			//在Activity的onResume中调用
			if(!checkCalledMethod("onResume")){
				Utils.logger("e", "onResume(Context context)不在Activity.onResume()中被调用");
				return;
			}
			NeuDispatcher.getInstance().onResume(context, flag, System.currentTimeMillis() / 1000);
		}else{
			Utils.logger("e", "Context onResume parame is null");
		}
	}

	/**
	 * 检查调用栈中是否存在指定方法
	 * @param methodName 方法名
	 * @return true,false
	 */
	public static boolean checkCalledMethod(String methodName){
		boolean flag = false;
		StackTraceElement[] traces;
		traces = (new Throwable()).getStackTrace();
		if (traces.length >= 2) {
			for (int i = 2; i < traces.length; i++) { //从2开始,跳过onResume()、onPause()
				if (!NeuService.class.getName().equals(traces[i].getClassName()) && traces[i].getMethodName().equals(methodName)) {
					flag = true;
					break;
				}
			}
		}
		return flag;
	}

}
