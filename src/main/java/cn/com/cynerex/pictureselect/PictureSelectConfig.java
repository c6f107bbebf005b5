package cn.com.cynerex.pictureselect;

/**
 * The picture-picking settings of the tip-off form; TipSubmitFragment only declares a field of
 * this type.
 */
public class PictureSelectConfig {
}
