/*
 * Models a row in a two-type list, either a single story row or a more row, chosen by the int type
 * given to the constructor and returned unchanged by getItemType.
 */
package cn.com.cynerex.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import cn.com.cynerex.obj.StoryObj;

public class ScrollMoreEntity implements MultiItemEntity {


    /**
     * Only these two codes are defined, but the constructor accepts any int without checking it.
     */
    public static final int TYPE_SCROLL = 0;
    public static final int TYPE_MORE = 1;
    private int type;

    /**
     * Both slots start null; the caller sets the one matching type.
     */
    public ScrollEntity sClassEntity;
    public MoreEntity mClassEntity;

    public ScrollMoreEntity( int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public MoreEntity getmClassEntity() {
        return mClassEntity;
    }

    public ScrollEntity getsClassEntity() {
        return sClassEntity;
    }

    public void setmClassEntity(MoreEntity mClassEntity) {
        this.mClassEntity = mClassEntity;
    }

    public void setsClassEntity(ScrollEntity sClassEntity) {
        this.sClassEntity = sClassEntity;
    }

    /**
     * Unlike NewsListEntity.ScrollEntity, which holds a list, this one wraps a single StoryObj.
     */
    public static class ScrollEntity {

        private StoryObj obj;

        public ScrollEntity(StoryObj obj) {
            this.obj = obj;
        }

        public StoryObj getObj() {
            return obj;
        }

        public void setObj(StoryObj obj) {
            this.obj = obj;
        }
    }

    /**
     * Has no fields or methods, so an instance carries no data beyond the row's type.
     */
    public static class MoreEntity {
    }


}
