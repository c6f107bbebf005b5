/*
 * Plain holder for one combined configuration payload: an advertisement, lists of settings and
 * share entries, style, a time-zone offset and version data. It has no annotations or logic; every
 * field is set only through its setter or by whatever fills it reflectively. Unset object fields
 * stay null and timeZoneOffset stays 0, so readers must check lists and beans before use.
 */
package cn.com.cynerex.main.obj;

import java.util.List;

public class JsonData {


   /**
    * Reuses the Room Advertisement entity, so the same object can be stored directly after it is
    * read here.
    */
   private Advertisement advertisement;
   private List<SettingBean> setting;
   private List<ShareBean> share;
   private StyleBean style;
   /**
    * A primitive int, so a payload without this value reads the same as an offset of 0.
    */
   private int timeZoneOffset;
   private VersionBean version;

   public Advertisement getAdvertisement() {
      return advertisement;
   }

   public List<SettingBean> getSetting() {
      return setting;
   }

   public List<ShareBean> getShare() {
      return share;
   }

   public StyleBean getStyle() {
      return style;
   }

   public int getTimeZoneOffset() {
      return timeZoneOffset;
   }

   public VersionBean getVersion() {
      return version;
   }

   public void setAdvertisement(Advertisement advertisement) {
      this.advertisement = advertisement;
   }

   public void setSetting(List<SettingBean> setting) {
      this.setting = setting;
   }

   public void setShare(List<ShareBean> share) {
      this.share = share;
   }

   public void setStyle(StyleBean style) {
      this.style = style;
   }

   public void setTimeZoneOffset(int timeZoneOffset) {
      this.timeZoneOffset = timeZoneOffset;
   }

   public void setVersion(VersionBean version) {
      this.version = version;
   }


}
