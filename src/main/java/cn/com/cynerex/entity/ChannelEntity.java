/*
 * Wraps a ColumnObj as one row of a multi-type list. getItemType returns whatever type the
 * constructor received, TYPE_SECTION (0) or TYPE_ITEM (1). The caller then sets the matching
 * SectionEntity or ItemEntity.
 */
package cn.com.cynerex.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import cn.com.cynerex.obj.ColumnObj;

public class ChannelEntity implements MultiItemEntity {

	/**
	 * Set only by the constructor and with no setter, so a row's layout stays fixed after
	 * creation.
	 */
	private int type;
	public static final int TYPE_ITEM = 1;
	public static final int TYPE_SECTION = 0;
	/**
	 * Public and also reachable through getters; both start null and nothing checks that the one
	 * set matches type.
	 */
	public SectionEntity sSectionEntity;
	public ItemEntity mItemEntity;

	public ChannelEntity(int type) {
		this.type = type;
	}

	@Override
	public int getItemType() {
		return this.type;
	}

	public ItemEntity getmItemEntity() {
		return mItemEntity;
	}

	public void setmItemEntity(ItemEntity mItemEntity) {
		this.mItemEntity = mItemEntity;
	}

	public SectionEntity getsSectionEntity() {
		return sSectionEntity;
	}

	public void setsSectionEntity(SectionEntity sSectionEntity) {
		this.sSectionEntity = sSectionEntity;
	}

	public static class SectionEntity {

		private ColumnObj obj;

		public SectionEntity(ColumnObj obj) {
			this.obj = obj;
		}

		public ColumnObj getObj() {
			return obj;
		}

		public void setObj(ColumnObj obj) {
			this.obj = obj;
		}
	}

	public static class ItemEntity {

		private ColumnObj obj;

		public ItemEntity(ColumnObj obj) {
			this.obj = obj;
		}

		public ColumnObj getObj() {
			return obj;
		}

		public void setObj(ColumnObj obj) {
			this.obj = obj;
		}
	}
}
