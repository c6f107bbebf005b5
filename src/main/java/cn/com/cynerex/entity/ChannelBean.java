/*
 * Holds a channel's title, edit permission and background URL; the field comment shows the title
 * and canEdit shape, canEdit defaults to false, and accessors move values unchecked.
 */
package cn.com.cynerex.entity;

public class ChannelBean {

    /**
     * title : UpNews
     * canEdit : true
     */
	private boolean canEdit;
	private String title;
	private String backgroundUrl;

	public String getBackgroundUrl() {
		return backgroundUrl;
	}

	public String getTitle() {
		return title;
	}

	public boolean isCanEdit() {
		return canEdit;
	}

	public void setBackgroundUrl(String backgroundUrl) {
		this.backgroundUrl = backgroundUrl;
	}

	public void setCanEdit(boolean canEdit) {
		this.canEdit = canEdit;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
