package cn.com.cynerex.tools.utils;

/**
 * The search types of the search-result screen's type menu, each with the keyType value the
 * search request sends for it.
 */
public class SerchTypeUtil {

    public enum SerchType {
        SERCH_TYPE_ALL("all"),
        SERCH_TYPE_IMMED("immed"),
        SERCH_TYPE_EPAPER("epaper"),
        SERCH_TYPE_GALLERY("gallery"),
        SERCH_TYPE_VIDEO("video");

        private final String keyType;

        SerchType(String keyType) {
            this.keyType = keyType;
        }

        public String getKeyType() {
            return keyType;
        }
    }
}
