package com.neusoft.sdk;

/**
 * 查询推荐结果回调: receives the recommendation service's reply.
 */
public interface RecResultCallback {

	/**
	 * @param result the raw reply body, "" when the request failed
	 */
	void resultHandle(String result);
}
