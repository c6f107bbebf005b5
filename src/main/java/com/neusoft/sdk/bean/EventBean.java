package com.neusoft.sdk.bean;

/**
 * The one timed event open now (MainService.onEventStart/onEventEnd): its id, label and start
 * time, and whether it is started or ended. Both flags are false until the first start.
 */
public class EventBean {

	private static EventBean bean = new EventBean();

	private boolean startFlag = false;
	private boolean endFlag = false;
	private String event_id = "";
	private String lable = "";
	private long startTime;
	private long endTime;

	private EventBean() {
	}

	public static EventBean getInstance() {
		return bean;
	}

	public boolean isStartFlag() {
		return startFlag;
	}

	public void setStartFlag(boolean startFlag) {
		this.startFlag = startFlag;
	}

	public boolean isEndFlag() {
		return endFlag;
	}

	public void setEndFlag(boolean endFlag) {
		this.endFlag = endFlag;
	}

	public String getEvent_id() {
		return event_id;
	}

	public void setEvent_id(String event_id) {
		this.event_id = event_id;
	}

	public String getLable() {
		return lable;
	}

	public void setLable(String lable) {
		this.lable = lable;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
}
