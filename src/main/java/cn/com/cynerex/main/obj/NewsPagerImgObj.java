package cn.com.cynerex.main.obj;

/**
 * One image of an e-paper page in NewsListObj's files list: the same record (uuid, title, name,
 * type, path, width, height, ...) as NewsLetterFloatEntity.FilesBean, and Serializable with it.
 */
public class NewsPagerImgObj extends NewsLetterFloatEntity.FilesBean {
}
