/*
 * Row wrapper for a favorites list with two layouts. getItemType returns the constructor's type,
 * TYPE_LEFT (2) or TYPE_NO_IMAGE (10). The caller stores the MyFavoriteBean in the matching
 * LeftEntity or NoImageEntity, and nothing here checks that the wrapper set agrees with the type.
 */
package cn.com.cynerex.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyFavoriteListEntity implements MultiItemEntity {

    private int type;
    /**
     * Same numbers as MyZanListEntity's constants; TYPE_LEFT also equals
     * NewsContentEntity.TYPE_LEFT.
     */
    public static final int TYPE_LEFT = 2;
    public static final int TYPE_NO_IMAGE = 10;
    public LeftEntity leftEntity;
    /**
     * Both wrappers are public fields that start null; the getters return null for whichever one
     * the caller never set.
     */
    public NoImageEntity noImageEntity;

    public MyFavoriteListEntity(int type) {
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

        private MyFavoriteBean obj;

        public LeftEntity(MyFavoriteBean obj) {
            this.obj = obj;
        }

        public MyFavoriteBean getObj() {
            return obj;
        }

        public void setObj(MyFavoriteBean obj) {
            this.obj = obj;
        }
    }

    public static class NoImageEntity {

        private MyFavoriteBean obj;

        public NoImageEntity(MyFavoriteBean obj) {
            this.obj = obj;
        }

        public MyFavoriteBean getObj() {
            return obj;
        }

        public void setObj(MyFavoriteBean obj) {
            this.obj = obj;
        }
    }
}
