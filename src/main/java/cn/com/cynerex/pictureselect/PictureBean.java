package cn.com.cynerex.pictureselect;

/**
 * A picked picture of the tip-off form; TipSubmitFragment keeps a list of them, which it clears
 * when the form opens.
 */
public class PictureBean {
}
