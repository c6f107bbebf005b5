/*
 * Combines a source key and a signature into one Glide cache key, so two entries match only when
 * both parts match; equals, hashCode and the disk-cache digest all consult both parts, source
 * first.
 */
package app.util;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public class DataCacheKey implements Key {
    public final Key sourceKey;
    public final Key signature;

    public  DataCacheKey(Key sourceKey, Key signature){
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    public  Key getSourceKey(){
        return sourceKey;
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof DataCacheKey){
            DataCacheKey other = (DataCacheKey) o ;
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        result = 31*result + signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DataCacheKey{" +
                "sourceKey=" + sourceKey +
                ", signature=" + signature +
                '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Feeds the source key and then the signature into the digest; swapping the order would
        // change the digest, so entries already on disk would no longer match.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }
}
