/*
 * Row model for a news detail list. Each instance carries one TYPE_ code, returned by getItemType,
 * and the caller fills the wrapper that fits it. TitleEntity and SloganEntity hold text,
 * ButtonEntity a title, LeftEntity a StoryObj, CommentEntity or CCommentEntity a comment, and
 * ScrollEntity a list of stories. Nothing links the type to the wrapper filled, so every wrapper
 * left unset stays null. isCover and isFavorite are separate flags that default to false.
 */
package cn.com.cynerex.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import cn.com.cynerex.obj.CCommentObj;
import cn.com.cynerex.obj.CommentObj;
import cn.com.cynerex.obj.StoryObj;

import java.io.Serializable;
import java.util.List;

public class NewsContentEntity implements MultiItemEntity {


    /**
     * isCover is private while isFavorite is public; both start false and are also reachable
     * through their is/set methods.
     */
    private boolean isCover = false;
    public boolean isFavorite = false;

    /**
     * 新闻详情固定属性
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_BUTTON = 1;
    public static final int TYPE_LEFT = 2;
    public static final int TYPE_COMMENT = 3;
    public static final int TYPE_SLOGAN = 4;
    public static final int TYPE_SCROLL = 5;
    /**
     * 31 and 32 sit apart from the 0 to 5 run; 31 pairs with CCommentEntity, stored in
     * ccClassEntity.
     */
    public static final int TYPE_CCOMMENT = 31;
    public static final int TYPE_COMMENTM = 32;

    private int type;

    /**
     * Each wrapper is a public field with its own getter and setter, so code may write it either
     * way.
     */
    public TitleEntity tClassEntity;

    public ButtonEntity bClassEntity;

    public LeftEntity lClassEntity;

    public CommentEntity cClassEntity;

    public SloganEntity sClassEntity;

    public ScrollEntity scClassEntity;

    public CCommentEntity ccClassEntity;

    public NewsContentEntity(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return this.type;
    }

    public ButtonEntity getbClassEntity() {
        return bClassEntity;
    }

    public CommentEntity getcClassEntity() {
        return cClassEntity;
    }

    public CCommentEntity getccClassEntity() {
        return ccClassEntity;
    }

    public LeftEntity getlClassEntity() {
        return lClassEntity;
    }

    public SloganEntity getsClassEntity() {
        return sClassEntity;
    }

    public ScrollEntity getscClassEntity() {
        return scClassEntity;
    }

    public TitleEntity gettClassEntity() {
        return tClassEntity;
    }

    public boolean isCover() {
        return isCover;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setCover(boolean isCover) {
        this.isCover = isCover;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setbClassEntity(ButtonEntity bClassEntity) {
        this.bClassEntity = bClassEntity;
    }

    public void setcClassEntity(CommentEntity cClassEntity) {
        this.cClassEntity = cClassEntity;
    }

    /**
     * Overload of setcClassEntity. The argument's static type picks the field: a CCommentEntity
     * lands in ccClassEntity, read back with getccClassEntity, not getcClassEntity. A bare null
     * argument does not compile without a cast, because both overloads match it.
     */
    public void setcClassEntity(CCommentEntity cClassEntity) {
        this.ccClassEntity = cClassEntity;
    }

    public void setlClassEntity(LeftEntity lClassEntity) {
        this.lClassEntity = lClassEntity;
    }

    public void setsClassEntity(SloganEntity sClassEntity) {
        this.sClassEntity = sClassEntity;
    }

    public void setscClassEntity(ScrollEntity scClassEntity) {
        this.scClassEntity = scClassEntity;
    }

    public void settClassEntity(TitleEntity tClassEntity) {
        this.tClassEntity = tClassEntity;
    }

    public static class TitleEntity {

        /**
         * Package-private, unlike the other wrappers' private fields, so classes in this package
         * can read str directly.
         */
        String str;

        public TitleEntity(String str) {
            this.str = str;
        }

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }
    }

    public static class ButtonEntity {


        private String title;

        /**
         * The constructor argument str is stored as title.
         */
        public ButtonEntity(String str) {
            this.title = str;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class LeftEntity {

        private StoryObj obj;

        public LeftEntity(StoryObj obj) {
            this.obj = obj;
        }

        public StoryObj getObj() {
            return obj;
        }

        public void setObj(StoryObj obj) {
            this.obj = obj;
        }
    }

    public static class CommentEntity {

        private CommentObj obj;

        public CommentEntity(CommentObj obj) {
            this.obj = obj;
        }

        public CommentObj getObj() {
            return obj;
        }

        public void setObj(CommentObj obj) {
            this.obj = obj;
        }
    }

    public static class CCommentEntity {

        private CCommentObj obj;

        public CCommentEntity(CCommentObj obj) {
            this.obj = obj;
        }

        public CCommentObj getObj() {
            return obj;
        }

        public void setObj(CCommentObj obj) {
            this.obj = obj;
        }
    }

    public static class SloganEntity {

        private String str;

        public SloganEntity(String str) {
            this.str = str;
        }

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }
    }

    /**
     * The only wrapper marked Serializable. The constructor and setter keep the list reference as
     * given, so later changes to the caller's list show here.
     */
    public static class ScrollEntity implements Serializable {


        private List<StoryObj> list;

        public ScrollEntity(List<StoryObj> list) {
            this.list = list;
        }

        public List<StoryObj> getList() {
            return list;
        }

        public void setList(List<StoryObj> list) {
            this.list = list;
        }

    }
}
