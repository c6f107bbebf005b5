/*
 * Row wrapper for a list of MyZanBean items with two layouts. getItemType returns the
 * constructor's type, TYPE_LEFT (2) or TYPE_NO_IMAGE (10), and the caller fills the matching
 * LeftEntity or NoImageEntity. The shape mirrors MyFavoriteListEntity.
 */
package cn.com.cynerex.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyZanListEntity implements MultiItemEntity {

    /**
     * Set once in the constructor with no setter, so a row's layout cannot change; both public
     * wrapper fields start null.
     */
    private int type;
    public static final int TYPE_LEFT = 2;
    public static final int TYPE_NO_IMAGE = 10;
    public LeftEntity leftEntity;
    public NoImageEntity noImageEntity;

    public MyZanListEntity(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return this.type;
    }

    public LeftEntity getLeftEntity() {
        return leftEntity;
    }

    public NoImageEntity getNoImageEntity() {
        return noImageEntity;
    }

    public void setLeftEntity(LeftEntity leftEntity) {
        this.leftEntity = leftEntity;
    }

    public void setNoImageEntity(NoImageEntity noImageEntity) {
        this.noImageEntity = noImageEntity;
    }

    public static class LeftEntity {

        private MyZanBean obj;

        public LeftEntity(MyZanBean obj) {
            this.obj = obj;
        }

        public MyZanBean getObj() {
            return obj;
        }

        public void setObj(MyZanBean obj) {
            this.obj = obj;
        }
    }

    public static class NoImageEntity {

        private MyZanBean obj;

        public NoImageEntity(MyZanBean obj) {
            this.obj = obj;
        }

        public MyZanBean getObj() {
            return obj;
        }

        public void setObj(MyZanBean obj) {
            this.obj = obj;
        }
    }
}
