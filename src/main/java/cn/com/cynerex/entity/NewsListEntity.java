/*
 * Models one row of a multi-type news feed list. The integer type, fixed at construction, tells a
 * multi-item adapter which layout to use, and the caller fills the payload field that suits that
 * type. The nested classes are thin holders that wrap a single StoryObj, a list of StoryObj
 * objects, or, in one case, author column entries. Alongside the payload, each row keeps a tag
 * string and four flags for cover, read, favorite and like state. No method here links the type to
 * a payload, so the code that builds the rows must keep them consistent.
 */
package cn.com.cynerex.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import androidx.lifecycle.Lifecycle;

import cn.com.cynerex.obj.StoryObj;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsListEntity implements MultiItemEntity {


    /**
     * Row type codes run from 0 to 22 with no gaps or repeats. getItemType hands one of them to
     * the adapter, so a new type needs a fresh value; reusing one would make two layouts share a
     * view type.
     */
    public static final int TYPE_SCROLL = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_LEFT = 2;
     public static final int TYPE_BIG = 3;
    public static final int TYPE_MULTI = 4;
    public static final int TYPE_BANNER = 5;
    public static final int TYPE_NOTICE = 6;
    public static final int TYPE_NOTICE_LIVE = 7;
    public static final int TYPE_ADVERTISEMENT = 8;
    public static final int TYPE_NOTICE_HOME = 9;
    public static final int TYPE_NO_IMAGE = 10;
    public static final int TYPE_ITEM_ADVERTISEMENT = 11;
    public static final int TYPE_HOT_SPECIAL = 12;
    public final static int TYPE_HOT_LEFT_SPECIAL = 13;
    public static final int TYPE_GALLERY = 14;
    public static final int TYPE_HOT_COMMENT = 15;
    public static final int TYPE_COLUMN_LEFT = 16;
    public static final int TYPE_COLUMN_NO_IMAGE = 17;
    public static final int TYPE_LEFT_EQUILATERAL = 18;
    public static final int TYPE_TOP_NEW = 19;
     public static final int TYPE_TOP_ADVERTISEMENT = 20;
     public static final int TYPE_ITEM_ADVERTISEMENT_OTT = 21;
    public static final int TYPE_RECOMMENDED_COLUMN = 22;
    /**
     * Set only by the constructor and never changed afterwards, because there is no setter; a row
     * that must change layout has to be rebuilt as a new instance.
     */
    private int type;
    /**
     * Free-form label with no default; it stays null until setTag is called, and nothing in this
     * class reads it.
     */
    private String tag;
    /**
     * Both flags start false and are private, so they change only through setCover and setRead.
     */
    private boolean isCover = false;
    private boolean isRead = false;
    /**
     * Unlike the two flags above, these are public fields, so code can write them directly or go
     * through setFavorite and setGiveLike; both routes change the same value, which starts false.
     */
    public boolean isFavorite =false;
    public boolean isGiveLike =false;


    /**
     * Payload slots, all public and all null on a new instance because the constructor assigns
     * none of them. For example, new NewsListEntity(TYPE_VIDEO) returns null from getvClassEntity
     * until setvClassEntity is called. Nothing stops several slots being filled at once, or a
     * filled slot not matching type.
     */
    public ScrollEntity sClassEntity;
    public VideoEntity vClassEntity;
    public LeftEntity lClassEntity;
    public BigEntity bigClassEntity;
    public MultiEntity mClassEntity;
    public BannerEntity bannerClassEntity;
    public NoticeEntity nClassEntity;
    public LiveEntity liveClassEntity;
    public AdvertisementEntity advertisementEntityClassEntity;
    public HomeNoticeEntity homeNoticeEntity;
    public NoImageEntity noImageEntity;
    public SpecialEntity specialEntity;
    public GalleryEntity galleryEntity;
    public HotCommentEntity hotCommentEntity;
    public AuthorEntity authorEntity;
    public HotSpecialEntity hotSpecialEntity;
    public HotLeftSpecialEntity hotLeftSpecialEntity;
    public LeftEquilateralEntity leftEquilateralEntity;

    /**
     * Accepts any int, not only the TYPE_ constants, and does no range check; an unknown value is
     * passed through getItemType unchanged.
     */
    public NewsListEntity( int type) {
        this.type = type;
    }

    /**
     * Returns the constructor's value as is, so TYPE_BIG yields 3; the library's multi-item
     * adapter calls this to pick the layout for the row.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * The getters and setters below only read or replace the field they name; none copies its
     * argument, checks for null or touches type.
     */
    public AdvertisementEntity getAdvertisementEntityClassEntity() {
        return advertisementEntityClassEntity;
    }

    public AuthorEntity getAuthorEntity() {
        return authorEntity;
    }

    public BannerEntity getBannerClassEntity() {
        return bannerClassEntity;
    }

    public BigEntity getBigClassEntity() {
        return bigClassEntity;
    }

    public GalleryEntity getGalleryEntity() {
        return galleryEntity;
    }

    public HomeNoticeEntity getHomeNoticeEntity() {
        return homeNoticeEntity;
    }

    public HotCommentEntity getHotCommentEntity() {
        return hotCommentEntity;
    }

    public HotLeftSpecialEntity getHotLeftSpecialEntity() {
        return hotLeftSpecialEntity;
    }

    public HotSpecialEntity getHotSpecialEntity() {
        return hotSpecialEntity;
    }

    public LeftEquilateralEntity getLeftEquilateralEntity() {
        return leftEquilateralEntity;
    }

    public LiveEntity getLiveClassEntity() {
        return liveClassEntity;
    }

    public NoImageEntity getNoImageEntity() {
        return noImageEntity;
    }

    public SpecialEntity getSpecialEntity() {
        return specialEntity;
    }

    public String getTag() {
        return tag;
    }

    public LeftEntity getlClassEntity() {
        return lClassEntity;
    }

    public MultiEntity getmClassEntity() {
        return mClassEntity;
    }

    public NoticeEntity getnClassEntity() {
        return nClassEntity;
    }

    public ScrollEntity getsClassEntity() {
        return sClassEntity;
    }

    public VideoEntity getvClassEntity() {
        return vClassEntity;
    }

    public boolean isCover() {
        return isCover;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isGiveLike() {
        return isGiveLike;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setAdvertisementEntityClassEntity(AdvertisementEntity advertisementEntityClassEntity) {
        this.advertisementEntityClassEntity = advertisementEntityClassEntity;
    }

    public void setAuthorEntity(AuthorEntity authorEntity) {
        this.authorEntity = authorEntity;
    }

    public void setBannerClassEntity(BannerEntity bannerClassEntity) {
        this.bannerClassEntity = bannerClassEntity;
    }

    public void setBigClassEntity(BigEntity bigClassEntity) {
        this.bigClassEntity = bigClassEntity;
    }

    public void setCover(boolean cover) {
        isCover = cover;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setGalleryEntity(GalleryEntity galleryEntity) {
        this.galleryEntity = galleryEntity;
    }

    public void setGiveLike(boolean giveLike) {
        isGiveLike = giveLike;
    }

    public void setHomeNoticeEntity(HomeNoticeEntity homeNoticeEntity) {
        this.homeNoticeEntity = homeNoticeEntity;
    }

    public void setHotCommentEntity(HotCommentEntity hotCommentEntity) {
        this.hotCommentEntity = hotCommentEntity;
    }

    public void setHotLeftSpecialEntity(HotLeftSpecialEntity hotLeftSpecialEntity) {
        this.hotLeftSpecialEntity = hotLeftSpecialEntity;
    }

    public void setHotSpecialEntity(HotSpecialEntity hotSpecialEntity) {
        this.hotSpecialEntity = hotSpecialEntity;
    }

    public void setLeftEquilateralEntity(LeftEquilateralEntity leftEquilateralEntity) {
        this.leftEquilateralEntity = leftEquilateralEntity;
    }

    public void setLiveClassEntity(LiveEntity liveClassEntity) {
        this.liveClassEntity = liveClassEntity;
    }

    public void setNoImageEntity(NoImageEntity noImageEntity) {
        this.noImageEntity = noImageEntity;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setSpecialEntity(SpecialEntity specialEntity) {
        this.specialEntity = specialEntity;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setlClassEntity(LeftEntity lClassEntity) {
        this.lClassEntity = lClassEntity;
    }

    public void setmClassEntity(MultiEntity mClassEntity) {
        this.mClassEntity = mClassEntity;
    }

    public void setnClassEntity(NoticeEntity nClassEntity) {
        this.nClassEntity = nClassEntity;
    }

    public void setsClassEntity(ScrollEntity sClassEntity) {
        this.sClassEntity = sClassEntity;
    }

    public void setvClassEntity(VideoEntity vClassEntity) {
        this.vClassEntity = vClassEntity;
    }

    /**
     * Holds a whole list of stories for one row, unlike the single-story holders below. The list
     * reference is stored as given, so later changes to the caller's list show up here; marked
     * Serializable, as is HotCommentEntity.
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


    /**
     * Wraps one StoryObj. Left, LeftEquilateral, Big, Multi, NoImage, Special, HotSpecial,
     * HotLeftSpecial and Gallery have the same constructor, getter and setter shape, and none
     * rejects a null story.
     */
    public static class VideoEntity {

        private StoryObj obj;

        public VideoEntity(StoryObj obj) {
            this.obj = obj;
        }

        public StoryObj getObj() {
            return obj;
        }

        public void setObj(StoryObj obj) {
            this.obj = obj;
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

    public static class LeftEquilateralEntity {

        private StoryObj obj;

        public LeftEquilateralEntity(StoryObj obj) {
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
     * Differs from the other holders by wrapping AuthorColumnEntity entries rather than StoryObj;
     * the list is stored by reference.
     */
    public static class AuthorEntity {

        private List<AuthorColumnEntity> authorColumnEntityList;

        public AuthorEntity(List<AuthorColumnEntity> authorColumnEntityList) {
            this.authorColumnEntityList = authorColumnEntityList;
        }

        public List<AuthorColumnEntity> getAuthorColumnEntityList() {
            return authorColumnEntityList;
        }

        public void setAuthorColumnEntityList(List<AuthorColumnEntity> authorColumnEntityList) {
            this.authorColumnEntityList = authorColumnEntityList;
        }
    }
    public static class BigEntity {

        private StoryObj obj;

        public BigEntity(StoryObj obj) {
            this.obj = obj;
        }

        public StoryObj getObj() {
            return obj;
        }

        public void setObj(StoryObj obj) {
            this.obj = obj;
        }
    }

    public static class MultiEntity {

        private StoryObj obj;

        public MultiEntity(StoryObj obj) {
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
     * The constructor fills only the story list; lifecycle stays null until setLifecycle is
     * called, so any reader of getLifecycle must allow for null.
     */
    public static class BannerEntity {

        private List<StoryObj> list;

        private Lifecycle lifecycle;

        public BannerEntity(List<StoryObj> list) {
            this.list = list;
        }

        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        public List<StoryObj> getList() {
            return list;
        }

        public void setLifecycle(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        public void setList(List<StoryObj> list) {
            this.list = list;
        }
    }

    /**
     * Here and in LiveEntity and AdvertisementEntity, the list field has package access, so code
     * in this package can read or replace it without the getter and setter.
     */
    public static class NoticeEntity {

        List<StoryObj> list;

        public NoticeEntity(List<StoryObj> list) {
            this.list = list;
        }


        public List<StoryObj> getList() {
            return list;
        }

        public void setList(List<StoryObj> list) {
            this.list = list;
        }
    }

    public static class LiveEntity {

        List<StoryObj> list;

        public LiveEntity(List<StoryObj> list) {
            this.list = list;
        }


        public List<StoryObj> getList() {
            return list;
        }

        public void setList(List<StoryObj> list) {
            this.list = list;
        }
    }

    public static class AdvertisementEntity {

        List<StoryObj> list;

        public AdvertisementEntity(List<StoryObj> list) {
            this.list = list;
        }


        public List<StoryObj> getList() {
            return list;
        }

        public void setList(List<StoryObj> list) {
            this.list = list;
        }
    }

    /**
     * The only holder with no constructor argument; its list starts as an empty ArrayList, so
     * getList on a fresh instance returns an empty list rather than null.
     */
    public static class HomeNoticeEntity {

        List<StoryObj> list = new ArrayList<>();

        /**
         * Appends every element of the argument to the current list, keeping order and duplicates;
         * adding 3 stories and then 2 leaves 5. A null argument makes addAll throw
         * NullPointerException.
         */
        public void addList(List<StoryObj> list) {
            this.list.addAll(list);
        }

        public List<StoryObj> getList() {
            return list;
        }

        /**
         * Replaces the backing list with the given reference without copying, so a later addList
         * writes into the caller's list. After setList(null), the next addList throws
         * NullPointerException, and if the given list cannot be modified, addAll throws
         * UnsupportedOperationException.
         */
        public void setList(List<StoryObj> list) {
            this.list = list;
        }
    }

    public static class NoImageEntity {

        private StoryObj obj;

        public NoImageEntity(StoryObj obj) {
            this.obj = obj;
        }

        public StoryObj getObj() {
            return obj;
        }

        public void setObj(StoryObj obj) {
            this.obj = obj;
        }
    }

    public static class SpecialEntity {

        private StoryObj obj;

        public SpecialEntity(StoryObj obj) {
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
     * The obj field here and in HotLeftSpecialEntity has package access, unlike the private field
     * in the other single-story holders.
     */
    public static class HotSpecialEntity {

        StoryObj obj;

        public HotSpecialEntity(StoryObj obj) {
            this.obj = obj;
        }

        public StoryObj getObj() {
            return obj;
        }

        public void setObj(StoryObj obj) {
            this.obj = obj;
        }
    }

    public static class HotLeftSpecialEntity {

        StoryObj obj;

        public HotLeftSpecialEntity(StoryObj obj) {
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
     * Same shape as NoticeEntity: a package-access story list set through the constructor or
     * setList.
     */
    public static class HotBigSpecialEntity {

        List<StoryObj> list;

        public HotBigSpecialEntity(List<StoryObj> list) {
            this.list = list;
        }

        public List<StoryObj> getList() {
            return list;
        }

        public void setList(List<StoryObj> list) {
            this.list = list;
        }
    }

    public static class GalleryEntity {

        private StoryObj obj;

        public GalleryEntity(StoryObj obj) {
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
     * Serializable like ScrollEntity and holds its story list by reference, so serializing it also
     * requires each StoryObj element to be serializable.
     */
    public static class HotCommentEntity implements Serializable {

        private List<StoryObj> list;

        public HotCommentEntity(List<StoryObj> list) {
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
