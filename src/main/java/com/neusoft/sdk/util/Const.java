package com.neusoft.sdk.util;

/**
 * File names of the codeless configuration, in the app's files directory (FileInputOutput).
 */
public class Const {

	/** {"ut": ...}: the version of the configuration last received, sent back on the next request. */
	public static final String pathMatchRequest = "neusoft_codeless_request.json";
	/** The configuration last received: which views fire which events (ListenOnEvent). */
	public static final String pathMatchConfInfo = "neusoft_codeless_conf.json";
}
