package cn.com.cynerex.pictureselect;

/**
 * The picture picker of the tip-off form; TipSubmitFragment only declares a field of this type and
 * picks through the platform's pick intents.
 */
public class PictureSelectManager {
}
