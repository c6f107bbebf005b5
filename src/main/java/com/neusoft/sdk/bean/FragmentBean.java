package com.neusoft.sdk.bean;

/**
 * The fragment or other page object open now (MainService.onResume/onPause(Fragment|Object)): its name, its start
 * time and whether it is resumed or paused. Both flags are false and the name is "" until the
 * first call.
 */
public class FragmentBean {

	private static FragmentBean bean = new FragmentBean();

	private boolean resumeFlag = false;
	private boolean pauseFlag = false;
	private String name = "";
	private long startTime;
	private long endTime;

	private FragmentBean() {
	}

	public static FragmentBean getInstance() {
		return bean;
	}

	public boolean isResumeFlag() {
		return resumeFlag;
	}

	public void setResumeFlag(boolean resumeFlag) {
		this.resumeFlag = resumeFlag;
	}

	public boolean isPauseFlag() {
		return pauseFlag;
	}

	public void setPauseFlag(boolean pauseFlag) {
		this.pauseFlag = pauseFlag;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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
